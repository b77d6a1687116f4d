/*
 * Shows HZBean.ListBean entries in a RecyclerView, one hz_item row each with picture, title and
 * phone number. Tapping a row opens HZDetailActivity with that entry's id. The list starts null,
 * so the adapter reports zero items until setList supplies data, and each setList call replaces
 * the list and redraws every row. A footer view is shown only under the last row.
 */
package com.velrivel.meishi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.HZBean;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;
import com.velrivel.meishi.view.activity.HZDetailActivity;
import com.velrivel.meishi.view.widget.roundedimageview.CustomShapeImageView;
import com.velrivel.photo.utils.IntentUtil;

import java.util.List;

public class HeZuoAdapter extends RecyclerView.Adapter {
    /**
     * Used as the context for starting the detail screen from row click listeners.
     */
    private final Activity activity;
    private List<HZBean.ListBean> list;

    public HeZuoAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the given reference as the adapter's list; passing null makes getItemCount return 0
     * and empties the view.
     */
    public void setList(List<HZBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hz_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, so one bad entry does not stop the
        // list; a recycled holder then keeps whatever an earlier bind set.
        try {
            HZBean.ListBean bean = list.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            GlideUtil.loadPic(bean.getPicture(), viewHolder.iv);
            // Concatenating with an empty string turns a null title into the text "null" instead
            // of throwing.
            viewHolder.tv_title.setText("" + bean.getTitle());
            viewHolder.tv_num.setText("联系电话：" + bean.getPhone());

            // The lambda captures this bind's bean, so the tapped row passes its own id, converted
            // to a string, under the key "id".
            viewHolder.ll.setOnClickListener(view -> {
                IntentUtil.startActivityWithString(activity, HZDetailActivity.class, "id", "" + bean.getId());
            });

            // Set on every bind because holders are recycled: with 5 items only position 4 shows
            // the footer, and a holder later reused for position 2 hides it again.
            viewHolder.rl_footer.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @ViewInject(id = R.id.rl_footer)
        View rl_footer;
        @ViewInject(id = R.id.iv)
        CustomShapeImageView iv;
        @ViewInject(id = R.id.ll)
        LinearLayout ll;
        @ViewInject(id = R.id.tv_title)
        TextView tv_title;
        @ViewInject(id = R.id.tv_desc)
        TextView tv_desc;
        @ViewInject(id = R.id.tv_num)
        TextView tv_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
