/*
 * Shows a mixed list of IconsBean entries as either title rows or icon rows. getItemViewType
 * returns 0 for a bean with a non-empty classify and 1 otherwise, and onCreateViewHolder inflates
 * TitleLayoutBinding or IconLayoutBinding to match. onBindViewHolder then picks its branch by
 * holder class. Title rows show classify, while icon rows show an image and text and report taps
 * to the listener. Horizontal padding for icon rows is derived once from the x30 dimension.
 */
package com.velrivel.meishi.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.IconsBean;
import com.velrivel.meishi.databinding.IconLayoutBinding;
import com.velrivel.meishi.databinding.TitleLayoutBinding;
import com.velrivel.meishi.util.GlideUtil;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter {
    private List<IconsBean> beans;
    private final int outPadding;
    private final int inPadding;
    private final OnItemClickListener listener;

    public IconAdapter(List<IconsBean> beans, OnItemClickListener listener) {
        this.beans = beans;
        this.listener = listener;
        outPadding = (int) App.getContext().getResources().getDimension(R.dimen.x30);
        // Divides and truncates: an x30 of 30px gives 12px, and 31px gives 12.4, truncated to 12.
        inPadding = (int) (outPadding / 2.5);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than 0 builds an icon holder.
        if (viewType == 0)
            return new VH1(TitleLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new VH2(IconLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            IconsBean bean = beans.get(position);

            // The holder class decides the branch. It agrees with the bean because the holder was
            // created from getItemViewType for a position of the same kind.
            if (holder instanceof VH1) {
                VH1 vh = (VH1) holder;
                vh.binding.tv.setText(bean.classify);
            } else if (holder instanceof VH2) {
                VH2 vh = (VH2) holder;
                // Left and right get inPadding and top and bottom are reset to 0 on every bind, so
                // recycled holders carry no stale padding.
                vh.binding.getRoot().setPadding(inPadding, 0, inPadding, 0);
                // The image URL is a fixed host prefix followed by image.ident; a null image loads
                // nothing.
                GlideUtil.loadPic(bean.image == null ? null : "https://i2.chuimg.com/" + bean.image.ident, vh.binding.iv);

                vh.binding.tvTitle.setText(bean.text);

                vh.binding.getRoot().setOnClickListener(view -> {
                    listener.onItemClick(position, bean);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        IconsBean bean = beans.get(position);
        // A null bean, or a null or empty classify, gives 1, the icon type; classify "x" gives 0,
        // the title type.
        return bean == null || TextUtils.isEmpty(bean.classify) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class VH1 extends RecyclerView.ViewHolder {
        TitleLayoutBinding binding;

        public VH1(@NonNull TitleLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class VH2 extends RecyclerView.ViewHolder {
        IconLayoutBinding binding;

        public VH2(@NonNull IconLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, IconsBean bean);
    }
}
