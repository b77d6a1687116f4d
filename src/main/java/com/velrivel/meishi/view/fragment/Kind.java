/*
 * Shows the shared icon list from the global view model in a four-column grid, where classify
 * headers span the whole row. Each tap launches one of two list screens and passes the tapped bean
 * along. Taps at positions up to 4 go to ListFoodActivity with a title and subtitle chosen by
 * putString, and later positions go to ListFoodsActivity without them. The list is built in
 * initData, and initView does nothing.
 */
package com.velrivel.meishi.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velrivel.meishi.adapter.IconAdapter;
import com.velrivel.meishi.bean.IconsBean;
import com.velrivel.meishi.databinding.KindLayoutBinding;
import com.velrivel.meishi.view.activity.ListFoodActivity;
import com.velrivel.meishi.view.activity.ListFoodsActivity;
import com.velrivel.photo.utils.IntentUtil;

import java.util.List;

public class Kind extends BaseFragment<KindLayoutBinding> {
    public static final String TAG = "Kind";

    @Override
    public KindLayoutBinding viewBinding() {
        return KindLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        mViewBinding.titleWhite.flBack.setVisibility(View.GONE);
        mViewBinding.titleWhite.tvTitle.setText("精选");
    }


    @Override
    public void initData() {
        // One list instance backs both the span lookup and the adapter, so a position means the
        // same entry in each.
        List<IconsBean> iconsBeans = getGlobalUserStateViewModel().iconsBeans;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Classify headers take the full row
                return !TextUtils.isEmpty(iconsBeans.get(position).classify) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        mViewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        IconAdapter categoryListAdapter = new IconAdapter(iconsBeans, (position, bean) -> {
            Intent intent;
            // This is the adapter position with headers included, so positions 0 through 4 all
            // take this branch.
            if (position <= 4) {
                intent = new Intent(requireActivity(), ListFoodActivity.class);
                putString(position, intent);
            } else {
                intent = new Intent(requireActivity(), ListFoodsActivity.class);
            }
            intent.putExtra("bean", bean);
            requireActivity().startActivity(intent);
            IntentUtil.startAnim(requireActivity());
        });
        categoryListAdapter.setHasStableIds(true);
        mViewBinding.recyclerView.setAdapter(categoryListAdapter);

    }

    /**
     * Only types 1 to 4 set text; any other value, such as position 0, sends empty strings under
     * both keys. For example, type 3 gives the title 百人做过 and the subtitle 近期100人以上做过的菜谱.
     */
    private void putString(int type, Intent intent) {
        String title = "", subTitle = "";
        switch (type) {
            case 1:
                title = "本周最受欢迎";
                subTitle = "按照最近7天做过的人数排序";
                break;

            case 2:
                title = "新秀菜谱";
                subTitle = "近期10人以上做过的菜谱";
                break;
            case 3:
                title = "百人做过";
                subTitle = "近期100人以上做过的菜谱";
                break;
            case 4:
                title = "10人收藏";
                subTitle = "近期10人以上收藏的菜谱";
                break;
        }
        intent.putExtra("title", title);
        intent.putExtra("sub_title", subTitle);
    }

    @Override
    public void initView() {

    }
}
