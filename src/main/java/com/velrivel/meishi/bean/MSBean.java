/*
 * Web entry under data with zh_name and url strings.
 */
package com.velrivel.meishi.bean;

/**
 * 网页条目 <id>_ms.json
 */
public class MSBean {

    public DataBean data;

    public static class DataBean {
        public String zh_name;
        public String url;
    }
}
