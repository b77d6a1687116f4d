/*
 * Menu screen with six text entries, each opening a different activity through one shared click
 * handler, and a permission request when its data is initialised. It has no back button and the
 * fixed title "DEMO".
 */
package com.velrivel.meishi.view.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.databinding.MainActivityBinding;
import com.velrivel.photo.utils.IntentUtil;

@Deprecated
public class MainActivityBackUp extends BaseActivity<MainActivityBinding> implements View.OnClickListener {

    public static final String TAG = "UnderstandingActivity";

    @NonNull
    @Override
    protected MainActivityBinding viewBinding() {
        return MainActivityBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        hideBackView();
        setTitleStr("DEMO");
    }

    @Override
    public void initView() {
        // All six views share this activity as listener; onClick tells them apart by view id.
        mViewBinding.tvTrans.setOnClickListener(this);
        mViewBinding.tvKind.setOnClickListener(this);
        mViewBinding.tvMeansSystem.setOnClickListener(this);
        mViewBinding.tvSemanticVisualization.setOnClickListener(this);
        mViewBinding.tvDemo.setOnClickListener(this);
        mViewBinding.tvSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view whose id is not in this chain is ignored.
        if (R.id.tv_trans == v.getId()) {
            IntentUtil.startActivity(this, UnderstandingActivity.class);
        } else if (R.id.tv_kind == v.getId()) {
            IntentUtil.startActivity(this, KindActivity.class);
        } else if (R.id.tv_means_system == v.getId()) {
            IntentUtil.startActivity(this, MeansSystemActivity.class);
        } else if (R.id.tv_semantic_visualization == v.getId()) {
            IntentUtil.startActivity(this, SemanticVisualizationActivity.class);
        } else if (R.id.tv_demo == v.getId()) {
            IntentUtil.startActivity(this, DemoActivity.class);
        } else if (R.id.tv_select == v.getId()) {
            IntentUtil.startActivity(this, TxtSelectActivity.class);
        }
    }

    /**
     * Asks for storage-write and phone-state permissions in one call with request code 100, which
     * identifies this request in the permission result callback.
     */
    @Override
    public void initData() {
        // 申请存储写权限和手机状态权限
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                },
                100
        );
    }
}
