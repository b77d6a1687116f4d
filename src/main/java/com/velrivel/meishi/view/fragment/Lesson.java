package com.velrivel.meishi.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrivel.meishi.App;
import com.velrivel.meishi.adapter.MainCardAdapter1;
import com.velrivel.meishi.adapter.TopAdapter1;
import com.velrivel.meishi.bean.VideoInfoBean;
import com.velrivel.meishi.dao.VideoInfoBeanDao;
import com.velrivel.meishi.databinding.LessonBinding;
import com.velrivel.meishi.http.RxUtils;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.FreshUtil;
import com.velrivel.meishi.util.SPUtil;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists locally stored videos whose nums hold the saved phone number, and reloads them on every
 * resume.
 */
public class Lesson extends BaseFragment<LessonBinding> {
    public static final String TAG = "Lesson";

    private TopAdapter1 lessonAdapter;
    private MainCardAdapter1 homeAdapter;
    private VideoInfoBeanDao videoInfoBeanDao;

    @Override
    public LessonBinding viewBinding() {
        return LessonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        mViewBinding.titleWhite.tvTitle.setText("推荐计划");
    }

    @Override
    public void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        lessonAdapter = new TopAdapter1();
        mViewBinding.recyclerView.setAdapter(lessonAdapter);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> freshData());
    }

    @Override
    public void initData() {
        // videoInfoBeanDao must be set before freshData runs, because the query dereferences it.
        videoInfoBeanDao = App.getContext().getDaoSession().getVideoInfoBeanDao();
    }

    @Override
    public void onResume() {
        super.onResume();
        freshData();
    }

    @Override
    public void freshData() {
        // The phone number saved in preferences is the match key for the filter below.
        String phoneNum = SPUtil.getString(requireActivity(), "user_phone_num");
        // The database query only drops rows with null nums; matching against the phone number
        // happens in the map step.
        Single.create((SingleOnSubscribe<List<VideoInfoBean>>) emitter -> emitter.onSuccess(videoInfoBeanDao.queryBuilder().where(VideoInfoBeanDao.Properties.Nums.isNotNull()).list()))
                .map(objects -> {
                    // Keep only videos whose nums contain the current user's phone number
                    List<VideoInfoBean> list = new ArrayList<>();
                    for (VideoInfoBean o : objects) {
                        // A video is kept when its nums contains the phone value; the null check
                        // repeats the query's filter. Logged out (no phone), nothing matches.
                        if (o.nums != null && !phoneNum.isEmpty() && o.nums.contains(phoneNum)) list.add(o);
                    }
                    return list;
                })
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(videos -> {
                    // The refresh indicator is stopped on both success and error.
                    FreshUtil.finishFresh(mViewBinding.refreshLayout);
                    // A null or empty result clears the list and shows the placeholder; otherwise
                    // the list shows the videos and the placeholder is hidden.
                    if (videos != null && videos.size() > 0) {
                        lessonAdapter.setList(videos, true);
                        mViewBinding.holderView.setVisibility(View.GONE);
                    } else {
                        lessonAdapter.clear();
                        mViewBinding.holderView.setVisibility(View.VISIBLE);
                    }
                })
                .doOnError(throwable -> {
                    FreshUtil.finishFresh(mViewBinding.refreshLayout);
                    DebugUtil.log(TAG, "error msg=" + throwable.getMessage());
                })
                .subscribe(videos -> {}, throwable -> {});
    }
}
