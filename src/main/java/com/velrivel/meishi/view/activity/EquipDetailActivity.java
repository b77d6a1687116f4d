/*
 * Shows one equipment entry passed in as the parcelable "bean": its icon, name, gold price and
 * description. Below these sit two grids built from the base_equip and skip_equip fields. initData
 * builds a Data inside a Single composed with RxUtils.toSimpleSingle. Its doOnSuccess fills each
 * grid with a PartAdapter, or hides that grid's section when its list is null or empty. Tapping a
 * grid item opens another EquipDetailActivity for that item, so these screens can stack.
 */
package com.velrivel.meishi.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velrivel.meishi.adapter.PartAdapter;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.TotalZhuangBeiBean;
import com.velrivel.meishi.databinding.EquipDetailActivityBinding;
import com.velrivel.meishi.http.RxUtils;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.photo.utils.IntentUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EquipDetailActivity extends BaseActivity<EquipDetailActivityBinding> {

    private TotalZhuangBeiBean.DataBean bean;

    @Override
    protected EquipDetailActivityBinding viewBinding() {
        return EquipDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        bean = getIntent().getParcelableExtra("bean");
        setTitleStr(bean.name);
    }

    @Override
    public void initView() {
        GlideUtil.loadPic(bean.icon_ossdata, mViewBinding.ivTop);

        mViewBinding.tvName.setText(bean.name);
        mViewBinding.tvPrice1.setText(bean.gold);

        String desc = bean.descs;
        // The stored description holds a backslash followed by n rather than a newline; this turns
        // "a\nb" as typed text into two real lines.
        desc = desc.replace("\\n", "\n");
        mViewBinding.tvDesc.setText(desc);
    }

    @Override
    public void initData() {
        Single.create((SingleOnSubscribe<Data>) emitter -> {
            String base_equip = bean.base_equip;
            String skip_equip = bean.skip_equip;

            // When both fields are empty, null lists are emitted, which hides both sections below.
            if (TextUtils.isEmpty(base_equip) && TextUtils.isEmpty(skip_equip)) {
                emitter.onSuccess(new Data(null, null));
                return;
            }

            List<String> base_equips = new ArrayList<>();
            List<String> skip_equips = new ArrayList<>();
            List<TotalZhuangBeiBean.DataBean> dataBase = new ArrayList<>();
            List<TotalZhuangBeiBean.DataBean> dataUp = new ArrayList<>();
            if (!TextUtils.isEmpty(base_equip)) {
                // "12,34" splits into ["12", "34"], and a single id with no comma becomes a
                // one-element list. The Arrays.asList result is fixed-size, so nothing can be
                // added to it afterward.
                if (base_equip.contains(",")) {
                    base_equips = Arrays.asList(base_equip.split(","));
                } else {
                    base_equips.add(base_equip);
                }
            }
            if (!TextUtils.isEmpty(skip_equip)) {
                if (skip_equip.contains(",")) {
                    skip_equips = Arrays.asList(skip_equip.split(","));
                } else {
                    skip_equips.add(skip_equip);
                }
            }

            emitter.onSuccess(new Data(dataBase, dataUp));
        })
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(data -> {
                    // Null and empty are treated the same: the whole section container is hidden.
                    if (data.dataBase == null || data.dataBase.size() == 0) {
                        mViewBinding.ll1.setVisibility(View.GONE);
                    } else {
                        mViewBinding.recyclerView1.setLayoutManager(new GridLayoutManager(this, 4));
                        PartAdapter adapter1 = new PartAdapter();
                        adapter1.setList(data.dataBase);
                        adapter1.setOnItemClickListener((i, bean) -> {
                            // Passes the tapped item under the same "bean" key that init reads, so
                            // the new screen shows that item.
                            Intent intent = new Intent(EquipDetailActivity.this, EquipDetailActivity.class);
                            intent.putExtra("bean", bean);
                            startActivity(intent);
                            IntentUtil.startAnim(this);
                        });
                        mViewBinding.recyclerView1.setAdapter(adapter1);
                    }

                    if (data.dataUp == null || data.dataUp.size() == 0) {
                        mViewBinding.ll2.setVisibility(View.GONE);
                    } else {
                        mViewBinding.recyclerView2.setLayoutManager(new GridLayoutManager(this, 4));
                        PartAdapter adapter2 = new PartAdapter();
                        adapter2.setList(data.dataUp);
                        adapter2.setOnItemClickListener((i, bean) -> {
                            Intent intent = new Intent(EquipDetailActivity.this, EquipDetailActivity.class);
                            intent.putExtra("bean", bean);
                            startActivity(intent);
                            IntentUtil.startAnim(this);
                        });
                        mViewBinding.recyclerView2.setAdapter(adapter2);
                    }
                })
                .doOnError(e -> {
                    // Errors are only logged; the sections stay as the layout declared them.
                    DebugUtil.log("BaseActivity", "error msg=" + e.getMessage());
                })
                .subscribe();
    }

    /**
     * Carries the two grid lists from the Single to doOnSuccess. A null list means that section is
     * hidden.
     */
    public static class Data {
        List<TotalZhuangBeiBean.DataBean> dataBase;
        List<TotalZhuangBeiBean.DataBean> dataUp;

        public Data(List<TotalZhuangBeiBean.DataBean> dataBase, List<TotalZhuangBeiBean.DataBean> dataUp) {
            this.dataBase = dataBase;
            this.dataUp = dataUp;
        }
    }
}
