/*
 * Lists the current user's saved LikeFood rows from the local database. Each row becomes a
 * FoodItem in FoodAdapter2, and onResume reloads the list. A tap opens DetailActivity when a
 * recipe detail asset exists for the item, and FoodDetailActivity otherwise. An empty result hides
 * the list and shows the no-data layout.
 */
package com.velrivel.meishi.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.App;
import com.velrivel.meishi.adapter.FoodAdapter2;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.LikeFood;
import com.velrivel.meishi.dao.LikeFoodDao;
import com.velrivel.meishi.databinding.CollectionActivityBinding;
import com.velrivel.meishi.util.FreshUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.meishi.util.SPUtil;
import com.velrivel.photo.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前用户收藏的菜谱（LikeFood 中 number 为其手机号的行）。
 */
public class CollectionActivity extends BaseActivity<CollectionActivityBinding> {
    /**
     * Created in initView, which BaseActivity runs in onCreate before onResume first calls
     * loadData.
     */
    private FoodAdapter2 foodAdapter;

    @Override
    protected CollectionActivityBinding viewBinding() {
        return CollectionActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        setTitleStr("我的收藏");
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no items; loadData supplies the list.
        foodAdapter = new FoodAdapter2(null, (position, item) -> {
            // 轻饮食 collected on FoodDetailActivity has no recipe detail file: it opens its own screen.
            boolean recipe = JsonDataUtil.getJson(getApplication(), "detail/" + item.targetId + ".json") != null;
            // For example, targetId 12 looks for detail/12.json; getJson returns null when that
            // asset is absent, which picks FoodDetailActivity.
            Intent intent = new Intent(CollectionActivity.this, recipe ? DetailActivity.class : FoodDetailActivity.class);
            // The whole FoodItem is passed under the key "bean" to whichever screen opens.
            intent.putExtra("bean", item);
            startActivity(intent);
            IntentUtil.startAnim(CollectionActivity.this);
        });
        mViewBinding.recyclerView.setAdapter(foodAdapter);
        // Load-more is turned off because loadData reads every saved row in one query.
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
    }

    // 从详情页取消收藏后回到这里，列表随之更新
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        // Matches rows whose Number equals the saved phone number, which is "" when none is saved.
        List<LikeFood> likes = App.getContext().getDaoSession().getLikeFoodDao().queryBuilder()
                .where(LikeFoodDao.Properties.Number.eq(SPUtil.getString(this, "user_phone_num")))
                .list();
        List<FoodItem> foods = new ArrayList<>();
        for (LikeFood like : likes) {
            foods.add(like.food);
        }
        foodAdapter.setList(foods, true);
        // Called on every load, including loads from onResume with no refresh running.
        FreshUtil.finishFresh(mViewBinding.refreshLayout);
        // Exactly one of the list and the no-data layout is visible.
        mViewBinding.refreshLayout.setVisibility(foods.isEmpty() ? View.GONE : View.VISIBLE);
        mViewBinding.noDataLayout.getRoot().setVisibility(foods.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
