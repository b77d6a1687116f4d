/*
 * Shows a web page for an item whose data is read from a local JSON file named after the "id"
 * extra. init parses that JSON into MSBean and sets the title; initView opens a loading dialog,
 * configures the WebView, keeps every link inside it and closes the dialog when loading reaches
 * 100 percent; onDestroy tears the WebView down.
 */
package com.velrivel.meishi.view.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.MSBean;
import com.velrivel.meishi.databinding.MsDetailActivityBinding;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.JsonDataUtil;

@SuppressLint("SetJavaScriptEnabled")
public class MSDetailActivity extends BaseActivity<MsDetailActivityBinding> {

    private MSBean data;

    @NonNull
    @Override
    protected MsDetailActivityBinding viewBinding() {
        return MsDetailActivityBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        final String id = getIntent().getStringExtra("id");
        // The file name is the id plus "_ms.json", e.g. id 42 gives "42_ms.json"; a missing extra
        // yields "null_ms.json" through string concatenation.
        final String json = JsonDataUtil.getJson(getApplication(), id + "_ms.json");
        data = GsonUtil.getInstance().fromJson(json, MSBean.class);
        // If JsonDataUtil returns null, Gson's fromJson returns null and this line throws on
        // data.data.
        setTitleStr(data.data.zh_name);
    }

    @Override
    public void initView() {
        showDialog(null);
        //获取WebSettings
        WebSettings webSettings = mViewBinding.webView.getSettings();

        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //将图片调整到适合webView的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //排版适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持缩放
        webSettings.setSupportZoom(true);
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // Built-in zoom enables pinch zooming; the next line hides the on-screen buttons it would
        // otherwise add.
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        // Pages always come from the network, never from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DebugUtil.log("setDownloadListener", "url=" + url);
                // Every link is loaded in this same WebView; returning true tells the WebView the
                // host has handled the navigation.
                view.loadUrl(url);
                return true;
            }

        });
        mViewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                DebugUtil.log("setWebChromeClient", "url=" + view.getUrl() + ",newProgress=" + newProgress);
                // The dialog from the top of initView closes only at 100 percent; if url is empty
                // nothing loads and this is not reached.
                if (newProgress == 100) {
                    closeDialog();
                }
            }
        });
        String url = data.data.url;
        if (!TextUtils.isEmpty(url)) {
            mViewBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; destroy() comes last because the WebView must not be used
        // after it.
        mViewBinding.webView.clearHistory();
        mViewBinding.webView.clearCache(true);
        mViewBinding.webView.loadUrl("about:blank");
        mViewBinding.webView.freeMemory();
        mViewBinding.webView.destroy();
    }
}
