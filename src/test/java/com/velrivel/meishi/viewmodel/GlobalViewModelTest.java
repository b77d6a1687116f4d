package com.velrivel.meishi.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import com.velrivel.meishi.App;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.IconsBean;
import com.velrivel.meishi.dao.FoodItemDao;
import com.velrivel.meishi.util.SPUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class GlobalViewModelTest {

    private App app;
    private FoodItemDao dao;

    // App.onCreate seeds before any @Before runs, so its io() work is made to run in place here
    @BeforeClass
    public static void ioInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void resetIo() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        shadowOf(getMainLooper()).idle();
        dao = app.getDaoSession().getFoodItemDao();
    }

    @Test
    public void firstLaunchSeedsAllFourBatchesAndTheIcons() {
        // one group of each batch: 首页, 人气榜单+热门分类, 场景, 菜系 (the last group of each)
        for (String tag : new String[]{"首页", "人气榜单_最受欢迎_人气", "热门分类_晚餐", "场景_节日节气", "菜系_泰式"}) {
            assertTrue(tag, dao.queryBuilder().where(FoodItemDao.Properties.Tag.eq(tag)).count() > 0);
        }
        // ids cut from urls (人气榜单) and read from events (others) are plain numbers: detail/<id>.json
        for (FoodItem item : dao.loadAll()) {
            assertTrue(item.tag + " " + item.targetId, item.targetId.matches("\\d+"));
        }

        List<IconsBean> icons = app.getGlobalUserStateViewModel().iconsBeans;
        List<String> headers = new ArrayList<>();
        for (IconsBean icon : icons) {
            if (icon.classify != null && !icon.classify.isEmpty()) headers.add(icon.classify);
        }
        assertEquals(Arrays.asList("人气榜单", "热门分类", "场景", "菜系"), headers);
        assertEquals("人气榜单", icons.get(0).classify);
        for (int i = 1; i <= 4; i++) {
            assertNull(icons.get(i).classify);
            assertFalse(icons.get(i).text.isEmpty());
        }
        assertEquals("热门分类", icons.get(5).classify);
    }

    @Test
    public void secondLaunchDoesNotSeedAgain() {
        long count = dao.count();
        assertTrue(count > 0);

        new GlobalViewModel(app).init();
        shadowOf(getMainLooper()).idle();

        assertEquals(count, dao.count());
    }

    @Test
    public void savedLoginIsRestoredOnLaunch() {
        assertTrue(app.getGlobalUserStateViewModel().isNotLogin());

        SPUtil.put(app, "user_name", "小厨娘");
        SPUtil.put(app, "user_phone_num", "13800000000");
        SPUtil.put(app, "user_header", "a/1.jpg");
        GlobalViewModel vm = new GlobalViewModel(app);
        vm.init();
        shadowOf(getMainLooper()).idle();

        assertFalse(vm.isNotLogin());
        assertEquals("小厨娘", vm.getName().getValue());
        assertEquals("13800000000", vm.getPhoneNum().getValue());
        assertEquals("a/1.jpg", vm.getHeaderUrl().getValue());
    }
}
