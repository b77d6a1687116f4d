/*
 * Shows TotalZhuangBeiBean.DataBean items in the cover_item layout as an icon plus a name. The
 * list and click listener are set after construction through setters. Until setList is called the
 * adapter reports zero items. Each setList call replaces the list and redraws every row.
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
import com.velrivel.meishi.bean.TotalZhuangBeiBean;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;

import java.util.List;

/**
 * 装备格子：图标与名称
 */
public class PartAdapter extends RecyclerView.Adapter {
    private List<TotalZhuangBeiBean.DataBean> list;
    private OnItemClickListener listener;

    public void setList(List<TotalZhuangBeiBean.DataBean> list) {
        this.list = list;
        // Full refresh: there is no per-item diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * May be set before or after setList. The field is read at tap time, so binding does not need
     * it to be set first.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cover_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TotalZhuangBeiBean.DataBean bean = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        GlideUtil.loadPic(bean.icon_ossdata, viewHolder.iv);
        viewHolder.tv_title.setText(bean.name);
        // The click passes the position captured at bind time. A tap does nothing while no
        // listener is set.
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(position, bean);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These ids must exist in cover_item, the layout inflated for this holder.
         */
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
        void onItemClick(int position, TotalZhuangBeiBean.DataBean bean);
    }
}
