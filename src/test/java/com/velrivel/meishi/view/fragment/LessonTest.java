/*
 * Robolectric tests of the 计划 tab built on OldPagesCase: each test stores VideoInfoBean rows
 * through greenDAO, optionally saves a phone number under user_phone_num, then opens the tab and
 * checks the placeholder and the list rows. A video belongs to the user when its last field holds
 * the saved number, alone or in a comma-separated list.
 */
package com.velrivel.meishi.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.OldPagesCase;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.VideoInfoBean;
import com.velrivel.meishi.dao.VideoInfoBeanDao;
import com.velrivel.meishi.util.SPUtil;
import com.velrivel.meishi.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * 计划 tab: the videos whose nums hold the saved phone number, or the placeholder.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LessonTest extends OldPagesCase {

    /**
     * A new MainActivity is built only after the test has seeded its data, so the page reads those
     * rows when the tab opens.
     */
    private static View openTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeTab(4);
        idle();
        return activity.getSupportFragmentManager().findFragmentByTag("MainActivity4").getView();
    }

    @Test
    public void placeholderWhenLoggedOutOrTheUserHasNoVideos() {
        App app = (App) RuntimeEnvironment.getApplication();
        // No phone number is saved in this test and the only video names another number, so no row
        // matches and the placeholder shows.
        app.getDaoSession().getVideoInfoBeanDao().insert(new VideoInfoBean(null, "", "别人的课", 2, "10", "13900000000"));
        View page = openTab();
        assertEquals(View.VISIBLE, page.findViewById(R.id.holder_view).getVisibility());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void videosOfTheUserListed() {
        App app = (App) RuntimeEnvironment.getApplication();
        SPUtil.put(app, "user_phone_num", "13800000000");
        VideoInfoBeanDao dao = app.getDaoSession().getVideoInfoBeanDao();
        dao.insert(new VideoInfoBean(null, "", "减脂入门", 1, "15", "13800000000"));
        dao.insert(new VideoInfoBean(null, "", "别人的课", 2, "10", "13900000000"));
        // The saved number is the second entry of this comma-separated list, so this video counts
        // while the 13900000000-only one above does not, giving two rows.
        dao.insert(new VideoInfoBean(null, "", "核心训练", 5, "20", "13900000000,13800000000"));

        View page = openTab();
        assertEquals(View.GONE, page.findViewById(R.id.holder_view).getVisibility());
        RecyclerView rv = page.findViewById(R.id.recycler_view);
        assertEquals(2, rv.getChildCount());
        assertEquals("减脂入门", text(rv.getChildAt(0), R.id.tv_name));
        assertEquals("Y1零基础", text(rv.getChildAt(0), R.id.tv_level));
        assertEquals("核心训练", text(rv.getChildAt(1), R.id.tv_name));
    }
}
