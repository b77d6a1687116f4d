/*
 * Parsed recipe list under data; each entry has a numeric id, a picture, a title, a popularity
 * count and a page address.
 */
package com.velrivel.meishi.bean;

import java.util.List;

public class GanhuoBean {

    public DataBean data;

    public static class DataBean {
        public List<RecipesBean> recipes;

        public static class RecipesBean {
            public long id;
            public String imgUrl;
            public String title;
            public int hot;
            public String page_url;
        }
    }
}
