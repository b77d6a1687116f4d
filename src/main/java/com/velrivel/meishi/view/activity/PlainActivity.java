/*
 * Subclasses supply only a fallback title. The page shows a white title bar, and its description
 * line appears only when an "id" extra is passed.
 */
package com.velrivel.meishi.view.activity;

import android.view.View;

import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.databinding.PlainPageBinding;

/**
 * 最简页面：标题栏显示调用方传来的 "title"（未传时用 defaultTitle()），正文显示传来的 "id"
 */
public abstract class PlainActivity extends BaseActivity<PlainPageBinding> {

    protected abstract String defaultTitle();

    @Override
    protected PlainPageBinding viewBinding() {
        return PlainPageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        String title = getIntent().getStringExtra("title");
        // An explicit "title" extra wins over defaultTitle.
        setTitleStr(title != null ? title : defaultTitle());
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("id");
        // Without an id the description keeps its layout visibility.
        if (id != null) {
            mViewBinding.tvDesc.setVisibility(View.VISIBLE);
            // For example, id "42" shows "id：42".
            mViewBinding.tvDesc.setText("id：" + id);
        }
    }
}
