/*
 * Feeds a RecyclerView from a list of recipe entries of ClassifyBean2, showing only an image per
 * row. The list is replaced or appended through setList, emptied in place with clear, and each
 * change triggers a full notifyDataSetChanged. Rows get extra top padding at the start of the list
 * and extra bottom padding at its end. A tap on a row passes its position and recipe bean to the
 * listener given at construction, and getItemId takes the item id from the recipe's mainId string.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.ClassifyBean2;
import com.velrivel.meishi.databinding.FoodClassifyItemBinding;
import com.velrivel.meishi.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FoodClassifyAdapter extends RecyclerView.Adapter<FoodClassifyAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy; clear and appends modify it, and null counts as zero
     * items.
     */
    private List<ClassifyBean2.DataBean.RecipeBean> beans;
    private final OnItemClickListener clickListener;
    public FoodClassifyAdapter(List<ClassifyBean2.DataBean.RecipeBean> beans, OnItemClickListener clickListener) {
        this.beans = beans;
        this.clickListener = clickListener;
    }

    private int type=-1;
    public void setType(int type) {
        this.type = type;
    }
    public void clear(){
        if(beans!=null){
            beans.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Refresh makes data the backing list; append creates a list when none exists, then adds data,
     * which must be non-null.
     */
    public void setList(List<ClassifyBean2.DataBean.RecipeBean> data, boolean isRefresh) {
        if(isRefresh){
            beans=data;
        }else{
            if(beans==null) beans=new ArrayList<>();
            beans.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FoodClassifyItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try{
            int top=0,bottom=0;

            // A single item gets only the x20 top padding and no bottom padding, since this branch
            // is checked first; with several items the first row gets x20 on top, the last x20 at
            // the bottom and the rest none, e.g. with three rows: top, none, bottom.
            if(beans.size()==1){
                top=(int)App.getContext().getResources().getDimension(R.dimen.x20);
            }else if(position==0){
                top=(int)App.getContext().getResources().getDimension(R.dimen.x20);
            }else if(position==beans.size()-1){
                bottom=(int)App.getContext().getResources().getDimension(R.dimen.x20);
            }
            // All four sides are set on every bind so a recycled row loses padding left over from
            // a first or last position.
            holder.binding.getRoot().setPadding(0, top,0,bottom);

            ClassifyBean2.DataBean.RecipeBean bean = beans.get(position);
            GlideUtil.loadPic(bean.imgUrl, holder.binding.iv);
            // The click delivers the bean bound here.
            holder.binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(position,bean));

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public long getItemId(int position) {
        // mainId is a string; Long.parseLong throws NumberFormatException when it is null or not a
        // decimal number, and nothing here catches it, unlike in onBindViewHolder.
        return Long.parseLong(beans.get(position).mainId);
    }

    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        FoodClassifyItemBinding binding;

        public ViewHolder(FoodClassifyItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }

    public interface OnItemClickListener{
        void onItemClick(int position, ClassifyBean2.DataBean.RecipeBean bean);
    }
}
