/*
 * Screen of fat-loss tips read from the asset food/food_ganhuo.json. The recipes are listed, and a
 * tap opens WebViewActivityBack1 with the recipe's page_url and title as the "url" and "title"
 * extras. The data is fixed, so pull-to-refresh loads nothing new. It only ends the refresh
 * animation and marks that there is no more data.
 */
package com.velrivel.meishi.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.adapter.GanhuoAdapter;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.GanhuoBean;
import com.velrivel.meishi.databinding.FoodGanhuoActivityBinding;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.FreshUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.photo.utils.IntentUtil;

public class FoodGanhuoActivity extends BaseActivity<FoodGanhuoActivityBinding> {
    public static final String TAG = FoodGanhuoActivity.class.getSimpleName();

    @Override
    protected FoodGanhuoActivityBinding viewBinding() {
        return FoodGanhuoActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        setTitleStr("减脂干货");
    }

    @Override
    public void initData() {
        String json = JsonDataUtil.getJson(getApplication(), "food/food_ganhuo.json");
        GanhuoBean bean = GsonUtil.getInstance().fromJson(json, GanhuoBean.class);

        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GanhuoAdapter adapter = new GanhuoAdapter(bean.data.recipes, (position, recipe) ->
                IntentUtil.startActivityWithTwoString(this, WebViewActivityBack1.class,
                        "url", recipe.page_url, "title", recipe.title));
        adapter.setHasStableIds(true);
        mViewBinding.recyclerView.setAdapter(adapter);

        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout ->
        {
            // The refresh is closed first, and the no-more-data flag is set 300 ms later through
            // the root view's message queue.
            FreshUtil.finishFresh(mViewBinding.refreshLayout);
            mViewBinding.getRoot().postDelayed(() ->
                    mViewBinding.refreshLayout.setNoMoreData(true), 300);

        });
        // The adapter already holds all the data, so this auto refresh only runs the listener
        // above once, leaving the list in its no-more-data state.
        FreshUtil.autoRefresh(mViewBinding.refreshLayout);
    }

    @Override
    public void initView() {

    }

}
