package com.velrivel.meishi.util;

import android.text.TextUtils;

import com.velrivel.meishi.App;

public class LoginUtil {

    /**
     * Logged in means a phone number is saved in the preferences.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SPUtil.getString(App.getContext(), "user_phone_num"));
    }
}
