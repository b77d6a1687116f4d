/*
 * Shows a list of skill strings, one per row, in the platform's simple_list_item_1 layout, with no
 * click handling.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;

import java.util.List;

/**
 * 英雄技能，一行一条
 */
public class SkillAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied; a null list yields zero rows.
     */
    private final List<String> skills;

    public SkillAdapter(List<String> skills) {
        this.skills = skills;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its RecyclerView layout
        // params. RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).tv.setText(skills.get(position));
    }

    @Override
    public int getItemCount() {
        return skills == null ? 0 : skills.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * text1 is the TextView in android.R.layout.simple_list_item_1, the layout
         * onCreateViewHolder inflates.
         */
        @ViewInject(id = android.R.id.text1)
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
