/*
 * A plain page that shows 符文 when no "title" extra is given.
 */
package com.velrivel.meishi.view.activity;

public class FuwenActivity extends PlainActivity {

    @Override
    protected String defaultTitle() {
        return "符文";
    }
}
