/*
 * A scroll view whose content is built in code: a padded column holding the 热门搜索 heading, the
 * hot-word rows, the 历史记录 heading and the history list. loadHotData rebuilds the rows from an
 * array, and loadHisData rebuilds the history from every HisBean in the database. Each clears its
 * container first, so repeated calls replace rather than append. Taps read the listener at click
 * time, so a listener set after loading still receives them; with none set, taps do nothing.
 */
package com.velrivel.meishi.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.bean.HisBean;
import com.velrivel.meishi.dao.HisBeanDao;

import java.util.List;

/**
 * Hot keywords (four a row) above the search history (newest first). Taps are reported through
 * OnItemClickListener.
 */
public class SearchView extends NestedScrollView {
    private final LinearLayout llHot;
    private final LinearLayout llHis;
    private OnItemClickListener listener;

    /**
     * Only this two-argument constructor exists, so the view is made with an AttributeSet, as XML
     * inflation does.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(15);
        content.setPadding(padding, 0, padding, padding);
        llHot = new LinearLayout(context);
        llHot.setOrientation(LinearLayout.VERTICAL);
        llHis = new LinearLayout(context);
        llHis.setOrientation(LinearLayout.VERTICAL);
        content.addView(title("热门搜索"));
        content.addView(llHot);
        content.addView(title("历史记录"));
        content.addView(llHis);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void loadHotData(String[] items) {
        llHot.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < items.length; i++) {
            // A new row starts at every fourth word; e.g. six words give a row of four, then a row
            // of two.
            if (i % 4 == 0) {
                row = new LinearLayout(getContext());
                llHot.addView(row);
            }
            String item = items[i];
            TextView tv = item(item);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundColor(Color.parseColor("#f2f2f2"));
            tv.setOnClickListener(v -> {
                if (listener != null) listener.itemHotClick(item);
            });
            // Zero width with weight 1 splits a row evenly, so a short last row spreads out: two
            // words take half the width each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(dp(4), dp(4), dp(4), dp(4));
            // row is never null here, because i = 0 always creates the first row.
            row.addView(tv, params);
        }
    }

    public void loadHisData() {
        llHis.removeAllViews();
        // Queries all history rows synchronously on every call; ordering by Time descending puts
        // the newest first.
        List<HisBean> list = App.getContext().getDaoSession().getHisBeanDao().queryBuilder()
                .orderDesc(HisBeanDao.Properties.Time).list();
        for (HisBean bean : list) {
            TextView tv = item(bean.str);
            tv.setOnClickListener(v -> {
                if (listener != null) listener.itemHisClick(bean);
            });
            llHis.addView(tv);
        }
    }

    private TextView title(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setPadding(0, dp(15), 0, dp(8));
        return tv;
    }

    private TextView item(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(0, dp(8), 0, dp(8));
        return tv;
    }

    private int dp(int value) {
        // Truncates toward zero; e.g. 15dp at density 2.75 gives 41 px, not 41.25.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface OnItemClickListener {
        void itemHotClick(String item);

        void itemHisClick(HisBean item);
    }
}
