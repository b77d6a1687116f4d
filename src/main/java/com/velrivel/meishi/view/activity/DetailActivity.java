/*
 * Shows one recipe. The FoodItem from the intent supplies the title, images and author. The
 * ingredients, steps, tips, score and collect count come from a JSON file named after the item's
 * targetId, which Gson parses in init. checkDao sets the collect button from the local LikeFood
 * table, keyed by recipe id and the phone number stored under "user_phone_num", and adds or
 * deletes that row on click. initView fills the sections and fades in the title bar as the page
 * scrolls. It reads detailBean, so init must have loaded it first.
 */
package com.velrivel.meishi.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.adapter.YongLiaoAdapter;
import com.velrivel.meishi.adapter.ZuoFaAdapter;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.DetailFoodBean;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.LikeFood;
import com.velrivel.meishi.dao.LikeFoodDao;
import com.velrivel.meishi.databinding.DetailActivityBinding;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.meishi.util.LoginUtil;
import com.velrivel.meishi.util.SPUtil;
import com.velrivel.photo.utils.IntentUtil;
import com.velrivel.photo.utils.TitleBarUtil;

import java.util.List;

public class DetailActivity extends BaseActivity<DetailActivityBinding> {
    public static final String TAG = "ListFoodActivity";

    private FoodItem foodItem;
    private DetailFoodBean detailBean;

    @Override
    protected DetailActivityBinding viewBinding() {
        return DetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_NONE;
    }

    @Override
    public void init() {
        TitleBarUtil.setStatusBar(getWindow(), true);

        foodItem = getIntent().getParcelableExtra("bean");

        // For targetId 123 this reads "detail/123.json" through JsonDataUtil.
        String json = JsonDataUtil.getJson(getApplication(), "detail/" + foodItem.targetId + ".json");
        detailBean = GsonUtil.getInstance().fromJson(json, DetailFoodBean.class);

        checkDao();
    }

    private void checkDao() {
        mViewBinding.tvCollection.setVisibility(View.VISIBLE);
        // The same dao serves the click handler and the initial lookup below.
        LikeFoodDao dao = App.getContext().getDaoSession().getLikeFoodDao();
        mViewBinding.tvCollection.setOnClickListener(v -> {
            // A logged-out user is sent to LoginActivity, and the collect state stays as it was.
            if (!LoginUtil.isLogin()) {
                IntentUtil.startActivity(this, LoginActivity.class);
                return;
            }
            // The button's own label holds the state: "收藏" means not yet collected, so a click
            // inserts; any other label means collected, so a click deletes.
            if (mViewBinding.tvCollection.getText().toString().equals("收藏")) {
                mViewBinding.tvCollection.setText("取消收藏");
                DebugUtil.toast(this, "已添加到我的收藏！");

                // The row stores the whole FoodItem together with the owner's phone number, so
                // each user's collection stays separate.
                LikeFood food = new LikeFood();
                food.id = foodItem.id;
                food.food = foodItem;
                food.number = SPUtil.getString(DetailActivity.this, "user_phone_num");
                dao.insert(food);
            } else {
                mViewBinding.tvCollection.setText("收藏");
                DebugUtil.toast(this, "已从我的收藏移除！");

                // Deletes only this user's row for the recipe.
                dao.queryBuilder().where(LikeFoodDao.Properties.Id.eq(foodItem.id),
                        LikeFoodDao.Properties.Number.eq(SPUtil.getString(DetailActivity.this, "user_phone_num")))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
            // Flips the selected look in step with the label. Its starting value is set by the
            // lookup below.
            mViewBinding.tvCollection.setSelected(!mViewBinding.tvCollection.isSelected());
        });

        List<LikeFood> foods = dao.queryBuilder()
                .where(LikeFoodDao.Properties.Id.eq(foodItem.id),
                        LikeFoodDao.Properties.Number.eq(SPUtil.getString(DetailActivity.this, "user_phone_num")))
                .list();
        // Only this user's row is looked up, so another user's row never hides it.
        if (foods.size() != 0) {
            LikeFood food = foods.get(0);
            // The query already matched Number against the same stored phone number, so any
            // non-null row found here gives isLike true.
            boolean isLike = (food != null && food.number
                    .equals(SPUtil.getString(DetailActivity.this, "user_phone_num")));
            mViewBinding.tvCollection.setText(isLike ? "取消收藏" : "收藏");
            mViewBinding.tvCollection.setSelected(isLike);
        } else {
            mViewBinding.tvCollection.setText("收藏");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //用料
        List<DetailFoodBean.RecipeBean.IngredientsBean> ingredients = detailBean.recipe.ingredients;
        // A null or empty list hides its RecyclerView instead of showing an empty one.
        if (ingredients == null || ingredients.size() == 0) {
            mViewBinding.recyclerView1.setVisibility(View.GONE);
        } else {
            mViewBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.recyclerView1.setAdapter(new YongLiaoAdapter(ingredients));
        }

        //做法
        List<DetailFoodBean.RecipeBean.InstructionsBean> instructions = detailBean.recipe.instructions;
        if (instructions == null || instructions.size() == 0) {
            mViewBinding.recyclerView2.setVisibility(View.GONE);
        } else {
            mViewBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.recyclerView2.setAdapter(new ZuoFaAdapter(instructions));
        }

        //小窍门
        String tips = detailBean.recipe.tips;
        if (!TextUtils.isEmpty(tips)) {
            mViewBinding.tvTips.setText(tips);
        } else {
            // With no tips, both the tips block and the divider below it are hidden.
            mViewBinding.llTips.setVisibility(View.GONE);
            mViewBinding.lineBottom.setVisibility(View.GONE);
        }

        mViewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Dimensions come back in pixels, so start, end and dp1 all scale with screen density.
            private float start = getResources().getDimension(R.dimen.dp_30);
            private float end = getResources().getDimension(R.dimen.dp_70);
            private float dp1 = getResources().getDimension(R.dimen.dp_1);

            // alpha = scale * y + offset works out to dp1 * (0.01 * y - 0.5). At dp1 = 2 the band
            // runs from 60 to 140 px: y = 60 gives 0.2, y = 100 gives 1.0, and higher values are
            // clamped to 1.
            private double scale = dp1 * 0.01d;
            private double offset = scale * -50d;


            private float getAlpha(float y) {
                float alpha = (float) (scale * y + offset);
                if (alpha > 1) {
                    alpha = 1;
                } else if (alpha < 0) {
                    alpha = 0;
                }
                return alpha;
            }

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Above the band the bar is fully opaque and the status bar is switched to dark
                // icons. Below it the bar is hidden and the icons are light. Inside the band only
                // the bar's alpha changes, and the status bar keeps its last mode.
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

        showInfo();
    }

    private void showInfo() {
        //标题，返回
        mViewBinding.title.flBack.setOnClickListener(v -> finish());
        mViewBinding.tvBackArrow1.setOnClickListener(v -> finish());
        mViewBinding.title.tvTitle.setText(foodItem.title);
        // Both imgUrl and header are paths relative to the same image host, so each gets the same
        // prefix.
        String imgUrl = "https://i2.chuimg.com/" + foodItem.imgUrl;
        GlideUtil.loadPic(imgUrl, mViewBinding.ivHeader);

        mViewBinding.tvInfo1.setText(foodItem.title);

        // A score of 8.5 with 120 collects reads "8.5综合评分 · 120人收藏".
        String score = detailBean.recipe.score + "综合评分 · " + detailBean.recipe.stats.n_collects + "人收藏";
        mViewBinding.tvInfo2.setText(score);

        String url = "https://i2.chuimg.com/" + foodItem.header;
        GlideUtil.loadPic(url, mViewBinding.ivAuthor);
        mViewBinding.tvName.setText(foodItem.name);
    }

    /**
     * Both modes keep LAYOUT_FULLSCREEN so the header image stays under the status bar. dark adds
     * LIGHT_STATUS_BAR, which makes the system draw dark icons over the opaque title bar. The
     * other mode uses LAYOUT_STABLE without the light flag instead.
     */
    public void setStatusBarDark(boolean dark) {
        View decorView = getWindow().getDecorView();
        int vis = 0;
        if (dark) {
            vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(vis);
    }
}
