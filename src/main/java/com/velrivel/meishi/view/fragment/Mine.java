/*
 * Shows the user's avatar and name and links to other screens, all driven by the app-wide
 * GlobalViewModel. initView wires the clicks and observes name and header URL with the view's
 * lifecycle. Each change, as well as initData, redraws through showUser, which reads the current
 * values of name, header, phone and login state instead of the value passed in. Logging out only
 * sets the view model's login flag to false.
 */
package com.velrivel.meishi.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velrivel.meishi.R;
import com.velrivel.meishi.databinding.MineBinding;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.view.activity.CollectionActivity;
import com.velrivel.meishi.view.activity.EditInfoActivity;
import com.velrivel.meishi.view.activity.FoodClassifyActivity;
import com.velrivel.meishi.view.activity.FoodGanhuoActivity;
import com.velrivel.meishi.view.activity.LoginActivity;
import com.velrivel.meishi.viewmodel.GlobalViewModel;
import com.velrivel.photo.utils.IntentUtil;

/**
 * 我的：头像、昵称，以及资料、收藏、轻饮食、减脂干货和退出登录入口。
 */
public class Mine extends BaseFragment<MineBinding> {

    @Override
    public MineBinding viewBinding() {
        return MineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        // The target is chosen at click time: login when logged out, profile editing otherwise.
        mViewBinding.tvEdit.setOnClickListener(v -> IntentUtil.startActivity(requireActivity(),
                getGlobalUserStateViewModel().isNotLogin() ? LoginActivity.class : EditInfoActivity.class));
        mViewBinding.tvCollection.setOnClickListener(v ->
                IntentUtil.startActivity(requireActivity(), CollectionActivity.class));
        mViewBinding.tvLight.setOnClickListener(v ->
                IntentUtil.startActivity(requireActivity(), FoodClassifyActivity.class));
        mViewBinding.tvGanhuo.setOnClickListener(v ->
                IntentUtil.startActivity(requireActivity(), FoodGanhuoActivity.class));
        mViewBinding.tvLogout.setOnClickListener(v -> getGlobalUserStateViewModel().setLogin(false));

        GlobalViewModel vm = getGlobalUserStateViewModel();
        // Tying observers to the view lifecycle stops them when the view is destroyed and keeps
        // them from piling up when it is recreated.
        vm.getName().observe(getViewLifecycleOwner(), s -> showUser());
        vm.getHeaderUrl().observe(getViewLifecycleOwner(), s -> showUser());
    }

    @Override
    public void initData() {
        showUser();
    }

    private void showUser() {
        GlobalViewModel vm = getGlobalUserStateViewModel();
        boolean login = !vm.isNotLogin();
        String name = vm.getName().getValue();
        String header = vm.getHeaderUrl().getValue();
        // When logged in with an empty name, the phone number is shown instead.
        mViewBinding.tvName.setText(!login ? "未登录"
                : TextUtils.isEmpty(name) ? vm.getPhoneNum().getValue() : name);
        if (login && !TextUtils.isEmpty(header)) {
            GlideUtil.loadPicWithHolder(header, mViewBinding.ivHeader);
        } else {
            // Clears any pending Glide load first, so a late avatar cannot replace the logo after
            // logout.
            Glide.with(this).clear(mViewBinding.ivHeader);
            mViewBinding.ivHeader.setImageResource(R.mipmap.ic_logo);
        }
        mViewBinding.tvEdit.setText(login ? "编辑资料" : "登录");
        mViewBinding.tvLogout.setVisibility(login ? View.VISIBLE : View.GONE);
    }
}
