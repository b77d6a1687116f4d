/*
 * Hero list entry: name, small icon, type and several price values, all kept as text.
 */
package com.velrivel.meishi.bean;

/**
 * 英雄列表
 */
public class TotalHeroBean {

    public static class DataBean {
        public String name;
        public String icon_small_ossdata;
        public String herotype;
        public String price_diamond;
        public String price_gold;
        public String price_countout;
        public String price_text;
    }
}
