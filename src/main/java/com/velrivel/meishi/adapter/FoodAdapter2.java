/*
 * Feeds a RecyclerView from a list of FoodItem records using the same FoodItem1Binding row as
 * FoodAdapter1: image, title, description, author avatar and name. The two differ only in the
 * first row's top padding, which comes from the x10 dimension here. setList(data, true) replaces
 * the list and setList(data, false) appends to it, clear empties it in place, and each change
 * triggers a full notifyDataSetChanged. A tap on a row passes its position and bean to the
 * listener supplied at construction.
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

public class FoodAdapter2 extends RecyclerView.Adapter<FoodAdapter2.VH> {
    /**
     * The caller's list object itself, so clear and appends change it in place; null reads as an
     * empty adapter.
     */
    private List<FoodItem> beans;
    private final OnItemClickListener listener;

    public FoodAdapter2(List<FoodItem> beans, OnItemClickListener listener) {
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
     * A refresh adopts data as the new backing list; an append creates a list when none exists and
     * then needs a non-null data, since addAll(null) throws.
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

            // Row 0 alone gets x10 top padding, and all other rows are set to zero so recycled
            // views drop padding from an earlier first row.
            if(position==0){
                pt=(int)App.getContext().getResources().getDimension(R.dimen.x10);
            }
            holder.binding.getRoot().setPadding(0,pt,0,0);

            FoodItem bean = beans.get(position);

            // The bean's image fields are host-relative paths, hence the fixed prefix for both the
            // picture and the avatar.
            GlideUtil.loadPic("https://i2.chuimg.com/"+bean.imgUrl, holder.binding.iv);

            holder.binding.tvTitle.setText(bean.title);
            holder.binding.tvDesc.setText(bean.description);


            GlideUtil.loadPic("https://i2.chuimg.com/"+bean.header, holder.binding.ivHeader);

            holder.binding.tvName.setText(bean.name);

            holder.itemView.setOnClickListener(v->{
                // The lambda captures the position and bean of this bind, so a tap reports the
                // values current when the row was last bound.
                listener.onItemClick(position,bean);
            });

        }catch (Exception e){
            // Exceptions during binding are only printed; the row may be left showing partial
            // data.
            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    @Override
    public long getItemId(int position) {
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
