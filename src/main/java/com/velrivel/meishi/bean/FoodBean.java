package com.velrivel.meishi.bean;

/**
 * 轻饮食的另一视图（greenDAO 实体，与 Food 同表 FOOD），按详情编号 code 删除。
 */
public class FoodBean {

    public Long id;
    public Long code;

    public FoodBean() {
    }

    public FoodBean(Long id, Long code) {
        this.id = id;
        this.code = code;
    }
}
