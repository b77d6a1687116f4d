/*
 * Lists KCBean.ContentListBean entries in kc_item rows, each showing a picture, lesson name, type
 * name and discounted price. Tapping a row opens KCDetailActivity with the entry's id.
 * setListBeans replaces the list and redraws every row. Before its first call the list is null, so
 * the adapter reports zero items. Binding errors are caught and printed rather than stopping the
 * list.
 */
package com.velrivel.meishi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.KCBean;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;
import com.velrivel.meishi.view.activity.KCDetailActivity;
import com.velrivel.meishi.view.widget.roundedimageview.CustomShapeImageView;
import com.velrivel.photo.utils.IntentUtil;

import java.util.List;

public class KeChengAdapter extends RecyclerView.Adapter {
    private List<KCBean.ContentListBean> listBeans;
    /**
     * Used as the context when starting KCDetailActivity from a row tap.
     */
    private final Activity activity;

    public KeChengAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListBeans(List<KCBean.ContentListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.kc_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An exception from a bad entry or cast is printed and swallowed; the recycled holder
        // keeps what an earlier bind set.
        try {
            KCBean.ContentListBean bean = listBeans.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            GlideUtil.loadPic(bean.getPics(), viewHolder.iv);
            // The empty-string prefix renders a null name or type as "null" instead of throwing.
            viewHolder.tv_title.setText("" + bean.getLessonName());
            viewHolder.tv_spot.setText("" + bean.getTypeName());
            // The price is appended after the "￥" sign by plain concatenation, so its default
            // string form is shown with no rounding or formatting.
            viewHolder.tv_price.setText("￥" + bean.getDiscountprice());

            viewHolder.root.setOnClickListener(view -> {
                // Captures this bind's bean, so the tapped entry's id is passed as a string under
                // the key "id".
                IntentUtil.startActivityWithString(activity, KCDetailActivity.class, "id", "" + bean.getId());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @ViewInject(id = R.id.root)
        View root;
        @ViewInject(id = R.id.iv)
        CustomShapeImageView iv;
        @ViewInject(id = R.id.tv_title)
        TextView tv_title;
        @ViewInject(id = R.id.tv_spot)
        TextView tv_spot;
        @ViewInject(id = R.id.tv_price)
        TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
