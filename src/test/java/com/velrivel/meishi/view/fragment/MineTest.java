package com.velrivel.meishi.view.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.velrivel.meishi.App;
import com.velrivel.meishi.util.LoginUtil;
import com.velrivel.meishi.util.SPUtil;
import com.velrivel.meishi.view.activity.CollectionActivity;
import com.velrivel.meishi.view.activity.EditInfoActivity;
import com.velrivel.meishi.view.activity.FoodClassifyActivity;
import com.velrivel.meishi.view.activity.FoodGanhuoActivity;
import com.velrivel.meishi.view.activity.LoginActivity;
import com.velrivel.meishi.view.activity.MainActivity;
import com.velrivel.meishi.viewmodel.GlobalViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static final String NUM = "13800000004";

    @BeforeClass
    public static void ioInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void resetIo() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void showsTheUserOpensEntriesAndLogsOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Mine mine = openMine(main);
        assertEquals("未登录", mine.mViewBinding.tvName.getText().toString());
        assertEquals("登录", mine.mViewBinding.tvEdit.getText().toString());
        assertEquals(View.GONE, mine.mViewBinding.tvLogout.getVisibility());
        assertOpens(main, mine.mViewBinding.tvCollection, CollectionActivity.class);
        assertOpens(main, mine.mViewBinding.tvLight, FoodClassifyActivity.class);
        assertOpens(main, mine.mViewBinding.tvGanhuo, FoodGanhuoActivity.class);

        // what LoginActivity hands over on success
        GlobalViewModel vm = App.getContext().getGlobalUserStateViewModel();
        SPUtil.put(App.getContext(), "user_phone_num", NUM);
        vm.setLogin(true);
        vm.setPhoneNum(NUM);
        vm.setName("小明");
        vm.setHeaderUrl("");
        shadowOf(getMainLooper()).idle();
        assertEquals("小明", mine.mViewBinding.tvName.getText().toString());
        assertEquals("编辑资料", mine.mViewBinding.tvEdit.getText().toString());
        assertEquals(View.VISIBLE, mine.mViewBinding.tvLogout.getVisibility());
        assertOpens(main, mine.mViewBinding.tvEdit, EditInfoActivity.class);

        mine.mViewBinding.tvLogout.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("未登录", mine.mViewBinding.tvName.getText().toString());
        assertEquals("登录", mine.mViewBinding.tvEdit.getText().toString());
        assertEquals(View.GONE, mine.mViewBinding.tvLogout.getVisibility());
        assertEquals("", vm.getName().getValue());
        assertEquals("", SPUtil.getString(App.getContext(), "user_phone_num"));
        assertFalse(LoginUtil.isLogin());
        assertOpens(main, mine.mViewBinding.tvEdit, LoginActivity.class);
    }

    private static Mine openMine(MainActivity main) {
        main.changeTab(5);
        shadowOf(getMainLooper()).idle();
        return (Mine) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAG + 5);
    }

    private static void assertOpens(MainActivity main, View entry, Class<?> screen) {
        entry.performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
