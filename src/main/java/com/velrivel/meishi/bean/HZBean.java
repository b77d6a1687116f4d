/*
 * Wraps ListBean, one cooperation entry with id, picture, title and phone. Nothing sets the
 * private fields, so values arrive only through reflective parsing.
 */
package com.velrivel.meishi.bean;

/**
 * 合作
 */
public class HZBean {

    public static class ListBean {
        private String id;
        private String picture;
        private String title;
        private String phone;

        public String getId() {
            return id;
        }

        public String getPicture() {
            return picture;
        }

        public String getTitle() {
            return title;
        }

        public String getPhone() {
            return phone;
        }
    }
}
