/*
 * A ViewPager banner that makes one page per item, an image with the title along the bottom, and
 * advances on its own. setItems replaces the list, installs a fresh adapter and starts on index 1
 * when there are at least three entries. rollTask moves one page forward and reposts itself every
 * ROLL_DELAY while rolling is allowed and there is more than one item. setAllowAutoRoll restarts
 * the timer, attaching re-arms it and detaching cancels it. A page-change listener tracks scroll
 * state and posts skipCopy once movement is idle, which wraps from a copy to its real page.
 */
package com.velrivel.meishi.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velrivel.meishi.bean.AutoRollItemObject;
import com.velrivel.meishi.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图。调用方在两端各补一个副本（C,A,B,C,A），停在副本上时跳到对应的真实项，
 * 所以点击回调的 position 总是真实项在补齐后列表中的位置（1..n）。
 */
public class AutoRollLayout extends ViewPager {
    /**
     * Milliseconds between automatic advances.
     */
    private static final long ROLL_DELAY = 3000;
    private final List<AutoRollItemObject> items = new ArrayList<>();
    private boolean allowAutoRoll;
    private OnItemClickListener listener;
    /**
     * Last state reported by onPageScrollStateChanged; onPageSelected reads it to tell jumps from
     * animated moves.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    // 页面的 tag 是它在列表中的位置
    private final OnClickListener pageClick = v -> {
        if (listener != null) listener.onItemClick((Integer) v.getTag());
    };

    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one item the task stops and does not repost, so rolling ends until
            // setAllowAutoRoll or attach starts it again.
            if (allowAutoRoll && items.size() > 1) {
                // Never wraps by itself: with [C,A,B,C,A], rolling from 3 lands on copy 4, and
                // skipCopy then moves to 1.
                setCurrentItem(getCurrentItem() + 1, true);
                postDelayed(this, ROLL_DELAY);
            }
        }
    };

    public AutoRollLayout(@NonNull Context context) {
        this(context, null);
    }

    public AutoRollLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Non-animated changes keep the state idle and are handled here; during a swipe or
                // animated roll the jump waits for the idle state, so the animation is not cut
                // off.
                if (scrollState == SCROLL_STATE_IDLE) post(AutoRollLayout.this::skipCopy);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                // Posting runs skipCopy after ViewPager finishes its current callback, not from
                // inside it.
                if (state == SCROLL_STATE_IDLE) post(AutoRollLayout.this::skipCopy);
            }
        });
    }

    public void setItems(List<AutoRollItemObject> list) {
        items.clear();
        if (list != null) items.addAll(list);
        // Keeps every page in memory so the jumps between copies do not rebuild pages; Math.max
        // keeps the limit at 1 for an empty list.
        setOffscreenPageLimit(Math.max(1, items.size()));
        setAdapter(new RollAdapter());
        // Fewer than three entries have no copies to skip, so the first page is shown.
        setCurrentItem(items.size() > 2 ? 1 : 0, false);
    }

    public void setAllowAutoRoll(boolean allowAutoRoll) {
        this.allowAutoRoll = allowAutoRoll;
        // Removing the task first keeps repeated calls from starting a second chain of rolls.
        removeCallbacks(rollTask);
        if (allowAutoRoll) postDelayed(rollTask, ROLL_DELAY);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // 停在两端的副本上时，不带动画地换到它所复制的真实项
    private void skipCopy() {
        int count = items.size();
        // Fewer than three entries cannot hold a copy at each end plus a real item.
        if (count < 3) return;
        int current = getCurrentItem();
        if (current == 0) {
            // With five entries [C,A,B,C,A], index 0 is a copy of C and moves to index 3.
            setCurrentItem(count - 2, false);
        } else if (current == count - 1) {
            // Index 4 is a copy of A and moves to index 1.
            setCurrentItem(1, false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arms the roll timer that onDetachedFromWindow removed, using the last allowed flag.
        setAllowAutoRoll(allowAutoRoll);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(rollTask);
        super.onDetachedFromWindow();
    }

    private class RollAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            AutoRollItemObject item = items.get(position);
            FrameLayout page = new FrameLayout(getContext());
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(0xffeeeeee);
            page.addView(iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView tv = new TextView(getContext());
            tv.setText(item.title);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setBackgroundColor(0x66000000);
            // Converts 10dp to pixels for the screen's density.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics());
            tv.setPadding(padding, padding, padding, padding);
            page.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            GlideUtil.loadPic(item.imageUrl, iv);
            // pageClick reads this tag, so the listener receives the page's index in the padded
            // list.
            page.setTag(position);
            page.setOnClickListener(pageClick);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
