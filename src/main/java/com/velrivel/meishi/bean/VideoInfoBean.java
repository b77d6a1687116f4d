/*
 * Course video row with a banner, a title, an integer level and a duration text. The id is boxed
 * so it can be null before storage, and level defaults to 0.
 */
package com.velrivel.meishi.bean;

/**
 * 用户的课程视频（greenDAO 实体，表 VIDEO_INFO_BEAN）；nums 记录拥有它的手机号
 */
public class VideoInfoBean {

    public Long id;
    public String banner;
    public String title;
    public int level;
    public String duration;
    public String nums;

    public VideoInfoBean() {
    }

    public VideoInfoBean(Long id, String banner, String title, int level, String duration, String nums) {
        this.id = id;
        this.banner = banner;
        this.title = title;
        this.level = level;
        this.duration = duration;
        this.nums = nums;
    }
}
