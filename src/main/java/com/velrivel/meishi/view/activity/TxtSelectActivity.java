/*
 * A PlainActivity screen that only supplies the default title 文本选择.
 */
package com.velrivel.meishi.view.activity;

public class TxtSelectActivity extends PlainActivity {

    @Override
    protected String defaultTitle() {
        return "文本选择";
    }
}
