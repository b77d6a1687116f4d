/*
 * Activities supply a binding and a theme. onCreate either uses the binding root directly for
 * THEME_NONE or wraps it in base_activity, whose title bar, back text and right button area later
 * calls fill in. Rx work started by subclasses is collected in one CompositeDisposable and
 * disposed in onDestroy.
 */
package com.velrivel.meishi.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.RIGHT_BUTTON;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Sets the binding's root as content, under a title bar for THEME_BLUE / THEME_WHITE, then calls
 * init, initView and initData in that order.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends FinalActivity {

    /**
     * Uses the runtime class, so each subclass gets its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Set in onCreate before init runs, so all three init hooks may use it.
     */
    protected VB mViewBinding;

    /**
     * Disposed in onDestroy, after which any further add disposes the new item at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    // Null for THEME_NONE.
    private TextView tvBack;
    private TextView tvTitle;
    /**
     * Like tvBack, these stay null under THEME_NONE, which is why the helpers below check them.
     */
    private LinearLayout llRight;

    /**
     * index is the position of the clicked text in the texts given to setRightClickViews.
     */
    public interface OnRightClickListener {
        void onClick(int index, View v);
    }

    /**
     * Called once per onCreate; the result becomes mViewBinding.
     */
    protected abstract VB viewBinding();

    protected abstract APP_THEME getActivityTheme();

    public abstract void init();

    public abstract void initView();

    public void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = viewBinding();

        APP_THEME theme = getActivityTheme();
        if (theme == APP_THEME.THEME_NONE) {
            setContentView(mViewBinding.getRoot());
        } else {
            // Inflated without a parent because it becomes the whole content view; the binding
            // root is placed inside base_content.
            View root = getLayoutInflater().inflate(R.layout.base_activity, null);
            View titleBar = root.findViewById(R.id.base_title_bar);
            tvBack = root.findViewById(R.id.base_back);
            tvTitle = root.findViewById(R.id.base_title);
            llRight = root.findViewById(R.id.base_right);
            ViewGroup content = root.findViewById(R.id.base_content);
            // The page fills the area below the title bar.
            content.addView(mViewBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Only blue and white reach here: blue gets a #2196F3 bar with white text, white gets
            // a white bar with #333333 text.
            boolean blue = theme == APP_THEME.THEME_BLUE;
            titleBar.setBackgroundColor(blue ? Color.parseColor("#2196F3") : Color.WHITE);
            int textColor = blue ? Color.WHITE : Color.parseColor("#333333");
            tvBack.setTextColor(textColor);
            tvTitle.setTextColor(textColor);
            // The back text closes the activity.
            tvBack.setOnClickListener(v -> finish());
            setContentView(root);
        }

        // This order lets init set titles and read extras before initView builds views, and
        // initData runs last.
        init();
        initView();
        initData();
    }

    protected void setTitleStr(String title) {
        // A no-op under THEME_NONE, where no title bar exists.
        if (tvTitle != null) tvTitle.setText(title);
    }

    protected void hideBackView() {
        if (tvBack != null) tvBack.setVisibility(View.GONE);
    }

    /**
     * BUTTON_STRING: one text button per string, in the given order; a click reports the
     * string's index.
     */
    protected void setRightClickViews(RIGHT_BUTTON type, OnRightClickListener listener, String... texts) {
        // Without a title bar there is nowhere to place buttons, so the call does nothing.
        if (llRight == null) return;
        // Clearing first means each call replaces the buttons rather than adding to them.
        llRight.removeAllViews();
        switch (type) {
            case BUTTON_STRING:
                for (int i = 0; i < texts.length; i++) {
                    // A copy of i is needed because the lambda can only capture effectively final
                    // values.
                    final int index = i;
                    TextView tv = new TextView(this);
                    tv.setText(texts[i]);
                    tv.setTextSize(15);
                    // Copies the title color so the buttons match the theme's text color.
                    tv.setTextColor(tvTitle.getCurrentTextColor());
                    tv.setGravity(Gravity.CENTER);
                    // Converts 12 dp to pixels by truncation: at density 2 this is 24 px on each
                    // side.
                    int padding = (int) (12 * getResources().getDisplayMetrics().density);
                    tv.setPadding(padding, 0, padding, 0);
                    tv.setOnClickListener(v -> listener.onClick(index, v));
                    llRight.addView(tv, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                break;
        }
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public CompositeDisposable getDisposable() {
        return compositeDisposable;
    }

    @Override
    protected void onDestroy() {
        // closeDialog comes from FinalActivity and runs before subscriptions are disposed.
        closeDialog();
        // Cancels every request added through addDisposable, so results no longer reach a
        // destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
