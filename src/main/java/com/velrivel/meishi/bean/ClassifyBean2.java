/*
 * Video classification data: data holds a list of videos, each with an id and a title. RecipeBean
 * is a separate nested shape with an image address and a main id.
 */
package com.velrivel.meishi.bean;

import java.util.List;

/**
 * 视频分类 food/food_classify2.json
 */
public class ClassifyBean2 {

    public DataBean data;

    public static class DataBean {
        public List<VideoBean> video;

        public static class VideoBean {
            public String id;
            public String title;
        }

        public static class RecipeBean {
            public String imgUrl;
            public String mainId;
        }
    }
}
