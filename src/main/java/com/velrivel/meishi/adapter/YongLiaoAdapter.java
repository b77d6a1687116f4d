/*
 * Shows a recipe's ingredient entries through the generated YongLiaoItemBinding. Each row's name
 * and amount come from the entry's nested ingredient object.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.bean.DetailFoodBean;
import com.velrivel.meishi.databinding.YongLiaoItemBinding;

import java.util.List;

/**
 * Ingredient rows of a recipe detail: name on the left, amount on the right.
 */
public class YongLiaoAdapter extends RecyclerView.Adapter<YongLiaoAdapter.VH> {
    private final List<DetailFoodBean.RecipeBean.IngredientsBean> beans;

    public YongLiaoAdapter(List<DetailFoodBean.RecipeBean.IngredientsBean> beans) {
        this.beans = beans;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with attachToRoot false; its root becomes the holder's itemView.
        return new VH(YongLiaoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The row reads the nested ingredient object, so every element's ingredient field must be
        // non-null.
        DetailFoodBean.RecipeBean.IngredientsBean.IngredientBean bean = beans.get(position).ingredient;
        holder.binding.tvName.setText(bean.name);
        holder.binding.tvAmount.setText(bean.amount);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * The holder keeps the binding, so rows are filled through its typed views instead of
     * findViewById.
     */
    static class VH extends RecyclerView.ViewHolder {
        YongLiaoItemBinding binding;

        public VH(@NonNull YongLiaoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
