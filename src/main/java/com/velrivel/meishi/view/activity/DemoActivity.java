/*
 * A white-themed demo page that sets the title 演示 and builds no content of its own.
 */
package com.velrivel.meishi.view.activity;

import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.databinding.DemoActivityBinding;

public class DemoActivity extends BaseActivity<DemoActivityBinding> {

    @Override
    protected DemoActivityBinding viewBinding() {
        return DemoActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("演示");
    }

    @Override
    public void initView() {
    }
}
