/*
 * Shows a web page in a WebView with a blue theme. init sets the bar title from the "title" extra,
 * and initView loads the "url" extra. initData does nothing.
 */
package com.velrivel.meishi.view.activity;

import android.webkit.WebViewClient;

import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.databinding.WebViewActivityBack1Binding;

/**
 * Shows the page "url" under the title "title".
 */
public class WebViewActivityBack1 extends BaseActivity<WebViewActivityBack1Binding> {
    public static final String TAG = WebViewActivityBack1.class.getSimpleName();

    @Override
    protected WebViewActivityBack1Binding viewBinding() {
        return WebViewActivityBack1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        // A missing "title" extra passes null to setTitleStr.
        setTitleStr(getIntent().getStringExtra("title"));
    }

    @Override
    public void initView() {
        // Links open inside this screen rather than in a browser.
        mViewBinding.webView.setWebViewClient(new WebViewClient());
        mViewBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {
    }
}
