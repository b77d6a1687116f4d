/*
 * Shows the KindLayout1 layout with the back button hidden and the title set, and loads no data.
 */
package com.velrivel.meishi.view.fragment;

import android.view.View;

import com.velrivel.meishi.databinding.KindLayout1Binding;

public class Kind1 extends BaseFragment<KindLayout1Binding> {
    public static final String TAG = "Kind";

    @Override
    public KindLayout1Binding viewBinding() {
        return KindLayout1Binding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        mViewBinding.titleWhite.flBack.setVisibility(View.GONE);
        mViewBinding.titleWhite.tvTitle.setText("精选");
    }


    @Override
    public void initData() {
    }


    @Override
    public void initView() {

    }
}
