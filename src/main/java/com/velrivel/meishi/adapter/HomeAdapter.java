/*
 * Lists HomeCardBean.ContentListBean cards in home_cards_item rows, each showing a picture, the
 * card name, a second name and a card-type label. Tapping a row opens CardDetailActivity with the
 * card's id. The list is null until setListBeans is called, so the adapter reports no items before
 * then. Each call replaces the list and redraws all rows. Binding errors are caught and printed,
 * so one bad entry does not stop the rest of the list.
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
import com.velrivel.meishi.bean.HomeCardBean;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;
import com.velrivel.meishi.view.activity.CardDetailActivity;
import com.velrivel.meishi.view.widget.roundedimageview.CustomShapeImageView;
import com.velrivel.photo.utils.IntentUtil;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {
    private List<HomeCardBean.ContentListBean> listBeans;
    /**
     * Used as the context when launching CardDetailActivity from a row tap.
     */
    private final Activity activity;

    public HomeAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListBeans(List<HomeCardBean.ContentListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_cards_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            HomeCardBean.ContentListBean bean = listBeans.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            GlideUtil.loadPic(bean.getPic_url(), viewHolder.iv);
            // The empty-string prefix turns a null name into the text "null" rather than throwing.
            viewHolder.tv_title.setText("" + bean.getCard_name());
            viewHolder.tv_sub_title.setText("" + bean.getName());
            // Card type 2 maps to "次卡", 3 to "期卡", and any other value, for example 0 or 1, to
            // "储值卡".
            viewHolder.tv_type.setText(bean.getCard_type() == 2 ? "次卡" : bean.getCard_type() == 3 ? "期卡" : "储值卡");

            // The listener sits on root and captures this bean, so the tapped card's id is passed
            // as a string under "id".
            viewHolder.root.setOnClickListener(view -> {
                IntentUtil.startActivityWithString(activity, CardDetailActivity.class, "id", "" + bean.getId());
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
        @ViewInject(id = R.id.tv_sub_title)
        TextView tv_sub_title;
        @ViewInject(id = R.id.tv_type)
        TextView tv_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
