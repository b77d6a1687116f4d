/*
 * Uses RegisterActivity's form, checks and result handling, changing only the title and button
 * text and sending the request to resetPwd.
 */
package com.velrivel.meishi.view.activity;

import com.velrivel.meishi.bean.LoginBean;
import com.velrivel.meishi.http.HttpUtil;

import io.reactivex.Single;

/**
 * 为已注册的手机号设置新密码。
 */
public class ForgetPwdActivity extends RegisterActivity {
    @Override
    protected String getTitleText() {
        return "重置密码";
    }

    @Override
    protected Single<LoginBean> send(String number, String pwd) {
        return HttpUtil.getInstance().resetPwd(number, pwd);
    }
}
