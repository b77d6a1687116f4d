/*
 * Lists video categories as single-line titles and reports taps with the position and the bean.
 * setList either replaces the list on a refresh or appends a page to it, then redraws everything.
 * Item ids come from each bean's id string, parsed as a decimal long.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.bean.ClassifyBean2;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频分类，一行一个标题；id 须为十进制数字（用作稳定 id）
 */
public class SpotClassifyAdapter extends RecyclerView.Adapter {
    private List<ClassifyBean2.DataBean.VideoBean> beans;
    private final OnItemClickListener listener;

    public SpotClassifyAdapter(List<ClassifyBean2.DataBean.VideoBean> beans, OnItemClickListener listener) {
        this.beans = beans;
        this.listener = listener;
    }

    /**
     * Example: with 20 rows, setList(page2, false) leaves 20 + page2.size() rows, while
     * setList(page2, true) leaves only page2. If no list exists yet when appending, a new empty
     * one is created first.
     */
    public void setList(List<ClassifyBean2.DataBean.VideoBean> data, boolean isRefresh) {
        if (isRefresh) {
            beans = data;
        } else {
            if (beans == null) beans = new ArrayList<>();
            // Appending writes into the current list object, which may be the list the caller
            // passed in.
            beans.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassifyBean2.DataBean.VideoBean bean = beans.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv.setText(bean.title);
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(position, bean));
    }

    @Override
    public long getItemId(int position) {
        // Long.parseLong throws NumberFormatException for an id such as "12a" or null, so every id
        // must be decimal; "42" gives item id 42.
        return Long.parseLong(beans.get(position).id);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @ViewInject(id = android.R.id.text1)
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ClassifyBean2.DataBean.VideoBean bean);
    }
}
