/*
 * Shows PlayWayBean.DataBean titles one per row in simple_list_item_1, with no click handling.
 * Rows appear only after setList.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.bean.PlayWayBean;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;

import java.util.List;

/**
 * 玩法推荐，一行一条
 */
public class WFTJAdapter extends RecyclerView.Adapter {
    private List<PlayWayBean.DataBean> list;

    /**
     * Replaces the whole list by reference and rebinds every row; passing null empties the view.
     */
    public void setList(List<PlayWayBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    /**
     * Reads only the title field of each bean.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).tv.setText(list.get(position).title);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * text1 is the TextView id inside the inflated platform layout.
         */
        @ViewInject(id = android.R.id.text1)
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
