/*
 * Wraps ContentListBean, a home card with an id, a picture address, a card name, a name and an
 * integer type. The fields have only getters, so they are filled reflectively, and card_type is 0
 * when absent.
 */
package com.velrivel.meishi.bean;

/**
 * 卡片
 */
public class HomeCardBean {

    public static class ContentListBean {
        private String id;
        private String pic_url;
        private String card_name;
        private String name;
        private int card_type;

        public String getId() {
            return id;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getName() {
            return name;
        }

        public int getCard_type() {
            return card_type;
        }
    }
}
