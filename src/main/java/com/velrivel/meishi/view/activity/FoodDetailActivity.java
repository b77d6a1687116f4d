/*
 * Detail screen for one food, with its favourite toggle. init reads the FoodItem passed as "bean"
 * and loads the asset food/fooddetail/<targetId>.json. If that file parses to null, the matching
 * cached food rows are deleted and the screen finishes. checkDao wires the favourite button, and
 * its label doubles as the stored state, since a tap reads the label to choose between insert and
 * delete. initView then fills the views from detailBean, using one layout when the entry has a
 * unit and another when it does not.
 */
package com.velrivel.meishi.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.velrivel.meishi.App;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.FoodDetail;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.LikeFood;
import com.velrivel.meishi.dao.FoodBeanDao;
import com.velrivel.meishi.dao.LikeFoodDao;
import com.velrivel.meishi.databinding.FoodDetailActivityBinding;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.meishi.util.LoginUtil;
import com.velrivel.meishi.util.SPUtil;
import com.velrivel.photo.utils.IntentUtil;

import java.util.List;

public class FoodDetailActivity extends BaseActivity<FoodDetailActivityBinding> {
    public static final String TAG = FoodDetailActivity.class.getSimpleName();

    /**
     * Its id is the key for favourite rows, and its targetId names the detail asset.
     */
    private FoodItem food;
    /**
     * Stays null when the asset is missing or empty, and initView then renders nothing.
     */
    private FoodDetail detailBean;

    private LikeFoodDao likeFoodDao;

    @Override
    protected FoodDetailActivityBinding viewBinding() {
        return FoodDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        // Any exception here, such as a missing extra or a code that is not numeric, is printed,
        // and the screen stays open with whatever was already set.
        try {

            food = getIntent().getParcelableExtra("bean");
            // For example, a targetId of 123 reads the asset food/fooddetail/123.json.
            String code = food.targetId + "";
            setTitleStr(food.title);

            String infoStr = JsonDataUtil.getJson(getApplication(), "food/fooddetail/" + code + ".json");
            detailBean = GsonUtil.getInstance().fromJson(infoStr, FoodDetail.class);

            // 无数据可删除
            if (detailBean == null) {
                // Code is compared as a long, so this step needs the code to be numeric.
                App.getContext().getDaoSession().getFoodBeanDao().queryBuilder()
                        .where(FoodBeanDao.Properties.Code.eq(Long.parseLong(code)))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                // finish() does not return, so checkDao below still runs for a screen that is
                // closing.
                finish();
            }
            checkDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The click listener is attached before the label is set, and the label set at the end is the
     * only record of whether the food is favourited.
     */
    private void checkDao() {
        mViewBinding.tvCollection.setVisibility(View.VISIBLE);

        likeFoodDao = App.getContext().getDaoSession().getLikeFoodDao();

        mViewBinding.tvCollection.setOnClickListener(v -> {
            // When no user is logged in, a tap only opens the login screen, and neither the label
            // nor the table changes.
            if (!LoginUtil.isLogin()) {
                IntentUtil.startActivity(this, LoginActivity.class);
            } else {
                // Whether the label contains "加入" (add) decides the action: if it does, a row is
                // inserted; if not, the row is deleted. The label is then flipped to match.
                boolean isAdd = mViewBinding.tvCollection.getText().toString().contains("加入");
                if (isAdd) {
                    mViewBinding.tvCollection.setText("移除我的收藏");
                    DebugUtil.toast(this, "已添加到我的收藏！");

                    LikeFood entity = new LikeFood();
                    entity.id = food.id;
                    entity.food = food;
                    // Favourite rows belong to the phone number saved under "user_phone_num" in
                    // SharedPreferences, so each user keeps separate favourites.
                    entity.number = SPUtil.getString(this, "user_phone_num");
                    likeFoodDao.insert(entity);
                } else {
                    mViewBinding.tvCollection.setText("加入我的收藏");
                    DebugUtil.toast(this, "已从我的收藏移除！");

                    // The delete matches on food id and this user's number.
                    likeFoodDao.queryBuilder().where(LikeFoodDao.Properties.Id.eq(food.id),
                            LikeFoodDao.Properties.Number.eq(SPUtil.getString(this, "user_phone_num")))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }
        });
        // Only this user's row with this id is looked up.
        List<LikeFood> result = likeFoodDao.queryBuilder().where(LikeFoodDao.Properties.Id.eq(food.id),
                LikeFoodDao.Properties.Number.eq(SPUtil.getString(this, "user_phone_num"))).list();
        // Only the first match is used; an empty or null result counts as not favourited.
        LikeFood entity = result == null || result.isEmpty() ? null : result.get(0);
        boolean isLike = false;
        if (entity != null && entity.number.equals(SPUtil.getString(this, "user_phone_num")))
            isLike = true;
        mViewBinding.tvCollection.setText(isLike ? "移除我的收藏" : "加入我的收藏");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        try {
            // detailBean is null when init found no detail, and the screen then keeps its layout
            // defaults.
            if (detailBean == null) return;

            FoodDetail.DataBean bean = detailBean.data;
            GlideUtil.loadPic(bean.imgUrl, mViewBinding.ivTop);
            mViewBinding.tvName.setText(bean.title);

            // The appraise text stands in when the description is empty, and the view is hidden
            // when both are empty.
            String desc = bean.description;
            if (TextUtils.isEmpty(desc))
                desc = bean.appraise;
            mViewBinding.tvDesc.setText(desc);
            mViewBinding.tvDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);

            String unit = bean.unit;
            // A unit marks an ingredient-style entry: it shows absolute amounts per unit and hides
            // the ingredient, step and tip sections. Without a unit, the entry is a recipe: it
            // shows percentages and those text sections.
            if (!TextUtils.isEmpty(unit)) {
                // For example, a unit of "100克" gives the heading "营养能量（100克）".
                mViewBinding.tvYingyang.setText("营养能量（" + unit + "）");

                // Zero or negative kcal shows "-"; a kcal of 52 shows "52Kcal".
                String kcal = bean.kcal > 0 ? bean.kcal + "Kcal" : "-";
                String protein = bean.protein;
                if (!TextUtils.isEmpty(protein)) {
                    // The raw string gets ".0g" appended, so "3" shows as "3.0g".
                    protein += ".0g";
                } else {
                    protein = "-";
                }
                String fat = bean.fat;
                if (!TextUtils.isEmpty(fat)) {
                    fat += ".0g";
                } else {
                    fat = "-";
                }
                String carbohydrate = bean.carbohydrate;
                if (!TextUtils.isEmpty(carbohydrate)) {
                    carbohydrate += ".0g";
                } else {
                    carbohydrate = "-";
                }
                mViewBinding.tvTag1.setText(kcal);
                mViewBinding.tvTag2.setText(protein);
                mViewBinding.tvTag3.setText(fat);
                mViewBinding.tvTag4.setText(carbohydrate);

                // The ingredient-style layout has no text sections, so all of them and their
                // dividers are hidden together.
                mViewBinding.viewHolder2.setVisibility(View.GONE);
                mViewBinding.tvShicai.setVisibility(View.GONE);
                mViewBinding.tvShicaiDesc.setVisibility(View.GONE);
                mViewBinding.viewHolder3.setVisibility(View.GONE);
                mViewBinding.tvStep.setVisibility(View.GONE);
                mViewBinding.tvStepDesc.setVisibility(View.GONE);
                mViewBinding.viewHolder4.setVisibility(View.GONE);
                mViewBinding.tvTips.setVisibility(View.GONE);
                mViewBinding.tvTipsDesc.setVisibility(View.GONE);
            } else {
                String kcal = bean.kcal > 0 ? bean.kcal + "Kcal" : "-";
                String protein = bean.protein_percent;
                if (!TextUtils.isEmpty(protein)) {
                    // The raw string gets ".0%" appended, so "20" shows as "20.0%".
                    protein += ".0%";
                } else {
                    protein = "-";
                }
                String fat = bean.fat_percent;
                if (!TextUtils.isEmpty(fat)) {
                    fat += ".0%";
                } else {
                    fat = "-";
                }
                String carbohydrate = bean.carb_percent;
                if (!TextUtils.isEmpty(carbohydrate)) {
                    carbohydrate += ".0%";
                } else {
                    carbohydrate = "-";
                }
                mViewBinding.tvTag1.setText(kcal);
                mViewBinding.tvTag2.setText(protein);
                mViewBinding.tvTag3.setText(fat);
                mViewBinding.tvTag4.setText(carbohydrate);

                String shicai = bean.ingredients;
                if (!TextUtils.isEmpty(shicai)) {
                    shicai = chanLine(shicai);
                    mViewBinding.tvShicaiDesc.setText(shicai);
                } else {
                    // viewHolder3 is hidden together with the ingredients, and viewHolder4 with
                    // the steps; tips have no divider of their own.
                    mViewBinding.viewHolder2.setVisibility(View.GONE);
                    mViewBinding.tvShicai.setVisibility(View.GONE);
                    mViewBinding.tvShicaiDesc.setVisibility(View.GONE);
                    mViewBinding.viewHolder3.setVisibility(View.GONE);
                }
                String step = bean.practice;
                if (!TextUtils.isEmpty(step)) {
                    step = chanLine(step);
                    mViewBinding.tvStepDesc.setText(step);
                } else {
                    mViewBinding.tvStep.setVisibility(View.GONE);
                    mViewBinding.tvStepDesc.setVisibility(View.GONE);
                    mViewBinding.viewHolder4.setVisibility(View.GONE);
                }
                String tips = bean.tips;
                if (!TextUtils.isEmpty(tips)) {
                    tips = chanLine(tips);
                    mViewBinding.tvTipsDesc.setText(tips);
                } else {
                    mViewBinding.tvTips.setVisibility(View.GONE);
                    mViewBinding.tvTipsDesc.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns HTML line breaks into newlines and trims the result. "<br/>" is checked first, so when
     * it is present only that form is converted. For example, " a<br/>b " becomes "a\nb".
     */
    private String chanLine(String text) {
        if (text.contains("<br/>")) {
            return text.replace("<br/>", "\n").trim();
        }
        if (text.contains("<br>")) {
            return text.replace("<br>", "\n").trim();
        }
        return text.trim();
    }
}
