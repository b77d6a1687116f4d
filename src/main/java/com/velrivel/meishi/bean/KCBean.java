/*
 * Wraps ContentListBean, one course with an id, pictures, a lesson name, a type name and a
 * discounted price, all as strings. The private fields have only getters, so values arrive by
 * reflective parsing.
 */
package com.velrivel.meishi.bean;

/**
 * 课程
 */
public class KCBean {

    public static class ContentListBean {
        private String id;
        private String pics;
        private String lessonName;
        private String typeName;
        private String discountprice;

        public String getId() {
            return id;
        }

        public String getPics() {
            return pics;
        }

        public String getLessonName() {
            return lessonName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getDiscountprice() {
            return discountprice;
        }
    }
}
