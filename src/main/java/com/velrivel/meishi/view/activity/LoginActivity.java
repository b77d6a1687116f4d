/*
 * Logs a user in with an 11-digit phone number and a password: text watchers keep the login button
 * enabled only for valid input, checkInfo validates again and calls the login service, and on
 * success getUserInfo looks up the profile by number in the LeanCloud "Info" class. The resulting
 * name, header URL, phone number and login flag are pushed into the global user-state view model
 * and saved through SPUtil together with the token, then the screen closes. A loading dialog spans
 * both network calls and is closed on each failure path.
 */
package com.velrivel.meishi.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;

import com.velrivel.meishi.bean.APP_THEME;
import com.velrivel.meishi.bean.LoginBean;
import com.velrivel.meishi.bean.RIGHT_BUTTON;
import com.velrivel.meishi.databinding.LoginActivityBinding;
import com.velrivel.meishi.http.HttpUtil;
import com.velrivel.meishi.http.RxUtils;
import com.velrivel.meishi.util.DebugUtil;
import com.velrivel.meishi.util.KeyBoardUtil;
import com.velrivel.meishi.util.SPUtil;
import com.velrivel.meishi.util.TxtWatchListener;
import com.velrivel.photo.utils.IntentUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class LoginActivity extends BaseActivity<LoginActivityBinding> {
    @NonNull
    @Override
    protected LoginActivityBinding viewBinding() {
        return LoginActivityBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        setTitleStr("登录");
        hideBackView();
        // The right-hand text button closes the screen without logging in.
        setRightClickViews(RIGHT_BUTTON.BUTTON_STRING, (index, v) -> finish(), "取消");
    }

    @Override
    public void initView() {
        mViewBinding.tvLogin.setSelected(true);//false表示不可用，   true表示可用

        // Tapping empty space in the root layout hides the soft keyboard.
        mViewBinding.llRoot.setOnClickListener(v -> KeyBoardUtil.dismissSoftKeyboard(this));//点击事件

        //登录
        mViewBinding.tvLogin.setOnClickListener(v -> {
            checkInfo();
        });

        //立即注册
        mViewBinding.tvRegister.setOnClickListener(v -> IntentUtil.startActivity(this, RegisterActivity.class));

        // 忘记密码
        mViewBinding.tvForgetPwd.setOnClickListener(v -> IntentUtil.startActivity(this, ForgetPwdActivity.class));

        // 用户名输入框获取焦点,onTextChanged改变时
        mViewBinding.etName.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String s) {
                // Each edit updates the clear icon and re-runs setBtn, so the button state follows
                // both fields.
                mViewBinding.ivDeleteName.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.INVISIBLE);

                setBtn();
            }
        });

        // 用户名输入框获取焦点
        mViewBinding.etName.setOnFocusChangeListener((v, hasFocus) -> {
            // The clear icon is shown only while the field has focus and holds text.
            if (!hasFocus) {
                if (mViewBinding.ivDeleteName.getVisibility() != View.INVISIBLE) {
                    mViewBinding.ivDeleteName.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etName)) && mViewBinding.ivDeleteName.getVisibility() != View.VISIBLE) {
                    mViewBinding.ivDeleteName.setVisibility(View.VISIBLE);
                }
            }
        });

        // 删除用户名
        mViewBinding.ivDeleteName.setOnClickListener(v -> mViewBinding.etName.setText(""));

        // 密码输入框获取焦点,onTextChanged改变时
        mViewBinding.etPwd.addTextChangedListener(new TxtWatchListener() {
            @Override
            public void afterChange(String s) {
                mViewBinding.ivDeletePwd.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.INVISIBLE);

                setBtn();
            }
        });

        // 密码输入框获取焦点
        mViewBinding.etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (mViewBinding.ivDeletePwd.getVisibility() != View.INVISIBLE) {
                    mViewBinding.ivDeletePwd.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(getTxt(mViewBinding.etPwd)) && mViewBinding.ivDeletePwd.getVisibility() != View.VISIBLE) {
                    mViewBinding.ivDeletePwd.setVisibility(View.VISIBLE);
                }
            }
        });

        // 删除密码
        mViewBinding.ivDeletePwd.setOnClickListener(v -> mViewBinding.etPwd.setText(""));
    }

    // 设置登录按钮是否可点击
    private void setBtn() {
        // 用户名
        String name = mViewBinding.etName.getText().toString().trim();
        // 密码
        String pwd = mViewBinding.etPwd.getText().toString().trim();

        // Uses trimmed text, so an 11-digit number with surrounding spaces still enables the
        // button; any other length or an empty password disables it.
        if (TextUtils.isEmpty(name) || name.length() != 11 || TextUtils.isEmpty(pwd)) {
            mViewBinding.tvLogin.setEnabled(false);
        } else {
            mViewBinding.tvLogin.setEnabled(true);
        }
    }

    // 获取输入框内容
    private CharSequence getTxt(EditText editText) {
        return editText.getText();
    }

    private void checkInfo() {
        // Reads the untrimmed text, unlike setBtn, so spaces count toward the 11-character check
        // below.
        final String number = mViewBinding.etName.getText().toString();
        final String pwd = mViewBinding.etPwd.getText().toString();
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(pwd)) {
            DebugUtil.toast(this, "账号密码不能为空！");
            return;
        }
        if (number.length() != 11) {
            DebugUtil.toast(this, "请输入11位手机号！");
            return;
        }
        HttpUtil.getInstance().login(number, pwd)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<LoginBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The disposable is handed to addDisposable; the dialog opened here stays
                        // up through getUserInfo on success and is closed on every failure branch.
                        addDisposable(d);
                        showDialog("加载中...");
                    }

                    @Override
                    public void onSuccess(LoginBean result) {
                        // Either status or code equal to 200 counts as success; only then is the
                        // token passed on.
                        if (result.status == 200 || result.code == 200) {
                            getUserInfo(number, pwd, result.app_token);
                        } else {
                            DebugUtil.log(TAG, "error");
                            DebugUtil.toast(LoginActivity.this, "请输入正确的账号密码！");
                            closeDialog();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        DebugUtil.log(TAG, "msg=" + e.getMessage());
                        DebugUtil.toast(LoginActivity.this, "请输入正确的账号密码！");
                        closeDialog();
                    }
                });
    }

    private void getUserInfo(final String number, final String pwd, final String token) {
        AVQuery<AVObject> query = new AVQuery<>("Info");
        query.whereEqualTo("num", number);
        // findInBackground returns an Observable; the work is done in doOnNext and doOnError, and
        // the empty subscribe callbacks only start the query and absorb its error.
        query.findInBackground()
                .doOnSubscribe(this::addDisposable)
                .doOnNext(list -> {
                    String name, header;
                    // No matching row is not an error: the phone number becomes the display name
                    // and the header is empty; with several rows the first one is used.
                    if (list == null || list.size() <= 0) {
                        name = number;
                        header = "";
                    } else {
                        AVObject object = list.get(0);
                        name = object.getString("name");
                        header = object.getString("header");
                    }
                    // Both the view model and the stored values are written before finish().
                    getGlobalUserStateViewModel().setLogin(true);
                    getGlobalUserStateViewModel().setPhoneNum(number);
                    getGlobalUserStateViewModel().setName(name);
                    getGlobalUserStateViewModel().setHeaderUrl(header);

                    SPUtil.put(this, "user_name", name);
                    SPUtil.put(this, "user_phone_num", number);
                    SPUtil.put(this, "user_header", header);
                    // The token saved here comes from the login response, not from the Info query.
                    SPUtil.put(this, "user_token", token);
                    finish();
                })
                .doOnError(e -> {
                    // A failed lookup leaves the user logged out: none of the state written in
                    // doOnNext is set.
                    closeDialog();
                    DebugUtil.toast(this, "网络异常！");
                })
                .subscribe(list -> {}, e -> {});
    }

    @Override
    public void initData() {

    }
}
