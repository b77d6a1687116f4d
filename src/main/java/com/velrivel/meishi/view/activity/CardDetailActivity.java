/*
 * A plain page that shows 卡片详情 when no "title" extra is given.
 */
package com.velrivel.meishi.view.activity;

public class CardDetailActivity extends PlainActivity {

    @Override
    protected String defaultTitle() {
        return "卡片详情";
    }
}
