/*
 * Hero detail tab listing skills in a vertical RecyclerView through SkillAdapter. The get factory
 * stores the hero's DataBean under "data", but the list shown comes from the host
 * HeroDetailActivity's getSkillList.
 */
package com.velrivel.meishi.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.adapter.SkillAdapter;
import com.velrivel.meishi.bean.HeroDetailBean;
import com.velrivel.meishi.databinding.HeroDetailOneBinding;
import com.velrivel.meishi.view.activity.HeroDetailActivity;

public class HeroDetailOne extends BaseFragment<HeroDetailOneBinding> {

    public static HeroDetailOne get(HeroDetailBean.DataBean dataBean) {
        HeroDetailOne heroDetailOne = new HeroDetailOne();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataBean);
        heroDetailOne.setArguments(bundle);
        return heroDetailOne;
    }

    @Override
    public HeroDetailOneBinding viewBinding() {
        return HeroDetailOneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Host must be a HeroDetailActivity or the cast throws; the adapter gets whatever list
        // getSkillList returns at this point.
        SkillAdapter skillAdapter = new SkillAdapter(((HeroDetailActivity) getActivity()).getSkillList());
        mViewBinding.recyclerView.setAdapter(skillAdapter);
    }

    @Override
    public void initData() {

    }

}
