/*
 * A PlainActivity screen that only supplies the default title 语义理解.
 */
package com.velrivel.meishi.view.activity;

public class UnderstandingActivity extends PlainActivity {

    @Override
    protected String defaultTitle() {
        return "语义理解";
    }
}
