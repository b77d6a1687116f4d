/*
 * Holds the store list for a category. Each ListBean carries an int id and a name, both readable
 * only through getters.
 */
package com.velrivel.meishi.bean;

import java.util.List;

/**
 * 某一类别下的门店（HttpUtil.getSpots）。
 */
public class SpotBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
