/*
 * Fragment whose three lifecycle hooks are empty; its only behavior is a drop-down menu listing
 * the entries of data. The first showOrHidePop inflates view_pw, wraps it in a DragDownMenuView,
 * fills its RecyclerView through SpinnerAdapter and shows it. Later calls toggle it: hide if
 * showing, otherwise show. A click on the inflated root view also hides the menu.
 */
package com.velrivel.meishi.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.R;
import com.velrivel.meishi.adapter.HeroAdapter;
import com.velrivel.meishi.databinding.JingxuanBinding;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;
import com.velrivel.meishi.view.widget.DragDownMenuView;

/**
 * 英雄
 */
public class Hero extends BaseFragment<JingxuanBinding> {
    /**
     * Null until the first showOrHidePop builds it; later calls reuse the same menu.
     */
    private DragDownMenuView dropMenu;
    private HeroAdapter heroAdapter;
    public static final String TAG = "JingXuan";
    private int pos;

    /**
     * Menu labels, one row per entry, read by SpinnerAdapter by position.
     */
    public String[] data = new String[]{"全部", "刺客", "法师", "射手", "辅助", "坦克", "战士"};

    public Hero() {
    }

    @Override
    public JingxuanBinding viewBinding() {
        return JingxuanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    public void showOrHidePop() {
        if (dropMenu != null) {
            // hide returns true only when it dismissed the menu, so show runs only if the menu was
            // closed.
            if (!hide()) {
                show();
            }
        } else {
            View view = LayoutInflater.from(requireActivity()).inflate(R.layout.view_pw, null, false);
            view.setOnClickListener(v -> hide());
            dropMenu = new DragDownMenuView(view, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            recyclerView.setAdapter(new SpinnerAdapter());
            show();
        }
    }

    private void show() {
        if (dropMenu != null) {
            if (!dropMenu.isShowing()) {
                dropMenu.show();
            }
        }
    }

    /**
     * Returns whether a dismiss happened; false when the menu is unbuilt or already closed.
     */
    private boolean hide() {
        if (dropMenu != null) {
            if (dropMenu.isShowing()) {
                dropMenu.dismiss();
                return true;
            }
        }
        return false;
    }

    static class SpinnerViewHolder extends RecyclerView.ViewHolder {
        @ViewInject(id = R.id.tv_name)
        TextView tv_name;

        SpinnerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tv_name from its @ViewInject id inside itemView, since the holder is not an
            // activity.
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    /**
     * Inner, not static, so it can read the fragment's data array.
     */
    class SpinnerAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SpinnerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((SpinnerViewHolder) holder).tv_name.setText(data[position]);
        }

        @Override
        public int getItemCount() {
            // Returns zero rows if data is null.
            return data != null ? data.length : 0;
        }
    }
}
