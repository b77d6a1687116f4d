/*
 * Lists food items whose tag contains the category text from the intent's "bean" extra, eight per
 * page, with pull-to-refresh and load-more; tapping an item opens DetailActivity. fresh resets
 * pageNo to 1 and loads, load-more increments pageNo first, and loadData maps pageNo to a database
 * offset and flags the end of data when a page comes back short.
 */
package com.velrivel.meishi.view.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrivel.meishi.App;
import com.velrivel.meishi.adapter.FoodAdapter2;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.IconsBean;
import com.velrivel.meishi.dao.FoodItemDao;
import com.velrivel.meishi.databinding.ListFoodsActivityBinding;
import com.velrivel.meishi.util.FreshUtil;
import com.velrivel.meishi.util.GlobalThreadPoolUtil;
import com.velrivel.photo.utils.IntentUtil;
import com.velrivel.photo.utils.TitleBarUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ListFoodsActivity extends BaseActivity<ListFoodsActivityBinding> {
    public static final String TAG = "ListFoodActivity";
    private IconsBean iconsBean;
    private FoodAdapter2 foodAdapter;

    private static final int PAGE_SIZE = 8;
    private int pageNo = 1;

    @NonNull
    @Override
    protected ListFoodsActivityBinding viewBinding() {
        return ListFoodsActivityBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        TitleBarUtil.setStatusBar(getWindow(), true);
        iconsBean = getIntent().getParcelableExtra("bean");
        // The title and the tag filter both come from iconsBean.text, so the "bean" extra must be
        // present.
        setTitleStr(iconsBean.text);
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(ListFoodsActivity.this));
        foodAdapter = new FoodAdapter2(null, (position, item) -> {
            Intent intent = new Intent(ListFoodsActivity.this, DetailActivity.class);
            intent.putExtra("bean", item);
            startActivity(intent);
            IntentUtil.startAnim(ListFoodsActivity.this);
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
                // Incremented before the query, so the second load-more reads offset 16.
                pageNo++;
                loadData(false);
            }
        });
        fresh();
    }

    @Override
    public void initData() {

    }

    private void fresh() {
        // Re-enables load-more that a previous short page switched off.
        FreshUtil.setNoMoreData(mViewBinding.refreshLayout, false);
        pageNo = 1;
        loadData(true);
    }

    public void loadData(boolean isRefresh) {
        FoodItemDao foodItemDao = App.getContext().getDaoSession().getFoodItemDao();
        // greenDAO runs this LIKE query synchronously on the calling thread; page n covers offset
        // (n - 1) * 8, up to 8 rows.
        List<FoodItem> list = foodItemDao.queryBuilder().where(FoodItemDao.Properties.Tag.like("%" + iconsBean.text + "%")).offset((pageNo - 1) * PAGE_SIZE).limit(PAGE_SIZE).list();
        FreshUtil.finishSmart(mViewBinding.refreshLayout, isRefresh);
        if (list != null && list.size() > 0) {
            if (isRefresh) {
                foodAdapter.setList(list, true);
            } else {
                // Only load-more results are delayed, by 300 ms; a refresh updates the adapter at
                // once and an empty result leaves it as is.
                GlobalThreadPoolUtil.postOnUiThreadDelayed(() ->
                        foodAdapter.setList(list, false), 300);
            }
        }
        // Fewer than PAGE_SIZE rows, for example 3, mark the end of data until the next refresh.
        if (list == null || list.size() < PAGE_SIZE) {
            FreshUtil.setNoMoreData(mViewBinding.refreshLayout, true);
        }
    }
}
