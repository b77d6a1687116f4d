/*
 * Six tab texts switch one container between six lazily created fragments. Each fragment is shown
 * or hidden rather than replaced, so it keeps its state. Fragments are tagged "MainActivity" plus
 * their index, which lets init recover the ones FragmentManager restores after recreation. Besides
 * direct clicks, the view model's main-tab LiveData can switch tabs, and a second tap on the hero
 * tab toggles that page's popup.
 */
package com.velrivel.meishi.view.activity;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.databinding.MainTabActivityBinding;
import com.velrivel.meishi.view.fragment.Hero;
import com.velrivel.meishi.view.fragment.HomePage;
import com.velrivel.meishi.view.fragment.HomePages;
import com.velrivel.meishi.view.fragment.Kind;
import com.velrivel.meishi.view.fragment.Lesson;
import com.velrivel.meishi.view.fragment.Mine;

/**
 * 主页：底部 6 个标签 首页、英雄、分类、精选、计划、我的。
 */
public class MainActivity extends BaseActivity<MainTabActivityBinding> {
    /**
     * Hides BaseActivity's TAG, giving the fixed fragment tags "MainActivity0" to "MainActivity5".
     */
    public static final String TAG = "MainActivity";
    private static final int COLOR_SELECTED = 0xFFFA6E51;
    private static final int COLOR_NORMAL = 0xFF666666;

    private TextView[] tabs;
    /**
     * Slot i belongs to tab i; a slot stays null until that tab is first opened or restored.
     */
    private final Fragment[] fragments = new Fragment[6];
    /**
     * Starts at -1 so the first changeTab(0) passes the same-tab check.
     */
    private int current = -1;

    @NonNull
    @Override
    protected MainTabActivityBinding viewBinding() {
        return MainTabActivityBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_NONE;
    }

    @Override
    public void init() {
        // This order fixes the indexes that changeTab and newPage use, from 0 for home to 5 for
        // mine.
        tabs = new TextView[]{mViewBinding.tvTabHome, mViewBinding.tvTabHero, mViewBinding.tvTabKind,
                mViewBinding.tvTabJingxuan, mViewBinding.tvTabLesson, mViewBinding.tvTabMine};
        // 重建时取回 FragmentManager 恢复的页面
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            // Returns null for any tab that was never opened before recreation.
            fragments[i] = fm.findFragmentByTag(TAG + i);
        }
    }

    @Override
    public void initView() {
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            // The hero check needs both index and current to be 1, so only a repeat tap toggles
            // the popup.
            tabs[i].setOnClickListener(v -> {
                // 英雄页已显示时再点，开关类型弹窗
                if (index == 1 && current == 1) {
                    ((Hero) fragments[1]).showOrHidePop();
                } else {
                    changeTab(index);
                }
            });
        }
        // Always opens on tab 0, including after recreation.
        changeTab(0);
    }

    @Override
    public void initData() {
        // Lets other screens switch tabs by setting the view model value; changeTab ignores
        // out-of-range and current-tab values.
        getGlobalUserStateViewModel().getMainTab().observe(this, tab -> {
            if (tab != null) changeTab(tab);
        });
    }

    public void changeTab(int index) {
        // Out-of-range values and re-selecting the current tab do nothing.
        if (index < 0 || index >= fragments.length || index == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Hides every other existing page so only the target stays visible.
            if (i != index && fragments[i] != null) ft.hide(fragments[i]);
        }
        if (fragments[index] == null) {
            fragments[index] = newPage(index);
            // The tag lets init find this fragment again after recreation.
            ft.add(R.id.fl_container, fragments[index], TAG + index);
        } else {
            ft.show(fragments[index]);
        }
        // commit is asynchronous, but current and the tab colors update right away.
        ft.commit();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private Fragment newPage(int index) {
        // Index 0, and any value not listed, gives HomePage.
        switch (index) {
            case 1:
                return new Hero();
            case 2:
                return new Kind();
            case 3:
                return new HomePages();
            case 4:
                return new Lesson();
            case 5:
                return new Mine();
            default:
                return new HomePage();
        }
    }
}
