/*
 * Menu screen for light-diet foods, with two ways in. A list of diet plans is read from a bundled
 * JSON asset, and a tap on a plan opens DaysFoodActivity with that plan. Fixed category cards
 * share one click handler, which maps the tapped view id to a category label. That label goes to
 * FoodsActivity as the "title" extra, where it becomes both the screen title and the tag used to
 * filter foods.
 */
package com.velrivel.meishi.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.R;
import com.velrivel.meishi.adapter.HomeItemAdapter;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.ZhuanJialistBean;
import com.velrivel.meishi.databinding.FoodClassifyActivityBinding;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.photo.utils.IntentUtil;

public class FoodClassifyActivity extends BaseActivity<FoodClassifyActivityBinding>
        implements View.OnClickListener {
    public static final String TAG = FoodClassifyActivity.class.getSimpleName();

    @Override
    protected FoodClassifyActivityBinding viewBinding() {
        return FoodClassifyActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        setTitleStr("轻饮食");
    }
    @Override
    public void initData() {
        // 减脂计划: a tap opens the plan's days.
        String json = JsonDataUtil.getJson(getApplication(), "food/zhuanjia_list.json");
        ZhuanJialistBean bean = GsonUtil.getInstance().fromJson(json, ZhuanJialistBean.class);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The callback hands over the tapped position and plan, and the plan travels as the "bean"
        // extra, so the plan type must be something an Intent extra can carry.
        mViewBinding.recyclerView.setAdapter(new HomeItemAdapter(bean.data, (position, plan) -> {
            Intent intent = new Intent(this, DaysFoodActivity.class);
            intent.putExtra("bean", plan);
            startActivity(intent);
            IntentUtil.startAnim(this);
        }));
    }

    @Override
    public void initView() {
        // Every category card, across all four sections, routes to this activity's onClick rather
        // than having its own listener.
        mViewBinding.sanCan.jianzhizaocan.setOnClickListener(this);
        mViewBinding.sanCan.jianzhiwucan.setOnClickListener(this);
        mViewBinding.sanCan.jianzhiwancan.setOnClickListener(this);

        mViewBinding.jiaCan.yingyangliangtang.setOnClickListener(this);
        mViewBinding.jiaCan.jiankangyingpin.setOnClickListener(this);
        mViewBinding.jiaCan.qingshuangshala.setOnClickListener(this);
        mViewBinding.jiaCan.qingbianxiaoshi.setOnClickListener(this);

        mViewBinding.mingxingCan.ditan.setOnClickListener(this);
        mViewBinding.mingxingCan.digi.setOnClickListener(this);
        mViewBinding.mingxingCan.jietang.setOnClickListener(this);
        mViewBinding.mingxingCan.gaodanbai.setOnClickListener(this);
        mViewBinding.mingxingCan.dizhi.setOnClickListener(this);

        mViewBinding.specialCan.shengtong.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Starting empty means an id outside the switch leaves the tag empty, and the check below
        // then opens nothing.
        String tag = "";
        switch (v.getId()) {
            case R.id.jianzhizaocan:
                tag = "减脂早餐";
                break;
            case R.id.jianzhiwucan:
                tag = "减脂午餐";
                break;
            case R.id.jianzhiwancan:
                tag = "减脂晚餐";
                break;

            case R.id.yingyangliangtang:
                tag = "营养靓汤";
                break;
            case R.id.jiankangyingpin:
                tag = "健康饮品";
                break;
            case R.id.qingshuangshala:
                tag = "清爽沙拉";
                break;
            case R.id.qingbianxiaoshi:
                tag = "便携小食";
                break;

            case R.id.ditan:
                tag = "低碳食谱";
                break;
            case R.id.digi:
                tag = "低GI食谱";
                break;
            case R.id.jietang:
                tag = "戒糖食谱";
                break;
            case R.id.gaodanbai:
                tag = "高蛋白食谱";
                break;
            case R.id.dizhi:
                tag = "低脂食谱";
                break;

            case R.id.shengtong:
                tag = "生酮食谱";
                break;
        }
        // The label must match the tag values stored for foods exactly, because FoodsActivity
        // filters its query by this string.
        if (!TextUtils.isEmpty(tag)) {
            IntentUtil.startActivityWithString(this, FoodsActivity.class, "title", tag);
        }
    }
}
