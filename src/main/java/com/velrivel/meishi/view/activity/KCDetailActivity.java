/*
 * A plain page that shows 课程详情 when no "title" extra is given.
 */
package com.velrivel.meishi.view.activity;

public class KCDetailActivity extends PlainActivity {

    @Override
    protected String defaultTitle() {
        return "课程详情";
    }
}
