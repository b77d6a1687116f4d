// Stands in for com.androidkun.xtablayout.XTabLayout (the AndroidKun XTabLayout library, a TabLayout
// with its own indicator styling), which no Maven repository serves: material's TabLayout does the
// work, setupWithViewPager included.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
