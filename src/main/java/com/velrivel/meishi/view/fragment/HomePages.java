/*
 * Builds a home screen from three bundled JSON assets, each parsed into HomePagesDataBean and
 * trimmed to its first four entries for a vertical list. The second asset's four entries also feed
 * the auto-rolling banner. Every list item and banner item opens MSDetailActivity through toDetail
 * with the entry's id. The "more" links open ItemVideoListActivity1 with type 1, 2 or 3, matching
 * the asset they sit under. The shortcut row either switches the host MainActivity's tab or opens
 * FuwenActivity.
 */
package com.velrivel.meishi.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.adapter.MainHomeAdapter2;
import com.velrivel.meishi.bean.AutoRollItemObject;
import com.velrivel.meishi.bean.HomePagesDataBean;
import com.velrivel.meishi.databinding.XianluBinding;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.FreshUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.meishi.view.activity.FuwenActivity;
import com.velrivel.meishi.view.activity.ItemVideoListActivity1;
import com.velrivel.meishi.view.activity.MSDetailActivity;
import com.velrivel.meishi.view.activity.MainActivity;
import com.velrivel.photo.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePages extends BaseFragment<XianluBinding> {
    @Override
    public XianluBinding viewBinding() {
        return XianluBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        mViewBinding.titleWhite.flBack.setVisibility(View.GONE);
        mViewBinding.titleWhite.tvTitle.setText("精选");
    }

    @Override
    public void initView() {
        // subList(0, 4) below needs at least four entries in data, and a shorter asset throws
        // IndexOutOfBoundsException before the list is shown; the same holds for the other two
        // assets.
        HomePagesDataBean dataBean = GsonUtil.getInstance().fromJson(JsonDataUtil.getJson(requireActivity(), "home/1-1.json"), HomePagesDataBean.class);
        mViewBinding.newLayout.recyclerViewNew.setLayoutManager(new LinearLayoutManager(getMainActivity()));
        MainHomeAdapter2 adapter = new MainHomeAdapter2(dataBean.data.subList(0, 4), (v, bean) -> toDetail(bean.id));
        mViewBinding.newLayout.recyclerViewNew.setAdapter(adapter);
        mViewBinding.newLayout.tvMore1.setOnClickListener(v -> IntentUtil.startActivityWithString(requireActivity(), ItemVideoListActivity1.class, "type", "1"));
        HomePagesDataBean dataBean1 = GsonUtil.getInstance().fromJson(JsonDataUtil.getJson(requireActivity(), "home/2-1.json"), HomePagesDataBean.class);
        mViewBinding.freeLayout.recyclerViewFree.setLayoutManager(new LinearLayoutManager(getMainActivity()));
        // The banner and this list share one four-entry view, so banner position p and list
        // position p - 1 refer to the same entry.
        List<HomePagesDataBean.DataBean> data = dataBean1.data.subList(0, 4);
        setAutoRolls(data);
        adapter = new MainHomeAdapter2(data, (v, bean) -> toDetail(bean.id));
        mViewBinding.freeLayout.recyclerViewFree.setAdapter(adapter);
        mViewBinding.freeLayout.tvMore1.setOnClickListener(v -> IntentUtil.startActivityWithString(requireActivity(), ItemVideoListActivity1.class, "type", "2"));
        HomePagesDataBean dataBean2 = GsonUtil.getInstance().fromJson(JsonDataUtil.getJson(requireActivity(), "home/3-1.json"), HomePagesDataBean.class);
        mViewBinding.jianzhisuxingLayout.recyclerViewJianzhisuxing.setLayoutManager(new LinearLayoutManager(getMainActivity()));
        adapter = new MainHomeAdapter2(dataBean2.data.subList(0, 4), (v, bean) -> toDetail(bean.id));
        mViewBinding.jianzhisuxingLayout.recyclerViewJianzhisuxing.setAdapter(adapter);
        mViewBinding.jianzhisuxingLayout.tvMore2.setOnClickListener(v -> IntentUtil.startActivityWithString(requireActivity(), ItemVideoListActivity1.class, "type", "3"));
        // Pull-to-refresh only ends the spinner and reloads nothing, because every section comes
        // from a fixed asset.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            FreshUtil.finishFresh(mViewBinding.refreshLayout);
        });
        // These casts require the host activity to be MainActivity; 1 and 2 are tab indices passed
        // to its changeTab.
        mViewBinding.llHero.setOnClickListener(v -> ((MainActivity) requireActivity()).changeTab(1));
        mViewBinding.llEquip.setOnClickListener(v -> ((MainActivity) requireActivity()).changeTab(2));
        mViewBinding.llFuwen.setOnClickListener(v -> IntentUtil.startActivity(requireActivity(), FuwenActivity.class));
    }

    private void toDetail(String id) {
        IntentUtil.startActivityWithString(requireActivity(), MSDetailActivity.class, "id", id);
    }

    @Override
    public void initData() {
    }

    /**
     * Each banner item takes the entry's first cover and its title, so every entry needs a
     * non-empty recommend_covers.
     */
    private void setAutoRolls(List<HomePagesDataBean.DataBean> data) {
        List<AutoRollItemObject> autoRollItemObjects = new ArrayList<>();
        for (HomePagesDataBean.DataBean datum : data) {
            autoRollItemObjects.add(new AutoRollItemObject(datum.recommend_covers.get(0), datum.title, "", ""));
        }
        // Pad both ends so the roll can loop seamlessly
        AutoRollItemObject first = autoRollItemObjects.get(0);
        // With entries A, B, C, D the items become D, A, B, C, D, A: the last entry is copied to
        // the front, and the first entry, saved before this insert, is appended at the back.
        autoRollItemObjects.add(0, autoRollItemObjects.get(autoRollItemObjects.size() - 1));
        autoRollItemObjects.add(first);
        mViewBinding.autoRollLayout.setItems(autoRollItemObjects);
        mViewBinding.autoRollLayout.setAllowAutoRoll(true);
        mViewBinding.autoRollLayout.setOnItemClickListener(position -> {
            // The leading copy shifts the real entries up by one, so a click at position 1 opens
            // data[0] (A) and a click at position 4 opens data[3] (D).
            toDetail(data.get(position - 1).id);
        });
    }

    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }
}
