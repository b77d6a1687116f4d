/*
 * A plain page that shows 合作详情 when no "title" extra is given.
 */
package com.velrivel.meishi.view.activity;

public class HZDetailActivity extends PlainActivity {

    @Override
    protected String defaultTitle() {
        return "合作详情";
    }
}
