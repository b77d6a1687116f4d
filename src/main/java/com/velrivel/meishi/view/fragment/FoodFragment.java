/*
 * Shows the foods of one tag from the local greenDAO database in a two-column grid, eight at a
 * time, with pull-to-refresh and load-more. The get factory puts index and tag into the arguments,
 * init reads them back, initView builds the adapter and refresh listeners, and loadData queries
 * the page selected by pageNo. Loading is lazy: getData starts an auto refresh only when the view
 * exists and nothing has loaded yet, otherwise it sets needLoad so initData starts it later.
 * Tapping a food opens FoodDetailActivity with a FoodItem built from it.
 */
package com.velrivel.meishi.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrivel.meishi.App;
import com.velrivel.meishi.adapter.FoodAdapterN;
import com.velrivel.meishi.bean.Food;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.dao.FoodDao;
import com.velrivel.meishi.databinding.FoodFragmentBinding;
import com.velrivel.meishi.util.FreshUtil;
import com.velrivel.meishi.view.activity.FoodDetailActivity;
import com.velrivel.photo.utils.IntentUtil;

import java.util.List;

public class FoodFragment extends BaseFragment<FoodFragmentBinding> {

    public static final String TAG = "FoodFragment";

    private int index;
    /**
     * Tag value that filters the Food table in loadData.
     */
    private String tag;
    /**
     * One-based page counter: refresh resets it to 1 and load-more increments it before querying.
     */
    private int pageNo = 1;
    /**
     * Rows per page; a page shorter than this marks the end of the data.
     */
    private static final int PAGE_SIZE = 8;

    private FoodAdapterN foodAdapter;
    /**
     * Set when getData runs before the view exists, so initData can start the pending refresh.
     */
    private boolean needLoad;
    /**
     * Set by the first loadData, after which getData no longer triggers a refresh.
     */
    private boolean hasLoad;

    public static FoodFragment get(int index, String tag) {
        FoodFragment foodFragment = new FoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("tag", tag);
        foodFragment.setArguments(bundle);
        return foodFragment;
    }

    @Override
    public FoodFragmentBinding viewBinding() {
        return FoodFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // Requires arguments set by get; without them getArguments returns null and this throws.
        index = getArguments().getInt("index");
        tag = getArguments().getString("tag");
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        foodAdapter = new FoodAdapterN(null, (position, item) -> {
            Intent intent = new Intent(requireActivity(), FoodDetailActivity.class);
            // Passes the code both as a number and as a string, plus title, image URL and tag,
            // leaving the other fields null.
            intent.putExtra("bean", new FoodItem(item.code, "" + item.code, item.title, null, item.imgUrl, null, null, null, item.tag));
            startActivity(intent);
            IntentUtil.startAnim(requireActivity());
        });
        foodAdapter.setHasStableIds(true);
        mViewBinding.recyclerView.setAdapter(foodAdapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state so load-more works again after an earlier short
                // page.
                FreshUtil.setNoMoreData(mViewBinding.refreshLayout, false);
                pageNo = 1;
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadData(false);
            }
        });
    }

    @Override
    public void initData() {
        // Picks up a load that getData requested before the view existed.
        if (needLoad)
            FreshUtil.autoRefresh(mViewBinding.refreshLayout);
    }

    public void getData() {
        // If the view exists and nothing has loaded, refresh now. If the view is missing, defer
        // through needLoad. If it has already loaded, do nothing.
        if (!hasLoad && getView() != null) {
            FreshUtil.autoRefresh(mViewBinding.refreshLayout);
        } else if (getView() == null) {
            needLoad = true;
        }
    }

    public void loadData(boolean isRefresh) {
        hasLoad = true;
        // Offset is (pageNo - 1) * PAGE_SIZE, so pageNo 3 skips 16 rows and returns rows 16 to 23
        // with this tag.
        List<Food> recommends = App.getContext().getDaoSession().getFoodDao().queryBuilder()
                .where(FoodDao.Properties.Tag.eq(tag))
                .offset((pageNo - 1) * PAGE_SIZE)
                .limit(PAGE_SIZE)
                .list();
        // isRefresh is passed to the adapter with the rows, and to finishSmart to end the matching
        // refresh or load-more indicator.
        foodAdapter.setList(recommends, isRefresh);
        FreshUtil.finishSmart(mViewBinding.refreshLayout, isRefresh);
        int size = 0;
        if (recommends != null)
            size = recommends.size();
        // Fewer than eight rows means this was the last page, so no-more-data is set 200 ms later
        // by a post on the root view.
        if (recommends == null || recommends.size() < PAGE_SIZE) {
            mViewBinding.getRoot().postDelayed(() -> {
                FreshUtil.setNoMoreData(mViewBinding.refreshLayout, true);
            }, 200);
        }
    }
}
