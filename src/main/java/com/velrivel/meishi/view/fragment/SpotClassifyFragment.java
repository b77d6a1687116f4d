/*
 * Lists video categories parsed from a bundled JSON asset, and opens VideoListActivity with a
 * category's id and title when one is tapped. initView sets up the adapter and loads at once, and
 * pull-to-refresh loads again. Each load replaces the whole list and then marks the refresh layout
 * as having no more data. getData lets a host ask for a load before or after the view exists; a
 * request made without a view is carried to initData through needLoad, and initData then starts an
 * auto-refresh.
 */
package com.velrivel.meishi.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.adapter.SpotClassifyAdapter;
import com.velrivel.meishi.bean.ClassifyBean2;
import com.velrivel.meishi.databinding.FoodClassifyFragmentBinding;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.FreshUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.meishi.view.activity.VideoListActivity;
import com.velrivel.photo.utils.IntentUtil;

import java.util.List;

public class SpotClassifyFragment extends BaseFragment<FoodClassifyFragmentBinding> {

    public static final String TAG = "FoodClassifyFragment";

    private boolean hasLoad; // 是否有加载过数据
    private SpotClassifyAdapter spotClassifyAdapter;
    private boolean needLoad;

    @Override
    public FoodClassifyFragmentBinding viewBinding() {
        return FoodClassifyFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
    }

    /**
     * Stores the id and title in the arguments under the keys index and tag.
     */
    public static SpotClassifyFragment get(int id, String title) {
        SpotClassifyFragment fragment = new SpotClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", id);
        bundle.putString("tag", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter starts with no data, and loadData supplies the list.
        spotClassifyAdapter = new SpotClassifyAdapter(null, (position, bean) ->
                IntentUtil.startActivityWithTwoString(requireActivity(), VideoListActivity.class, "id", bean.id, "title", bean.title));
        spotClassifyAdapter.setHasStableIds(true);
        mViewBinding.recyclerView.setAdapter(spotClassifyAdapter);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // This ends the load indicator first; the reload below runs synchronously, so the list
            // is replaced right after.
            FreshUtil.finishLoad(mViewBinding.refreshLayout);
            loadData();
        });
        loadData();
    }

    @Override
    public void loadData() {
        hasLoad = true;
        spotClassifyAdapter.setList(getSpots(), true);
        // The asset has no paging, so the layout is told there is nothing more to load; the flag
        // is posted to the root view 200 ms after the list is set.
        mViewBinding.getRoot().postDelayed(() -> FreshUtil.setNoMoreData(mViewBinding.refreshLayout, true), 200);
    }

    public List<ClassifyBean2.DataBean.VideoBean> getSpots() {
        // Reads and parses the whole asset on every call and returns its data.video list.
        return GsonUtil.getInstance().fromJson(JsonDataUtil.getJson(requireContext(), "food/food_classify2.json"), ClassifyBean2.class).data.video;
    }

    @Override
    public void initData() {
        // needLoad is set only by getData, when it was called before the view existed.
        if (needLoad) FreshUtil.autoRefresh(mViewBinding.refreshLayout);
    }

    public void getData() {
        if (!hasLoad && getView() != null) FreshUtil.autoRefresh(mViewBinding.refreshLayout);
        else if (getView() == null) needLoad = true;
    }
}
