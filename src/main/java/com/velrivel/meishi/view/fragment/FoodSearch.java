/*
 * Search screen fragment: a SearchView showing fixed hot keywords and a search history kept in the
 * HisBean table, above a list of FoodItem results. Clicking a hot keyword or a history entry
 * refreshes that entry's time in history and passes the text to the host SearchActivity's
 * searchByClick. search runs a substring query on title or tag. With matches it hides the keyword
 * panel and shows them; with none it clears the results, shows the panel again and toasts. The
 * host activity must be a SearchActivity.
 */
package com.velrivel.meishi.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.App;
import com.velrivel.meishi.adapter.FoodAdapter2;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.HisBean;
import com.velrivel.meishi.dao.FoodItemDao;
import com.velrivel.meishi.dao.HisBeanDao;
import com.velrivel.meishi.databinding.FoodSearchBinding;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.view.activity.DetailActivity;
import com.velrivel.meishi.view.activity.SearchActivity;
import com.velrivel.meishi.view.widget.SearchView;
import com.velrivel.photo.utils.IntentUtil;

import java.util.List;

public class FoodSearch extends BaseFragment<FoodSearchBinding> {
    public static final String TAG = "FoodSearch";

    private FoodAdapter2 foodAdapter;
    /**
     * Keywords handed to the SearchView in initData; clicking one adds it to history and searches
     * for it.
     */
    private static final String[] HOT_KEYWORDS = new String[]{"日料", "饮品", "川菜", "江浙菜", "本帮菜", "家常菜", "早餐",
            "快手菜", "宵夜", "宝宝辅食", "东北菜", "人气"};

    /**
     * Stores index and tag like the other fragments, though init here reads neither.
     */
    public static FoodSearch get(int index, String tag) {
        FoodSearch foodSearch = new FoodSearch();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("tag", tag);
        foodSearch.setArguments(bundle);
        return foodSearch;
    }

    @Override
    public FoodSearchBinding viewBinding() {
        return FoodSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        foodAdapter = new FoodAdapter2(null, (position, item) -> {
            // The tapped FoodItem goes to DetailActivity whole, under the "bean" extra.
            Intent intent = new Intent(requireActivity(), DetailActivity.class);
            intent.putExtra("bean", item);
            startActivity(intent);
            IntentUtil.startAnim(requireActivity());
        });
        foodAdapter.setHasStableIds(true);
        mViewBinding.recyclerView.setAdapter(foodAdapter);
    }

    /**
     * Keeps one history row per exact string. A repeated search only moves the time of the first
     * match, so searching the same word twice leaves a single row with the latest time.
     */
    public void addOrUpdateHis(String item) {
        HisBeanDao dao = App.getContext().getDaoSession().getHisBeanDao();
        List<HisBean> list = dao.queryBuilder().where(HisBeanDao.Properties.Str.eq(item)).list();
        long time = System.currentTimeMillis();
        if (list.size() == 0) {
            dao.insert(new HisBean(time, item));
        } else {
            HisBean hisBean = list.get(0);
            hisBean.time = time;
            dao.update(hisBean);
        }
        // Reloads the panel so it reflects the insert or the new time.
        mViewBinding.searchView.loadHisData();
    }

    @Override
    public void initData() {
        mViewBinding.searchView.loadHotData(HOT_KEYWORDS);
        mViewBinding.searchView.loadHisData();
        mViewBinding.searchView.setOnItemClickListener(new SearchView.OnItemClickListener() {
            @Override
            public void itemHotClick(String item) {
                addOrUpdateHis(item);
                searchByClick(item);
            }

            @Override
            public void itemHisClick(HisBean item) {
                // The history row already exists, so only its time is updated, with no lookup by
                // string.
                item.time = System.currentTimeMillis();
                App.getContext().getDaoSession().getHisBeanDao().update(item);
                mViewBinding.searchView.loadHisData();
                searchByClick(item.str);
            }
        });
    }

    private void searchByClick(String text) {
        ((SearchActivity) requireActivity()).searchByClick(text);
    }

    public void search(String text) {
        // Wraps the text in % on both sides, so any title or tag containing it matches; for
        // example "soup" matches "Tomato soup".
        List<FoodItem> list = App.getContext().getDaoSession().getFoodItemDao().queryBuilder().whereOr(
                FoodItemDao.Properties.Title.like("%" + text + "%"),
                FoodItemDao.Properties.Tag.like("%" + text + "%")).list();
        if (list != null && list.size() > 0) {
            showOrHideSearchHis(false);
            // Replaces any earlier results instead of appending.
            foodAdapter.setList(list, true);
        } else {
            showOrHideSearchHis(true);
            DebugUtil.toast(requireActivity(), "未找到相应内容~");
        }
    }

    public void showOrHideSearchHis(boolean isShow) {
        if (isShow) {
            // Clears stale results before the keyword panel reappears.
            foodAdapter.clear();
            mViewBinding.searchView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the panel keeps its layout space while hidden.
            mViewBinding.searchView.setVisibility(View.INVISIBLE);
        }
    }
}
