/*
 * Robolectric test of the 分类 tab: it opens the tab in a fresh MainActivity, then checks which rows
 * of the page's RecyclerView take the full width and which activity each tapped icon starts, with
 * which extras. The row positions used here depend on the order of the loaded items.
 */
package com.velrivel.meishi.view.fragment;

import static com.velrivel.meishi.view.fragment.HomePageTest.idle;
import static com.velrivel.meishi.view.fragment.HomePageTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.IconsBean;
import com.velrivel.meishi.view.activity.ListFoodActivity;
import com.velrivel.meishi.view.activity.ListFoodsActivity;
import com.velrivel.meishi.view.activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * 分类 tab: section titles span the row; ranking icons open ListFoodActivity, the rest ListFoodsActivity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class KindTest {

    @Before
    public void setUp() {
        // Each request for Schedulers.io() gets trampoline instead, so work subscribed on io()
        // runs at once on the calling thread and the page's items exist before the checks read
        // them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Drops the handler so later tests in the same JVM get the real io() scheduler back.
        RxJavaPlugins.reset();
    }

    @Test
    public void sectionsSpanTheRowAndIconsOpenTheirLists() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_tab_kind).performClick();
        idle(0);
        // The tab's fragment is found by its tag; if the click never attached it, this lookup is
        // null and the test fails here.
        View page = activity.getSupportFragmentManager().findFragmentByTag("MainActivity2").getView();
        RecyclerView rv = page.findViewById(R.id.recycler_view);

        View header = row(rv, 0);
        assertEquals("人气榜单", ((TextView) header.findViewById(R.id.tv)).getText().toString());
        assertEquals(rv.getWidth(), header.getWidth());
        View icon = row(rv, 1);
        assertEquals("最受欢迎", ((TextView) icon.findViewById(R.id.tv_title)).getText().toString());
        // At most a quarter of the list's width, so four or more icons share a row: on a
        // 1080-pixel list each icon is at most 270 pixels wide.
        assertTrue(icon.getWidth() <= rv.getWidth() / 4);
        assertEquals(rv.getWidth(), row(rv, 5).getWidth());

        row(rv, 1).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each later click is
        // checked against its own intent only.
        Intent ranking = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListFoodActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals("本周最受欢迎", ranking.getStringExtra("title"));
        assertEquals("按照最近7天做过的人数排序", ranking.getStringExtra("sub_title"));
        assertEquals("最受欢迎", ((IconsBean) ranking.getParcelableExtra("bean")).text);

        row(rv, 4).performClick();
        assertEquals("10人收藏", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));

        row(rv, 6).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListFoodsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("家常菜", ((IconsBean) list.getParcelableExtra("bean")).text);
    }
}
