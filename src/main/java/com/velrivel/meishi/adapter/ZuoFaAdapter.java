/*
 * Binds each cooking step of a recipe into a list row. onCreateViewHolder inflates the item layout
 * through its generated binding and keeps that binding in VH. onBindViewHolder reads the nested
 * instruction of the entry at that position to fill the step label, the text and the picture. The
 * list passed to the constructor is stored as given, so the caller owns it and must notify the
 * adapter after changing it.
 */
package com.velrivel.meishi.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.bean.DetailFoodBean;
import com.velrivel.meishi.databinding.ZuoFaItemBinding;
import com.velrivel.meishi.util.GlideUtil;

import java.util.List;

/**
 * Step rows of a recipe detail: step number, picture (hidden when the step has none) and text.
 */
public class ZuoFaAdapter extends RecyclerView.Adapter<ZuoFaAdapter.VH> {
    private final List<DetailFoodBean.RecipeBean.InstructionsBean> beans;

    public ZuoFaAdapter(List<DetailFoodBean.RecipeBean.InstructionsBean> beans) {
        this.beans = beans;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ZuoFaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DetailFoodBean.RecipeBean.InstructionsBean.InstructionBean bean = beans.get(position).instruction;
        holder.binding.tvStep.setText("步骤" + bean.step);
        holder.binding.tvText.setText(bean.text);
        // isEmpty treats null and empty strings alike, so a step with no picture hides the image.
        // The else branch sets VISIBLE again because a recycled holder may still be GONE from an
        // earlier step.
        if (TextUtils.isEmpty(bean.photo800)) {
            holder.binding.iv.setVisibility(View.GONE);
        } else {
            holder.binding.iv.setVisibility(View.VISIBLE);
            GlideUtil.loadPic(bean.photo800, holder.binding.iv);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return beans == null ? 0 : beans.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        ZuoFaItemBinding binding;

        public VH(@NonNull ZuoFaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
