/*
 * Feeds a RecyclerView from a list of Food records, one FoodItemNBinding row per item showing an
 * image, a title and a calorie figure. setList either replaces the list (isRefresh true) or
 * appends a page to it, clear empties it in place, and every change redraws the whole list with
 * notifyDataSetChanged. A tap on a row sends its position and Food bean to the listener given at
 * construction.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.Food;
import com.velrivel.meishi.databinding.FoodItemNBinding;
import com.velrivel.meishi.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FoodAdapterN extends RecyclerView.Adapter<FoodAdapterN.VH> {
    /**
     * Kept by reference, so clear and appends act on the caller's list; a null list is treated as
     * empty by getItemCount.
     */
    private List<Food> beans;
    private final OnItemClickListener listener;
    private int outPadding;
    private int inPadding;

    private int type=-1;

    public FoodAdapterN(List<Food> beans, OnItemClickListener listener) {
        this.beans = beans;
        this.listener = listener;
        // outPadding comes from the x40 dimension and inPadding is 2.5 times smaller, truncated to
        // an int; for example 40 px gives 40 / 2.5 = 16 px.
        outPadding=(int) App.getContext().getResources().getDimension(R.dimen.x40);
        inPadding=(int)(outPadding/2.5);
    }
    public void setType(int type) {this.type = type;}
    public void clear(){
        if(beans!=null){
            beans.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Refresh adopts data as the backing list; append creates an ArrayList when none is held and
     * then adds all of data, which must not be null.
     */
    public void setList(List<Food> data, boolean isRefresh) {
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
        return new VH(FoodItemNBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        try {
            Food bean = beans.get(position);
            // Unlike the FoodItem adapters, imgUrl is loaded as-is, with no host prefix added.
            GlideUtil.loadPic(bean.imgUrl, holder.binding.iv);
            holder.binding.tvTitle.setText(bean.title);
            // The unit is appended with no space, so a kcal of 250 shows as "250Kcal".
            holder.binding.tvDesc1.setText(bean.kcal+"Kcal");

            holder.itemView.setOnClickListener(v->{
                listener.onItemClick(position,bean);
            });

        }catch (Exception e){
            // Bind errors such as an index past the list end are printed and swallowed.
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
        FoodItemNBinding binding;

        public VH(@NonNull FoodItemNBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }

    public interface OnItemClickListener{
        void onItemClick(int position, Food bean);
    }

}
