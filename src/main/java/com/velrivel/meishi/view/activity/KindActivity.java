/*
 * A plain page that shows 分类 when no "title" extra is given.
 */
package com.velrivel.meishi.view.activity;

public class KindActivity extends PlainActivity {

    @Override
    protected String defaultTitle() {
        return "分类";
    }
}
