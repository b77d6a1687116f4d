/*
 * One home banner item, pairing a url string with a title.
 */
package com.velrivel.meishi.bean;

/**
 * 首页轮播 home/banner.json
 */
public class Scroll {
    public String url;
    public String title;
}
