/*
 * Tests registering and resetting a password through `RegisterActivity` and `ForgetPwdActivity`
 * against `StubServerRule`. Both screens share one form and are driven by `send`. The tests check
 * the toasts for an unregistered and a duplicate number, reset a password and log in with it
 * through `LoginActivityTest`'s helpers, and then cover bad input and a stopped server. After a
 * good request the screen finishes; after a refused one it stays open.
 */
package com.velrivel.meishi.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velrivel.meishi.App;
import com.velrivel.meishi.StubServerRule;
import com.velrivel.meishi.viewmodel.GlobalViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * A number of its own, distinct from the one `LoginActivityTest` registers.
     */
    private static final String NUM = "13800000002";

    @Rule
    public StubServerRule server = new StubServerRule();

    @BeforeClass
    public static void ioInPlace() {
        // Runs io() chains on the test thread, so each server reply arrives before the looper is
        // idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void resetIo() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void resetPasswordOfARegisteredNumberThenLoginWithIt() {
        // Resetting before the number exists is refused, and the screen stays open.
        RegisterActivity forget = send(ForgetPwdActivity.class, NUM, "new222");
        assertEquals("该手机号未注册！", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());

        // The first registration succeeds; a second with the same number is refused.
        assertTrue(send(RegisterActivity.class, NUM, "old111").isFinishing());
        assertFalse(send(RegisterActivity.class, NUM, "other1").isFinishing());
        assertEquals("该手机号已注册！", ShadowToast.getTextOfLatestToast());

        // the password is sent as typed, space included, as the login screen sends it
        assertTrue(send(ForgetPwdActivity.class, NUM, "new222 ").isFinishing());
        assertEquals("密码已重置！", ShadowToast.getTextOfLatestToast());

        // Logs in through the real login screen to show the old password no longer works and the
        // reset one does.
        LoginActivity login = LoginActivityTest.open();
        LoginActivityTest.login(login, NUM, "old111");
        assertEquals("请输入正确的账号密码！", ShadowToast.getTextOfLatestToast());
        LoginActivityTest.login(login, NUM, "new222 ");
        assertTrue(login.isFinishing());
        // no Info row yet: the number stands for the name
        GlobalViewModel vm = App.getContext().getGlobalUserStateViewModel();
        // With no Info row for this number, the view model's name is the number and the header URL
        // is empty.
        assertEquals(NUM, vm.getName().getValue());
        assertEquals("", vm.getHeaderUrl().getValue());
    }

    @Test
    public void badInputAndAServerThatIsDownAreToldAndTheScreenStays() {
        // A 7-digit number is rejected before any request is made.
        send(RegisterActivity.class, "1380000", "abc");
        assertEquals("请输入11位手机号！", ShadowToast.getTextOfLatestToast());

        // With the server stopped, the request fails with the network-error toast and the screen
        // does not finish.
        StubServerRule.stop();
        assertFalse(send(RegisterActivity.class, NUM, "abc").isFinishing());
        assertEquals("网络异常！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Works for either screen since `ForgetPwdActivity` is a `RegisterActivity`; it fills the
     * form, taps OK and drains the main looper before returning.
     */
    private static RegisterActivity send(Class<? extends RegisterActivity> screen, String number, String pwd) {
        RegisterActivity activity = Robolectric.buildActivity(screen).setup().get();
        activity.mViewBinding.etName.setText(number);
        activity.mViewBinding.etPwd.setText(pwd);
        activity.mViewBinding.tvOk.performClick();
        shadowOf(getMainLooper()).idle();
        return activity;
    }
}
