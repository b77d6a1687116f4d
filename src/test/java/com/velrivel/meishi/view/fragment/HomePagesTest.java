/*
 * Tests the `HomePages` tab (index 3) of `MainActivity` with `OldPagesCase` helpers. It checks the
 * three sections of four entries and the section banner, and where each tap leads: detail pages by
 * id, the "more" lists, the rich-text screen, and other tabs. A second test opens a section's full
 * list and the detail page of one of its entries.
 */
package com.velrivel.meishi.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.OldPagesCase;
import com.velrivel.meishi.R;
import com.velrivel.meishi.view.activity.FuwenActivity;
import com.velrivel.meishi.view.activity.ItemVideoListActivity1;
import com.velrivel.meishi.view.activity.MSDetailActivity;
import com.velrivel.meishi.view.activity.MainActivity;
import com.velrivel.meishi.view.widget.AutoRollLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 精选 tab: three sections of 4, the banner of section 2, where each tap leads; the page an
 * entry opens.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomePagesTest extends OldPagesCase {
    private MainActivity activity;
    private View page;

    @Before
    public void openTab() {
        // The tab's fragment is found by the tag "MainActivity" plus its index, after idling lets
        // the switch commit.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeTab(3);
        idle();
        page = activity.getSupportFragmentManager().findFragmentByTag("MainActivity3").getView();
    }

    /**
     * Titles of the laid-out children only, in child order.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), R.id.tv_title));
        return out;
    }

    /**
     * Looks the fragment up by the same tag form; a missing fragment would throw here.
     */
    private boolean shown(int tab) {
        return !activity.getSupportFragmentManager().findFragmentByTag("MainActivity" + tab).isHidden();
    }

    @Test
    public void sectionsBannerAndTaps() {
        RecyclerView rvNew = page.findViewById(R.id.recycler_view_new);
        // The first two sections show these four titles in this order; the third is checked by
        // count alone.
        assertEquals(Arrays.asList("家常红烧肉", "番茄炒蛋", "清蒸鲈鱼", "麻婆豆腐"), titles(rvNew));
        assertEquals(Arrays.asList("十分钟早餐", "快手意面", "蒸鸡蛋羹", "凉拌黄瓜"), titles(page.findViewById(R.id.recycler_view_free)));
        assertEquals(4, titles(page.findViewById(R.id.recycler_view_jianzhisuxing)).size());
        AutoRollLayout banner = page.findViewById(R.id.auto_roll_layout);
        // The banner adapter has 6 pages and starts on item 1.
        assertEquals(6, banner.getAdapter().getCount());
        assertEquals(1, banner.getCurrentItem());

        // The second row of the first section carries id "102".
        rvNew.getChildAt(1).performClick();
        assertEquals("102", next(activity, MSDetailActivity.class).getStringExtra("id"));
        // Clicks the banner child tagged 2, which opens id "202".
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (Integer.valueOf(2).equals(banner.getChildAt(i).getTag())) banner.getChildAt(i).performClick();
        }
        assertEquals("202", next(activity, MSDetailActivity.class).getStringExtra("id"));
        page.findViewById(R.id.tv_more2).performClick();
        // The second section's "more" passes type "3".
        assertEquals("3", next(activity, ItemVideoListActivity1.class).getStringExtra("type"));
        page.findViewById(R.id.ll_fuwen).performClick();
        next(activity, FuwenActivity.class);

        // This entry switches to tab 1 and hides this tab; `changeTab(3)` brings it back before
        // the next entry is tried.
        page.findViewById(R.id.ll_hero).performClick();
        idle();
        assertTrue(shown(1));
        assertFalse(shown(3));
        activity.changeTab(3);
        idle();
        page.findViewById(R.id.ll_equip).performClick();
        idle();
        assertTrue(shown(2));
    }

    @Test
    public void moreListsTheWholeFileOfItsSection() {
        // The first section's "more" list holds five items, one more than the section shows, the
        // fifth being id "105".
        page.findViewById(R.id.tv_more1).performClick();
        Intent more = next(activity, ItemVideoListActivity1.class);
        ItemVideoListActivity1 list = Robolectric.buildActivity(ItemVideoListActivity1.class, more).setup().get();
        idle();
        assertEquals("最新", text(list, R.id.base_title));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("家常红烧肉", "番茄炒蛋", "清蒸鲈鱼", "麻婆豆腐", "可乐鸡翅"), titles(rv));

        rv.getChildAt(4).performClick();
        Intent web = next(list, MSDetailActivity.class);
        assertEquals("105", web.getStringExtra("id"));
        // the page by id, from 105_ms.json
        ActivityController<MSDetailActivity> screen = Robolectric.buildActivity(MSDetailActivity.class, web).setup();
        MSDetailActivity detail = screen.get();
        assertEquals("可乐鸡翅", text(detail, R.id.base_title));
        WebView webView = detail.findViewById(R.id.web_view);
        // The detail page loads the URL taken from that entry's page data.
        assertEquals("https://example.com/ms/105.html", shadowOf(webView).getLastLoadedUrl());
        // Destroying the screen must also destroy its WebView.
        screen.destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
