/*
 * Hero detail tab listing the play-way entries of one hero. init reads the hero's DataBean from
 * the arguments. initView attaches a WFTJAdapter. initData parses the bundled total.json with Gson
 * inside a Single, keeps the entries for this hero and hands them to the adapter. initData relies
 * on init having set heroBean first.
 */
package com.velrivel.meishi.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.adapter.WFTJAdapter;
import com.velrivel.meishi.bean.HeroDetailBean;
import com.velrivel.meishi.bean.PlayWayBean;
import com.velrivel.meishi.databinding.HeroDetailThreeBinding;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.http.RxUtils;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.JsonDataUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HeroDetailThree extends BaseFragment<HeroDetailThreeBinding> {

    public static final String TAG = "HeroDetailThree";
    private WFTJAdapter adapter;
    private HeroDetailBean.DataBean heroBean;

    public static HeroDetailThree get(HeroDetailBean.DataBean dataBean) {
        HeroDetailThree heroDetailThree = new HeroDetailThree();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataBean);
        heroDetailThree.setArguments(bundle);
        return heroDetailThree;
    }

    @Override
    public HeroDetailThreeBinding viewBinding() {
        return HeroDetailThreeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // requireNonNull throws when the fragment was not created through get.
        heroBean = Objects.requireNonNull(getArguments()).getParcelable("data");
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new WFTJAdapter();
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Single.create((SingleOnSubscribe<List<PlayWayBean.DataBean>>) emitter -> {
            // Parses the whole file on every call and takes its data list.
            List<PlayWayBean.DataBean> dataBeans = GsonUtil.getInstance().fromJson(JsonDataUtil.getJson(requireContext(),
                    "tblplayway/total/total.json"), PlayWayBean.class).data;
            List<PlayWayBean.DataBean> beans = new ArrayList<>();
            for (PlayWayBean.DataBean dataBean : dataBeans) {
                // Keeps entries whose hero_id equals the hero's id; if three entries match, the
                // list shows three rows.
                if (dataBean.hero_id.equals(heroBean.id)) {
                    beans.add(dataBean);
                }
            }
            emitter.onSuccess(beans);
        }).compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(b -> {
                    // Empty results skip the adapter and go to showNoDataView.
                    if (b.size() > 0) {
                        adapter.setList(b);
                    } else {
                        showNoDataView();
                    }
                }).doOnError(e -> DebugUtil.log(TAG, "error msg=" + e.getMessage())).subscribe();
    }

    private void showNoDataView() {
    }

}
