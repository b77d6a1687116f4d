/*
 * An activity that changes only the title it shows by default.
 */
package com.velrivel.meishi.view.activity;

public class MeansSystemActivity extends PlainActivity {

    @Override
    protected String defaultTitle() {
        return "意义体系";
    }
}
