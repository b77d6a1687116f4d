/*
 * Plain holder for one banner page's picture address, caption, target link and description, all
 * set once by the constructor.
 */
package com.velrivel.meishi.bean;

/**
 * One banner page of AutoRollLayout.
 */
public class AutoRollItemObject {
    public String imageUrl;
    public String title;
    public String linkUrl;
    public String desc;

    public AutoRollItemObject(String imageUrl, String title, String linkUrl, String desc) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.linkUrl = linkUrl;
        this.desc = desc;
    }
}
