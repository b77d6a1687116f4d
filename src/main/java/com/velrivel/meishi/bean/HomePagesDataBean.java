/*
 * A featured section's entries, each with an id, a title and a list of cover picture addresses.
 */
package com.velrivel.meishi.bean;

import java.util.List;

/**
 * 精选分区 home/1-1.json、2-1.json、3-1.json
 */
public class HomePagesDataBean {

    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String title;
        public List<String> recommend_covers;
    }
}
