/*
 * A PlainActivity screen that only supplies the default title 语义可视化.
 */
package com.velrivel.meishi.view.activity;

public class SemanticVisualizationActivity extends PlainActivity {

    @Override
    protected String defaultTitle() {
        return "语义可视化";
    }
}
