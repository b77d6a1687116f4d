/*
 * Search history entity holding a searched string and a time. The constructor without an id is for
 * rows not yet stored.
 */
package com.velrivel.meishi.bean;

/**
 * 搜索历史（greenDAO 实体，表 HIS_BEAN）
 */
public class HisBean {

    public Long id;
    public long time;
    public String str;

    public HisBean() {
    }

    public HisBean(long time, String str) {
        this.time = time;
        this.str = str;
    }

    public HisBean(Long id, long time, String str) {
        this.id = id;
        this.time = time;
        this.str = str;
    }
}
