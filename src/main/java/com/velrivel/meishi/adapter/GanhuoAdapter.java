/*
 * Feeds a RecyclerView from a list of recipe entries of GanhuoBean, each row showing an image, a
 * title and a view count. setList either replaces the list or appends a page to it, clear empties
 * it in place, and each change calls notifyDataSetChanged for a full redraw. A tap on a row
 * reports its position and the bean at that position to the listener passed in at construction.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.bean.GanhuoBean;
import com.velrivel.meishi.databinding.GanhuoItemBinding;
import com.velrivel.meishi.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class GanhuoAdapter extends RecyclerView.Adapter<GanhuoAdapter.ViewHolder> {
    /**
     * Held by reference; clear and appends act on the caller's list, and null is read as an empty
     * list.
     */
    private List<GanhuoBean.DataBean.RecipesBean> beans;
    private final OnItemClickListener clickListener;
    public GanhuoAdapter(List<GanhuoBean.DataBean.RecipesBean> beans, OnItemClickListener clickListener) {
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
     * A refresh adopts data directly; an append first creates a list when none is held and then
     * needs a non-null data for addAll.
     */
    public void setList(List<GanhuoBean.DataBean.RecipesBean> data, boolean isRefresh) {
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
        return new ViewHolder(GanhuoItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try{
            GanhuoBean.DataBean.RecipesBean bean = beans.get(position);
            GlideUtil.loadPic(bean.imgUrl, holder.binding.iv);
            // Concatenating with an empty string turns a null title into the text "null" instead
            // of passing null to setText.
            holder.binding.tvTitle.setText(""+bean.title);
            // A fixed label followed by the hot value, so a hot of 120 shows the label then "120".
            holder.binding.tvRight.setText("浏览量："+bean.hot);
            // The bean is looked up again when the tap happens, so after the list changes without
            // a rebind the listener receives whatever item then sits at the captured position.
            holder.binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(position, beans.get(position)));

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public long getItemId(int position) {
        // Uses the recipe's id as the item id.
        return beans.get(position).id;
    }

    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        GanhuoItemBinding binding;

        public ViewHolder(GanhuoItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position, GanhuoBean.DataBean.RecipesBean bean);
    }
}
