/*
 * Shows VideoInfoBean lessons in lesson_item rows, each with a banner, title, level label,
 * duration and a divider line. Taps go to an optional listener. setList either replaces the list,
 * when refreshing, or appends to it, when loading more, and then redraws all rows. The divider is
 * hidden only under the last row.
 */
package com.velrivel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.VideoInfoBean;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.inject.ViewInject;
import com.velrivel.meishi.util.inject.ViewInjectUtil;
import com.velrivel.meishi.view.widget.roundedimageview.CustomShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class LessonAdapter extends RecyclerView.Adapter {
    private List<VideoInfoBean> listBeans;
    private OnItemClickListener listener;

    /**
     * Starts with no list, so the adapter reports zero items until setList is called.
     */
    public LessonAdapter(OnItemClickListener listener) {
        this(null, listener);
    }

    public LessonAdapter(List<VideoInfoBean> listBeans, OnItemClickListener listener) {
        this.listBeans = listBeans;
        this.listener = listener;
    }

    /**
     * With isRefresh true, the passed list itself becomes the adapter's list, so a later append
     * adds into that caller-owned list. Example: refresh with [a, b], then append [c], and the
     * caller's original list now holds [a, b, c].
     */
    public void setList(List<VideoInfoBean> list, boolean isRefresh) {
        // Creates an empty list on first use, so an append before any refresh has something to add
        // to.
        if (listBeans == null) listBeans = new ArrayList<>();

        if (isRefresh) {
            listBeans = list;
        } else {
            listBeans.addAll(list);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lesson_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            VideoInfoBean bean = listBeans.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // INVISIBLE hides the last row's divider but keeps its space in the layout. The
            // divider is set on every bind, so recycled holders show it again at other positions.
            viewHolder.line.setVisibility(position == listBeans.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            GlideUtil.loadPic(bean.banner, viewHolder.iv);
            viewHolder.tv_name.setText(bean.title);

            int level = bean.level;
            // The label is "Y" plus the level number, with a word appended for levels 1 to 4:
            // level 2 gives "Y2初学", and level 0 or 5 gives just "Y0" or "Y5".
            String show_level = "Y" + level;
            if (level == 1) {
                show_level += "零基础";
            } else if (level == 2) {
                show_level += "初学";
            } else if (level == 3) {
                show_level += "进阶";
            } else if (level == 4) {
                show_level += "挑战";
            }
            viewHolder.tv_level.setText(show_level);
            viewHolder.tv_time.setText(bean.duration + " 分钟");

            viewHolder.root.setOnClickListener(view -> {
                // The listener is read at tap time, so rows bound before setOnItemClickListener
                // still report to the newest listener, and a null listener makes taps do nothing.
                if (listener != null)
                    listener.onItemClick(position, bean);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Replaces the listener given to the constructor; rows already bound pick it up without a
     * rebind.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, VideoInfoBean bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @ViewInject(id = R.id.root)
        View root;
        @ViewInject(id = R.id.iv)
        CustomShapeImageView iv;
        @ViewInject(id = R.id.tv_name)
        TextView tv_name;
        @ViewInject(id = R.id.tv_level)
        TextView tv_level;
        @ViewInject(id = R.id.line)
        View line;
        @ViewInject(id = R.id.tv_time)
        TextView tv_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
