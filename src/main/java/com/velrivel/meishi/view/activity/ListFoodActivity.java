/*
 * Shows a paged list of food items whose tag matches the category passed in the intent, under a
 * header image and two info lines, with a title bar that fades in as the page scrolls. init reads
 * the extras; initView wires the adapter, the refresh and load-more callbacks and the scroll
 * listener, then loads page 1 and fills the header. The refresh path resets pageNo to 1 and
 * load-more increments it, and loadData turns it into a database offset. Tapping an item opens
 * DetailActivity with that item.
 */
package com.velrivel.meishi.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.adapter.FoodAdapter1;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.IconsBean;
import com.velrivel.meishi.dao.FoodItemDao;
import com.velrivel.meishi.databinding.ListFoodActivityBinding;
import com.velrivel.meishi.util.FreshUtil;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.GlobalThreadPoolUtil;
import com.velrivel.photo.utils.IntentUtil;
import com.velrivel.photo.utils.TitleBarUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ListFoodActivity extends BaseActivity<ListFoodActivityBinding> {
    public static final String TAG = "ListFoodActivity";
    private String title, sub_title;
    private IconsBean iconsBean;
    private FoodAdapter1 foodAdapter;

    private static final int PAGE_SIZE = 8;
    /**
     * One-based page index; page n reads from offset (n - 1) * PAGE_SIZE, so page 3 starts at row
     * 16.
     */
    private int pageNo = 1;

    @NonNull
    @Override
    protected ListFoodActivityBinding viewBinding() {
        return ListFoodActivityBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_NONE;
    }

    @Override
    public void init() {
        TitleBarUtil.setStatusBar(getWindow(), true);
        title = getIntent().getStringExtra("title");
        sub_title = getIntent().getStringExtra("sub_title");
        // iconsBean feeds both the tag filter and the header, so a missing "bean" extra makes
        // loadData and showInfo fail on null.
        iconsBean = getIntent().getParcelableExtra("bean");
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(ListFoodActivity.this));
        foodAdapter = new FoodAdapter1(null, (position, item) -> {
            Intent intent = new Intent(ListFoodActivity.this, DetailActivity.class);
            intent.putExtra("bean", item);
            startActivity(intent);
            IntentUtil.startAnim(ListFoodActivity.this);
        });
        foodAdapter.setHasStableIds(true);
        mViewBinding.recyclerView.setAdapter(foodAdapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                fresh();
            }

            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
                // Advanced before loading so loadData reads the next block; after page 1, pageNo 2
                // reads offset 8.
                pageNo++;
                loadData(false);
            }
        });
        mViewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private final float start = getResources().getDimension(R.dimen.dp_30);
            private final float end = getResources().getDimension(R.dimen.dp_70);
            private final float dp1 = getResources().getDimension(R.dimen.dp_1);
            // getAlpha reduces to scale * (scrollY - 50), clamped to 0..1: with dp_1 at 2 px,
            // scale is 0.02, so scrollY 80 gives 0.6 and scrollY 100 gives 1.
            private final double scale = dp1 * 0.01;
            private final double offset = scale * -50.0;

            private float getAlpha(float scrollY) {
                float alpha = (float) (scale * scrollY + offset);
                if (alpha > 1) {
                    alpha = 1;
                } else if (alpha < 0) {
                    alpha = 0;
                }
                return alpha;
            }

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only the outer bands switch the status bar, light icons while the title is
                // hidden and dark ones once it is fully shown; in between only the alpha changes.
                if (scrollY < start) {
                    mViewBinding.title.getRoot().setAlpha(0);
                    setStatusBarDark(false);
                } else if (scrollY > end) {
                    mViewBinding.title.getRoot().setAlpha(1);
                    setStatusBarDark(true);
                } else {
                    mViewBinding.title.getRoot().setAlpha(getAlpha(scrollY));
                }
            }
        });
        fresh();
        showInfo();
    }

    @Override
    public void initData() {

    }

    private void fresh() {
        // Clears the no-more-data flag so load-more works again after a short page, then restarts
        // at page 1.
        FreshUtil.setNoMoreData(mViewBinding.refreshLayout, false);
        pageNo = 1;
        loadData(true);
    }

    private void showInfo() {
        mViewBinding.title.flBack.setOnClickListener(v -> finish());
        mViewBinding.tvBackArrow1.setOnClickListener(v -> finish());
        mViewBinding.title.tvTitle.setText(iconsBean.text);
        GlideUtil.loadPic("https://i2.chuimg.com/" + iconsBean.image.ident, mViewBinding.ivHeader);
        mViewBinding.tvInfo1.setText(title);
        mViewBinding.tvInfo2.setText(sub_title);
    }

    public void loadData(boolean isRefresh) {
        FoodItemDao foodItemDao = App.getContext().getDaoSession().getFoodItemDao();
        // Matches tags with LIKE '%text%', searching a fixed tag instead when the icon text
        // contains "10"; greenDAO runs this query synchronously on the calling thread.
        List<FoodItem> list = foodItemDao.queryBuilder().where(FoodItemDao.Properties.Tag.like("%"
                + (iconsBean.text.contains("10") ? "收藏最多" : iconsBean.text)
                + "%")).offset((pageNo - 1) * PAGE_SIZE).limit(PAGE_SIZE).list();
        // Called before the result checks so the layout leaves its refresh or load-more state even
        // when nothing comes back.
        FreshUtil.finishSmart(mViewBinding.refreshLayout, isRefresh);
        if (list != null && list.size() > 0) {
            if (isRefresh) {
                foodAdapter.setList(list, true);
            } else {
                // Load-more results reach the adapter after a 300 ms delay on the UI thread; an
                // empty page leaves the adapter untouched.
                GlobalThreadPoolUtil.postOnUiThreadDelayed(() ->
                        foodAdapter.setList(list, false), 300);
            }
        }
        // A page shorter than PAGE_SIZE ends paging: page 3 with 5 rows sets no-more-data, and
        // only fresh clears it.
        if (list == null || list.size() < PAGE_SIZE) {
            FreshUtil.setNoMoreData(mViewBinding.refreshLayout, true);
        }
    }

    // 设置状态栏深浅模式
    public void setStatusBarDark(boolean darkTheme) {
        // LIGHT_STATUS_BAR draws dark status bar icons, used once the title bar is fully shown;
        // both branches keep LAYOUT_FULLSCREEN so content stays drawn under the status bar.
        View decorView = getWindow().getDecorView();
        if (darkTheme) {
            //深色模式
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            //白色模式
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
