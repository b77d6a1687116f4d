/*
 * A PlainActivity screen that only supplies the default title 视频.
 */
package com.velrivel.meishi.view.activity;

public class VideoListActivity extends PlainActivity {

    @Override
    protected String defaultTitle() {
        return "视频";
    }
}
