/*
 * Shows one day of a meal plan in four two-column grids. get stores the day index and plan id as
 * arguments, and init reads them back. getData can come before or after the view exists: before,
 * it sets needLoad so initData loads later; after, it loads at once. showMeals parses the plan
 * file, picks day index and gives meal i to grid i, clearing grids that have no meal. Tapping a
 * food opens FoodDetailActivity with a FoodItem built from it, using a fade transition.
 */
package com.velrivel.meishi.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.velrivel.meishi.adapter.FoodAdapterN;
import com.velrivel.meishi.bean.Food;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.databinding.DayFoodFragmentBinding;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.meishi.view.activity.FoodDetailActivity;
import com.velrivel.photo.utils.IntentUtil;

import java.util.List;

/**
 * One day of a plan: its meals (早餐, 午餐, 晚餐 and, when the day has one, 加餐) from
 * food/days/<plan id>.json, a list of days, each a list of meals, each a list of foods.
 */
public class DayFoodFragment extends BaseFragment<DayFoodFragmentBinding> {

    public static final String TAG = "DayFoodFragment";

    private int index;
    private String id;
    private boolean needLoad;
    /**
     * One adapter per grid, in the same order as recyclerView1 to recyclerView4; showMeals relies
     * on this order.
     */
    private FoodAdapterN[] adapters;

    public static DayFoodFragment get(int index, String title, String id) {
        DayFoodFragment fragment = new DayFoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DayFoodFragmentBinding viewBinding() {
        return DayFoodFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        index = getArguments().getInt("index");
        id = getArguments().getString("id");
    }

    @Override
    public void initView() {
        RecyclerView[] views = {mViewBinding.recyclerView1, mViewBinding.recyclerView2,
                mViewBinding.recyclerView3, mViewBinding.recyclerView4};
        adapters = new FoodAdapterN[views.length];
        for (int i = 0; i < views.length; i++) {
            views[i].setLayoutManager(new GridLayoutManager(requireContext(), 2));
            // Each adapter starts with no data; showMeals fills it later.
            adapters[i] = new FoodAdapterN(null, (position, t) -> {
                Intent intent = new Intent(requireActivity(), FoodDetailActivity.class);
                // Only code, title, imgUrl and tag carry over; code is passed both as a number and
                // as its string form.
                intent.putExtra("bean", new FoodItem(t.code, "" + t.code, t.title, null, t.imgUrl, null, null, null, t.tag));
                startActivity(intent);
                IntentUtil.startAnim(requireActivity());
            });
            views[i].setAdapter(adapters[i]);
        }
    }

    @Override
    public void initData() {
        // Runs the load that a getData call made before the view existed.
        if (needLoad)
            showMeals();
    }

    /**
     * Before the view exists the load waits for initData.
     */
    public void getData() {
        if (getView() != null) {
            showMeals();
        } else {
            needLoad = true;
        }
    }

    private void showMeals() {
        // Reads and parses the whole plan file on every call.
        String json = JsonDataUtil.getJson(requireContext(), "food/days/" + id + ".json");
        List<List<List<Food>>> days = GsonUtil.getInstance().fromJson(json,
                new TypeToken<List<List<List<Food>>>>() {
                }.getType());
        // index must be below the number of days in the file; e.g. index 2 needs at least three
        // days.
        List<List<Food>> meals = days.get(index);
        for (int i = 0; i < adapters.length; i++) {
            // With three meals, adapters 0 to 2 receive them and adapter 3 is given null.
            adapters[i].setList(i < meals.size() ? meals.get(i) : null, true);
        }
        // The fourth section appears only if a fourth meal exists and has at least one food; three
        // meals, or an empty fourth list, hide it.
        boolean hasFourth = meals.size() > 3 && !meals.get(3).isEmpty();
        mViewBinding.ll4.setVisibility(hasFourth ? View.VISIBLE : View.GONE);
        mViewBinding.view4.setVisibility(hasFourth ? View.VISIBLE : View.GONE);
    }
}
