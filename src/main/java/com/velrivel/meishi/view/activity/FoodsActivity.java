/*
 * Paged grid of foods whose tag equals the "title" extra, which is also the screen title. Rows
 * come from the local Food table, 8 per page. A refresh resets to page 1 and clears the
 * no-more-data flag, while load-more moves to the next page. A tap wraps the food in a FoodItem
 * and opens FoodDetailActivity.
 */
package com.velrivel.meishi.view.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrivel.meishi.App;
import com.velrivel.meishi.adapter.FoodAdapterN;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.Food;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.dao.FoodDao;
import com.velrivel.meishi.databinding.FoodActivityBinding;
import com.velrivel.meishi.util.FreshUtil;
import com.velrivel.photo.utils.IntentUtil;

import java.util.List;

public class FoodsActivity extends BaseActivity<FoodActivityBinding> {
    public static final String TAG = FoodsActivity.class.getSimpleName();
    /**
     * With this size, page n reads from offset (n - 1) * 8; page 3, for example, reads offset 16,
     * which is rows 17 to 24.
     */
    private static final int PAGE_SIZE = 8;

    private FoodAdapterN foodAdapter;
    /**
     * Page numbers start at 1. onRefresh resets the value and onLoadMore increments it before each
     * query.
     */
    private int pageNo = 1;
    private String title;

    @Override
    protected FoodActivityBinding viewBinding() {
        return FoodActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        title = getIntent().getStringExtra("title");
        setTitleStr(title);
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with no list; the first page arrives through the refresh that
        // initView triggers.
        foodAdapter = new FoodAdapterN(null, (position, food) -> {
            Intent intent = new Intent(FoodsActivity.this, FoodDetailActivity.class);
            // The detail code names the food's file and stands as its id for collecting.
            intent.putExtra("bean", new FoodItem(food.code, "" + food.code, food.title, null, food.imgUrl, null, null, null, food.tag));
            startActivity(intent);
            IntentUtil.startAnim(FoodsActivity.this);
        });
        foodAdapter.setHasStableIds(true);
        mViewBinding.recyclerView.setAdapter(foodAdapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                FreshUtil.setNoMoreData(mViewBinding.refreshLayout, false);
                pageNo = 1;
                loadData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                loadData(false);
            }
        });
        // No other call loads the first page, so the list fills only when onRefresh runs.
        FreshUtil.autoRefresh(mViewBinding.refreshLayout);
    }

    /**
     * The query is filtered by tag and ordered only as the database returns rows. isFresh is
     * passed to the adapter and to the refresh layout, so each can tell a refresh from a
     * load-more.
     */
    public void loadData(boolean isFresh) {
        List<Food> list = App.getContext().getDaoSession()
                .getFoodDao().queryBuilder().where(FoodDao.Properties.Tag.eq(title))
                .offset((pageNo - 1) * PAGE_SIZE)
                .limit(PAGE_SIZE)
                .list();

        foodAdapter.setList(list, isFresh);
        FreshUtil.finishSmart(mViewBinding.refreshLayout, isFresh);
        // A short page ends paging. For example, 20 matching foods load as 8, 8, then 4, and the
        // last page sets no more data. With exactly 16, the third load returns 0 and stops there.
        if (list == null || list.size() < PAGE_SIZE)
            FreshUtil.setNoMoreData(mViewBinding.refreshLayout, true);
    }

}
