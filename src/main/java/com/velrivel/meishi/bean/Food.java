/*
 * Entity row of table FOOD with a title, picture, calories and tag. id and code are boxed so
 * either can be null, while kcal defaults to 0 when never set.
 */
package com.velrivel.meishi.bean;

/**
 * 轻饮食（greenDAO 实体，表 FOOD）。code 是详情文件 food/fooddetail/<code>.json 的编号。
 */
public class Food {

    public Long id;
    public Long code;
    public String title;
    public String imgUrl;
    public int kcal;
    public String tag;

    public Food() {
    }

    public Food(Long id, Long code, String title, String imgUrl, int kcal, String tag) {
        this.id = id;
        this.code = code;
        this.title = title;
        this.imgUrl = imgUrl;
        this.kcal = kcal;
        this.tag = tag;
    }
}
