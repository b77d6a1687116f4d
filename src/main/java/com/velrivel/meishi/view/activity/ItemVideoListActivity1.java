/*
 * Lists every entry of one featured section. The "type" extra chooses both the title and the
 * asset: for example, "2" gives 免费 and home/2-1.json. Tapping an entry opens MSDetailActivity with
 * the entry's id.
 */
package com.velrivel.meishi.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.adapter.MainHomeAdapter2;
import com.velrivel.meishi.bean.HomePagesDataBean;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.photo.utils.IntentUtil;

/**
 * 精选分区的全部条目：extra "type" 为 "1"/"2"/"3"，读 home/<type>-1.json
 */
public class ItemVideoListActivity1 extends PlainActivity {

    /**
     * Indexed by type minus 1, so only "1" to "3" are valid.
     */
    private static final String[] TITLES = {"最新", "免费", "减脂塑形"};

    @Override
    protected String defaultTitle() {
        // A missing or non-numeric type makes parseInt throw, and any other number falls outside
        // the array.
        return TITLES[Integer.parseInt(getIntent().getStringExtra("type")) - 1];
    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        // The asset must exist: getJson returns null for a missing file, Gson then yields a null
        // bean, and dataBean.data fails.
        HomePagesDataBean dataBean = GsonUtil.getInstance().fromJson(JsonDataUtil.getJson(this, "home/" + type + "-1.json"), HomePagesDataBean.class);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The clicked entry's id is passed under the key "id".
        mViewBinding.recyclerView.setAdapter(new MainHomeAdapter2(dataBean.data,
                (v, bean) -> IntentUtil.startActivityWithString(this, MSDetailActivity.class, "id", bean.id)));
    }
}
