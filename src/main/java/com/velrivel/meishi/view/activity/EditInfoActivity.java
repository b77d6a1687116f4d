/*
 * Lets a logged-in user change their nickname and avatar; the phone number can't be changed here.
 * initData fills the views once from the global user-state view model's current values. The
 * observers set up in initView refresh them on later changes and do nothing while logged out. A
 * new name goes through CommonInputDialog and then UploadUtil.uploadNameByNum, keyed by the stored
 * phone number. A new avatar comes from the camera or album through PhotoSelUtil, returns in
 * onActivityResult, and is sent with UploadUtil.uploadHeaderFile. Neither upload callback updates
 * the views: they only close the progress dialog, so new values appear only through the observed
 * view model.
 */
package com.velrivel.meishi.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.databinding.EditInfoActivityBinding;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.GlideUtil;
import com.velrivel.meishi.util.SPUtil;
import com.velrivel.meishi.util.UploadUtil;
import com.velrivel.meishi.view.dialog.CommonInputDialog;
import com.velrivel.photo.utils.PhotoSelBottomDialog;
import com.velrivel.photo.utils.PhotoSelUtil;

import java.util.ArrayList;

public class EditInfoActivity extends BaseActivity<EditInfoActivityBinding> {
    @Override
    protected EditInfoActivityBinding viewBinding() {
        return EditInfoActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        setTitleStr("修改用户信息");
    }

    @Override
    public void initView() {
        mViewBinding.llHeader.setOnClickListener(v -> showPhotoDialog());

        mViewBinding.llName.setOnClickListener(v -> {
            CommonInputDialog.Builder.newBuilder()
                    .setContext(EditInfoActivity.this)
                    .setTitle("修改昵称")
                    .setDesc("请输入新的昵称")
                    .setOkMsg("确认修改")
                    .setCancelMsg("取消")
                    .setCommitListener(name -> {
                        startUploadName(name);
                    })
                    .build()
                    .show();
        });

        mViewBinding.llNum.setOnClickListener(v -> {
            DebugUtil.toast(EditInfoActivity.this, "手机号暂不支持修改！");
        });

        // An exception from the image load is printed instead of breaking the observer.
        getGlobalUserStateViewModel().getHeaderUrl().observe(this, url -> {
            if (getGlobalUserStateViewModel().isNotLogin()) {
                return;
            }
            try {
                GlideUtil.loadPicWithHolder(url, mViewBinding.ivHeader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        getGlobalUserStateViewModel().getName().observe(this, name -> {
            if (getGlobalUserStateViewModel().isNotLogin()) {
                return;
            }
            // An empty nickname falls back to the phone number stored under "user_phone_num".
            mViewBinding.tvName.setText(TextUtils.isEmpty(name) ?
                    SPUtil.getString(EditInfoActivity.this, "user_phone_num") : name);
        });
    }

    private void startUploadName(String name) {
        // Both upload callbacks close this dialog, so it is dismissed whether the upload succeeds
        // or fails.
        showDialog("修改中...");
        UploadUtil.uploadNameByNum(getDisposable(),
                SPUtil.getString(this, "user_phone_num"),
                name,
                new UploadUtil.UploadListener() {
                    @Override
                    public void success() {
                        closeDialog();
                    }

                    @Override
                    public void error() {
                        closeDialog();
                    }
                });
    }

    /**
     * Created on first use and reused for each later tap.
     */
    private PhotoSelBottomDialog photoSelBottomDialog;

    private void showPhotoDialog() {
        if (photoSelBottomDialog == null) {
            photoSelBottomDialog = new PhotoSelBottomDialog(this, new PhotoSelBottomDialog.SelectListener() {
                @Override
                public void camera() {
                    closePhotoDialog();
                    PhotoSelUtil.toCamera(EditInfoActivity.this, true);
                }

                @Override
                public void photo() {
                    closePhotoDialog();
                    PhotoSelUtil.singlePhoto(EditInfoActivity.this, true);
                }
            });
        }
        // The isShowing check stops a repeated tap from calling show on a dialog that is already
        // open.
        if (photoSelBottomDialog != null && !photoSelBottomDialog.isShowing()) {
            photoSelBottomDialog.show();
        }
    }

    private void closePhotoDialog() {
        photoSelBottomDialog.dismiss();
    }

    @Override
    public void initData() {
        String name = getGlobalUserStateViewModel().getName().getValue();

        // The number shown comes from the view model, while the name fallback reads
        // SharedPreferences through SPUtil.
        String num = getGlobalUserStateViewModel().getPhoneNum().getValue();
        String headerUrl = getGlobalUserStateViewModel().getHeaderUrl().getValue();
        mViewBinding.tvName.setText(TextUtils.isEmpty(name) ?
                SPUtil.getString(EditInfoActivity.this, "user_phone_num") : name);
        mViewBinding.tvNum.setText(num);
        if (TextUtils.isEmpty(headerUrl)) {
            mViewBinding.ivHeader.setImageResource(R.mipmap.ic_logo);
        } else {
            GlideUtil.loadPicWithHolder(headerUrl, mViewBinding.ivHeader);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0: picked from the album, 1: taken with the camera
        if (requestCode == 0 && data != null) {
            // The album returns a list of paths, and only the first one is uploaded. The camera
            // branch below returns one path under the same "result" key.
            ArrayList<String> list = data.getStringArrayListExtra("result");
            String url = list.get(0);
            DebugUtil.log("PhotoSelUtil", "url=" + url);
            startUploadHeader(url);
        } else if (requestCode == 1 && data != null) {
            String url = data.getStringExtra("result");
            DebugUtil.log("PhotoSelUtil", "url=" + url);
            startUploadHeader(url);
        }
    }

    private void startUploadHeader(String url) {
        showDialog("上传中...");
        UploadUtil.uploadHeaderFile(getDisposable(), url, new UploadUtil.UploadListener() {
            @Override
            public void success() {
                // Dismissal is posted to the UI thread, so it works whatever thread the upload
                // reports on.
                runOnUiThread(() -> {
                    closeDialog();
                });
            }

            @Override
            public void error() {
                runOnUiThread(() -> {
                    closeDialog();
                });
            }
        });
    }
}
