/*
 * Shows a day-by-day plan as tabs, one DayFoodFragment per day, inside a ViewPager linked to a tab
 * layout. init reads the parcelable "bean" from the intent and makes one day title for each
 * comma-separated entry in bean.days. initView then builds a fragment for each title and wires the
 * pager, adapter and tabs. It loads the first page's data at once; later pages load when they are
 * selected. initView relies on the bean and dayTitles that init sets, so init has to run first.
 */
package com.velrivel.meishi.view.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.ZhuanJialistBean;
import com.velrivel.meishi.databinding.DaysFoodActivityBinding;
import com.velrivel.meishi.view.fragment.DayFoodFragment;

import java.util.ArrayList;
import java.util.List;

public class DaysFoodActivity extends BaseActivity<DaysFoodActivityBinding> {
    public static final String TAG = "DaysFoodActivity";

    /**
     * Parallel to dayTitles: index i in both lists belongs to the same tab.
     */
    private final List<DayFoodFragment> fragments = new ArrayList<>();
    private List<String> dayTitles = new ArrayList<>();
    private ZhuanJialistBean.DataBean bean;

    @Override
    protected DaysFoodActivityBinding viewBinding() {
        return DaysFoodActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        bean = getIntent().getParcelableExtra("bean");
        setTitleStr(bean.title);

        // Only the number of entries is used, not their text: "a,b,c" gives three tabs. An empty
        // days string still splits into one element, so it yields one tab.
        String[] days = bean.days.split(",");
        for (int i = 0; i < days.length; i++) {
            // getTitle has labels only for indexes 0 to 13, so a fifteenth entry would get a null
            // title.
            dayTitles.add(getTitle(i));
        }
    }

    @Override
    public void initView() {
        for (int i = 0; i < dayTitles.size(); i++) {
            // Fragments are built in the same order as dayTitles, so a tab's title and its
            // fragment share the same index.
            fragments.add(DayFoodFragment.get(i, dayTitles.get(i), "" + bean.id));
        }
        // Keeps up to 12 pages on each side of the current one alive, so swiping back and forth
        // does not tear fragments down and rebuild them.
        mViewBinding.viewPager.setOffscreenPageLimit(12);
        mViewBinding.viewPager.setAdapter(new PageAdapter(getSupportFragmentManager()));
        mViewBinding.xTablayout.setupWithViewPager(mViewBinding.viewPager);
        mViewBinding.viewPager.addOnPageChangeListener(changeListener);
        // Setting the adapter does not fire onPageSelected for page 0, so the first page's load is
        // started here by hand.
        fragments.get(0).getData();
    }

    @Override
    public void initData() {

    }

    private final ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Called on each selection, including a return to a page already seen, so
            // DayFoodFragment.getData decides whether a repeat reloads.
            fragments.get(position).getData();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Serves the prebuilt fragments. getCount follows fragments, and getPageTitle indexes
     * dayTitles, so both lists must stay the same length.
     */
    class PageAdapter extends FragmentPagerAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dayTitles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the listener so the pager no longer calls into this activity's fragment list
        // after destruction.
        mViewBinding.viewPager.removeOnPageChangeListener(changeListener);
    }

    /**
     * Maps a zero-based index to a Chinese ordinal day label, for example 2 gives "第三天". Any index
     * outside 0 to 13 matches no case and returns null.
     */
    private String getTitle(int n) {
        String title = null;
        switch (n) {
            case 0:
                title = "第一天";
                break;
            case 1:
                title = "第二天";
                break;
            case 2:
                title = "第三天";
                break;
            case 3:
                title = "第四天";
                break;
            case 4:
                title = "第五天";
                break;
            case 5:
                title = "第六天";
                break;
            case 6:
                title = "第七天";
                break;
            case 7:
                title = "第八天";
                break;
            case 8:
                title = "第九天";
                break;
            case 9:
                title = "第十天";
                break;
            case 10:
                title = "第十一天";
                break;
            case 11:
                title = "第十二天";
                break;
            case 12:
                title = "第十三天";
                break;
            case 13:
                title = "第十四天";
                break;
        }
        return title;
    }
}
