/*
 * List of play recommendations, each linking a title to a hero_id string.
 */
package com.velrivel.meishi.bean;

import java.util.List;

/**
 * 玩法推荐 tblplayway/total/total.json
 */
public class PlayWayBean {

    public List<DataBean> data;

    public static class DataBean {
        public String hero_id;
        public String title;
    }
}
