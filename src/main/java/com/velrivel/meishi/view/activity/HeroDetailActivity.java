/*
 * Shows one hero. init reads the parcelable bean and sets the title from its name. initView builds
 * three pages from that bean and puts them in a ViewPager. getSkillList exposes the bean's skills
 * to outside callers.
 */
package com.velrivel.meishi.view.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.HeroDetailBean;
import com.velrivel.meishi.databinding.HeroDetailActivityBinding;
import com.velrivel.meishi.view.fragment.HeroDetailFour;
import com.velrivel.meishi.view.fragment.HeroDetailOne;
import com.velrivel.meishi.view.fragment.HeroDetailThree;

import java.util.Arrays;
import java.util.List;

/**
 * 英雄详情：extra "bean" 为 HeroDetailBean.DataBean，三页依次为技能、玩法推荐、HeroDetailFour
 */
public class HeroDetailActivity extends BaseActivity<HeroDetailActivityBinding> {

    /**
     * Set in init; every later step reads it.
     */
    private HeroDetailBean.DataBean bean;
    private List<Fragment> fragments;

    @Override
    protected HeroDetailActivityBinding viewBinding() {
        return HeroDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        // The "bean" extra must be present; without it, reading bean.name fails.
        bean = getIntent().getParcelableExtra("bean");
        setTitleStr(bean.name);
    }

    @Override
    public void initView() {
        // The order here is the order of the pages in the pager.
        fragments = Arrays.asList(HeroDetailOne.get(bean), HeroDetailThree.get(bean), HeroDetailFour.get(bean));
        // A limit equal to the page count keeps all three pages alive while swiping.
        mViewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mViewBinding.viewPager.setAdapter(new PageAdapter(getSupportFragmentManager()));
    }

    /**
     * Only valid after init has set bean.
     */
    public List<String> getSkillList() {
        return bean.skills;
    }

    /**
     * A non-static inner class, so it reads the activity's fragments list directly.
     */
    class PageAdapter extends FragmentPagerAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the already built instance rather than creating one per call.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
