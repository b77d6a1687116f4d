/*
 * Binds HomePagesDataBean.DataBean items into cover_item rows, each showing the first recommended
 * cover and the title. A tap reports the clicked view and its bean. The list and listener are
 * fixed at construction. The adapter keeps the caller's list reference, so later changes to that
 * list need a notify call from the caller.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.HomePagesDataBean;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;

import java.util.List;

/**
 * 精选条目：封面与标题，点击交给 listener
 */
public class MainHomeAdapter2 extends RecyclerView.Adapter {
    private final List<HomePagesDataBean.DataBean> data;
    private final OnItemClickListener listener;

    public MainHomeAdapter2(List<HomePagesDataBean.DataBean> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cover_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomePagesDataBean.DataBean bean = data.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Image loading is skipped when the bean has no covers; only the cover at index 0 is used.
        if (bean.recommend_covers != null && bean.recommend_covers.size() > 0)
            GlideUtil.loadPic(bean.recommend_covers.get(0), viewHolder.iv);
        viewHolder.tv_title.setText(bean.title);
        // The lambda captures this row's bean. The listener is called without a null check, so a
        // non-null listener must be passed to the constructor.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(v, bean));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @ViewInject(id = R.id.iv)
        ImageView iv;
        @ViewInject(id = R.id.tv_title)
        TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, HomePagesDataBean.DataBean bean);
    }
}
