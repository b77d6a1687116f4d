/*
 * Tests the login screen against `StubServerRule` with RxJava I/O work run in place. The tests
 * cover registering and then logging in with a wrong and a right password, a failing user-info
 * query, when the login button is enabled, and the forgot-password and cancel controls. A good
 * login must finish the screen, fill `GlobalViewModel` with name and header, and write the user
 * keys to `SPUtil`. The static `open`, `type` and `login` helpers are reused by
 * `RegisterActivityTest`.
 */
package com.velrivel.meishi.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.StubServerRule;
import com.velrivel.meishi.http.HttpUtil;
import com.velrivel.meishi.util.SPUtil;
import com.velrivel.meishi.viewmodel.GlobalViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.leancloud.AVObject;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * An 11-digit number, the length the button requires; `RegisterActivityTest` uses a different
     * one.
     */
    private static final String NUM = "13800000001";
    /**
     * Header URL stored in the Info row and expected back in both the view model and the
     * preferences.
     */
    private static final String H = "http://127.0.0.1/h.png";

    @Rule
    public StubServerRule server = new StubServerRule();

    @BeforeClass
    public static void ioInPlace() {
        // Set once for the class, before the rule or the activity runs, so every io() chain
        // completes synchronously on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void resetIo() {
        // Passing null removes only the I/O handler; the error handler is reset inside the test
        // that sets it.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void registerThenLoginWithWrongThenRightPassword() {
        // the user's Info row, kept by the LeanCloud stand-in
        AVObject info = new AVObject("Info");
        // The Info row's num field links it to the account, and its name and header are what a
        // good login should publish.
        info.put("num", NUM);
        info.put("name", "小明");
        info.put("header", H);
        // With the trampoline handler this save runs at once, so the row exists before the login
        // screen opens.
        info.saveInBackground().subscribe();
        LoginActivity login = open();

        // The register link must start `RegisterActivity`; the test then builds that screen from
        // the intent it sent.
        login.mViewBinding.tvRegister.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        register.mViewBinding.etName.setText(NUM);
        register.mViewBinding.etPwd.setText("abc123");
        register.mViewBinding.tvOk.performClick();
        // Runs the toast and finish callbacks queued on the main looper by the register chain.
        shadowOf(getMainLooper()).idle();
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());

        GlobalViewModel vm = App.getContext().getGlobalUserStateViewModel();
        // The wrong password must leave the screen open and the view model still logged out.
        login(login, NUM, "abc999");
        assertEquals("请输入正确的账号密码！", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(vm.isNotLogin());

        // Right password: the screen finishes and the name and header come from the Info row saved
        // above.
        login(login, NUM, "abc123");
        assertTrue(login.isFinishing());
        assertFalse(vm.isNotLogin());
        assertEquals("小明", vm.getName().getValue());
        assertEquals(H, vm.getHeaderUrl().getValue());
        assertEquals("小明", sp("user_name"));
        assertEquals(NUM, sp("user_phone_num"));
        assertEquals(H, sp("user_header"));
        // The password key is left empty after login rather than holding the typed password.
        assertEquals("", sp("user_pwd"));
        // The stored token has 36 characters.
        assertEquals(36, sp("user_token").length());
    }

    @Test
    public void userInfoFailureToastsAndStaysLoggedOut() {
        // Collects errors sent to RxJava's global handler, so the last assert can prove the
        // failure was handled inside the chain.
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // Registers the account directly through `HttpUtil`, and `blockingGet` waits for the
        // reply, so only the login flow is driven through the UI.
        HttpUtil.getInstance().register(NUM, "abc123").blockingGet();
        LoginActivity login = open();
        type(login, NUM, "abc123");
        login.mViewBinding.tvLogin.performClick();
        // the sign-in answered; the Info query that follows finds no server
        StubServerRule.stop();
        // Lets the queued Info query fail against the stopped server and deliver its toast.
        shadowOf(getMainLooper()).idle();
        // Restored before the asserts, so a failing assert cannot leave the handler installed.
        RxJavaPlugins.setErrorHandler(null);
        assertEquals("网络异常！", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(App.getContext().getGlobalUserStateViewModel().isNotLogin());
        assertEquals(Collections.emptyList(), unhandled);
    }

    @Test
    public void buttonIsEnabledOnlyForElevenDigitsAndAPassword() {
        LoginActivity login = open();
        // Clicking with both fields empty gives the empty-fields toast from the click handler.
        login.mViewBinding.tvLogin.performClick();
        assertEquals("账号密码不能为空！", ShadowToast.getTextOfLatestToast());

        // Ten digits keep the button disabled even with a password.
        type(login, "1380000000", "x");
        assertFalse(login.mViewBinding.tvLogin.isEnabled());
        type(login, NUM, "x");
        assertTrue(login.mViewBinding.tvLogin.isEnabled());
        // A password of only a space counts as empty, so the button's check trims the password.
        type(login, NUM, " ");
        assertFalse(login.mViewBinding.tvLogin.isEnabled());

        // the button trims the number, the check does not
        type(login, NUM + " ", "x");
        // "13800000001 " has 12 characters: the button still enables, but the click's length check
        // sees 12 and toasts the 11-digit message.
        assertTrue(login.mViewBinding.tvLogin.isEnabled());
        login.mViewBinding.tvLogin.performClick();
        assertEquals("请输入11位手机号！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgetPwdOpensItsScreenAndCancelCloses() {
        LoginActivity login = open();
        login.mViewBinding.tvForgetPwd.performClick();
        assertEquals(ForgetPwdActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The cancel control is the first child of the title bar's right container.
        TextView cancel = (TextView) ((ViewGroup) login.findViewById(R.id.base_right)).getChildAt(0);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertTrue(login.isFinishing());
    }

    /**
     * Builds and resumes a login screen, then runs startup work queued on the main looper.
     */
    static LoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return login;
    }

    /**
     * Fills both fields without clicking, so the button's enabled state can be checked.
     */
    static void type(LoginActivity login, String number, String pwd) {
        login.mViewBinding.etName.setText(number);
        login.mViewBinding.etPwd.setText(pwd);
    }

    /**
     * Types, clicks and drains the main looper, so toasts and finishing are visible when it
     * returns.
     */
    static void login(LoginActivity login, String number, String pwd) {
        type(login, number, pwd);
        login.mViewBinding.tvLogin.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Reads a string stored by `SPUtil` under the app context.
     */
    private static String sp(String key) {
        return SPUtil.getString(App.getContext(), key);
    }
}
