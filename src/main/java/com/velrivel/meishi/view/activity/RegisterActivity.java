/*
 * Reads an 11-character number and a password, checks both are non-empty and that the number is
 * exactly 11 characters, then sends them through send. Success and failure both show a toast, and
 * only code 200 closes the screen. Subclasses change behavior through getTitleText and send.
 */
package com.velrivel.meishi.view.activity;

import android.text.TextUtils;

import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.LoginBean;
import com.velrivel.meishi.databinding.RegisterActivityBinding;
import com.velrivel.meishi.http.HttpUtil;
import com.velrivel.meishi.http.RxUtils;
import com.velrivel.meishi.util.DebugUtil;

import io.reactivex.Single;

/**
 * 用手机号和密码注册。ForgetPwdActivity 只换标题和请求。
 */
public class RegisterActivity extends BaseActivity<RegisterActivityBinding> {
    @Override
    protected RegisterActivityBinding viewBinding() {
        return RegisterActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        // The same text is used for both the title bar and the button.
        setTitleStr(getTitleText());
    }

    @Override
    public void initView() {
        mViewBinding.tvOk.setText(getTitleText());
        mViewBinding.tvOk.setOnClickListener(v -> commit());
    }

    /**
     * Overridden by ForgetPwdActivity to 重置密码.
     */
    protected String getTitleText() {
        return "注册";
    }

    /**
     * Overridden to send the same fields to a different endpoint.
     */
    protected Single<LoginBean> send(String number, String pwd) {
        return HttpUtil.getInstance().register(number, pwd);
    }

    private void commit() {
        // Only the number is trimmed; spaces in the password are kept.
        String number = mViewBinding.etName.getText().toString().trim();
        String pwd = mViewBinding.etPwd.getText().toString();
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(pwd)) {
            DebugUtil.toast(this, "账号密码不能为空！");
            return;
        }
        // Only the length is checked, so any 11 characters pass.
        if (number.length() != 11) {
            DebugUtil.toast(this, "请输入11位手机号！");
            return;
        }
        // The request runs on io and the result is handled on the main thread. doOnSubscribe
        // registers the subscription, so onDestroy cancels a request still in flight.
        send(number, pwd)
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .subscribe(result -> {
                    // 提示语由服务给出，成功后关闭
                    DebugUtil.toast(this, result.msg);
                    // Any other code keeps the form open so the user can retry.
                    if (result.code == 200) {
                        finish();
                    }
                }, e -> DebugUtil.toast(this, "网络异常！"));
    }
}
