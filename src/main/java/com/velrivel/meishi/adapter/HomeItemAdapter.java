/*
 * Binds ZhuanJialistBean.DataBean entries through the generated HomeFoodItemLayoutBinding. Each
 * row shows an image, a completion count, and a line with the day count and the average weight
 * loss. The list and click listener are fixed at construction, and getItemCount treats a null list
 * as empty. Binding is not wrapped in a try block, so an exception thrown here propagates to the
 * caller.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.bean.ZhuanJialistBean;
import com.velrivel.meishi.databinding.HomeFoodItemLayoutBinding;
import com.velrivel.meishi.util.GlideUtil;

import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.Holder> {
    private List<ZhuanJialistBean.DataBean> data;
    private OnItemClickListener listener;

    public HomeItemAdapter(List<ZhuanJialistBean.DataBean> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(HomeFoodItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ZhuanJialistBean.DataBean bean = data.get(position);
        GlideUtil.loadPic(bean.image, holder.binding.iv);

        holder.binding.tv1.setText(bean.hot + "人已完成");
        // The day count is the number of comma-separated parts of days: "1,2,3" gives 3, and
        // because split drops trailing empty parts, "1,2," gives 2.
        int size = bean.days.split(",").length;
        holder.binding.tv2.setText(size + "天 / 平均减重" + bean.loseWeight + "斤");

        // The listener is called without a null check, so it must be non-null whenever a row can
        // be tapped.
        holder.itemView.setOnClickListener(view -> {
            listener.onItemClick(position, bean);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        HomeFoodItemLayoutBinding binding;

        public Holder(@NonNull HomeFoodItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ZhuanJialistBean.DataBean bean);
    }
}
