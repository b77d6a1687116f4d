/*
 * Hero detail tab that only inflates its binding; init, initView and initData do nothing here. The
 * get factory stores the hero's DataBean under "data" in the arguments.
 */
package com.velrivel.meishi.view.fragment;

import android.os.Bundle;

import com.velrivel.meishi.bean.HeroDetailBean;
import com.velrivel.meishi.databinding.HeroDetailFourBinding;

public class HeroDetailFour extends BaseFragment<HeroDetailFourBinding> {

    public static HeroDetailFour get(HeroDetailBean.DataBean dataBean) {
        HeroDetailFour heroDetailFour = new HeroDetailFour();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataBean);
        heroDetailFour.setArguments(bundle);
        return heroDetailFour;
    }

    @Override
    public HeroDetailFourBinding viewBinding() {
        return HeroDetailFourBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
