/*
 * Feeds a RecyclerView from a list of FoodItem records, inflating one FoodItem1Binding row per
 * item that shows a main image, title, description, author avatar and name. Callers replace the
 * list with setList(data, true) or append a page with setList(data, false), and clear empties it
 * in place; each change redraws the whole list through notifyDataSetChanged. Tapping a row hands
 * its position and bean to the OnItemClickListener given at construction.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.databinding.FoodItem1Binding;
import com.velrivel.meishi.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FoodAdapter1 extends RecyclerView.Adapter<FoodAdapter1.VH> {
    /**
     * Held by reference rather than copied, so clear and the append path change the caller's list,
     * and a refresh swaps in the caller's new list; null is allowed and counts as zero items.
     */
    private List<FoodItem> beans;
    private final OnItemClickListener listener;

    public FoodAdapter1(List<FoodItem> beans, OnItemClickListener listener) {
        this.beans = beans;
        this.listener = listener;
    }

    public void clear(){
        if(beans!=null){
            beans.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * On refresh, data becomes the backing list itself, and null leaves an empty adapter; on
     * append, a null backing list is first replaced by a new ArrayList, and data must be non-null
     * or addAll throws.
     */
    public void setList(List<FoodItem> data, boolean isRefresh) {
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
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(FoodItem1Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        try {
            int pt=0;

            // Only the first row gets top padding, taken from the x40 dimension; every other row
            // is reset to zero explicitly because a recycled view keeps the padding of the row it
            // showed before.
            if(position==0){
                pt=(int)App.getContext().getResources().getDimension(R.dimen.x40);
            }
            holder.binding.getRoot().setPadding(0,pt,0,0);

            FoodItem bean = beans.get(position);

            // imgUrl and header hold paths relative to a fixed image host, so the host prefix is
            // prepended before loading.
            GlideUtil.loadPic("https://i2.chuimg.com/"+bean.imgUrl, holder.binding.iv);

            holder.binding.tvTitle.setText(bean.title);
            holder.binding.tvDesc.setText(bean.description);


            GlideUtil.loadPic("https://i2.chuimg.com/"+bean.header, holder.binding.ivHeader);

            holder.binding.tvName.setText(bean.name);

            holder.itemView.setOnClickListener(v->{
                listener.onItemClick(position,bean);
            });

        }catch (Exception e){
            // Any failure while binding, such as a null bean, is printed and leaves the row partly
            // bound instead of crashing the list.
            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Returns the bean's id as the item id; RecyclerView only relies on it when stable ids are
        // turned on for the adapter.
        return beans.get(position).id;
    }

    static class VH extends RecyclerView.ViewHolder{
        FoodItem1Binding binding;

        public VH(@NonNull FoodItem1Binding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }

    public interface OnItemClickListener{
        void onItemClick(int position, FoodItem bean);
    }

}
