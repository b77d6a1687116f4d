/*
 * Tests the home tab of `MainActivity`: the rolling banner, a strip of GIF recipes, and a feed of
 * 8 recipes per page that load-more extends and refresh resets. It also checks where taps on a
 * recipe, a banner page and the search box lead. Expected rows come straight from `FoodItemDao`
 * queries. The static `idle`, `texts`, `row` and `title` helpers are shared with other test
 * classes.
 */
package com.velrivel.meishi.view.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.IconsBean;
import com.velrivel.meishi.dao.FoodItemDao;
import com.velrivel.meishi.view.activity.DetailActivity;
import com.velrivel.meishi.view.activity.ListFoodActivity;
import com.velrivel.meishi.view.activity.MainActivity;
import com.velrivel.meishi.view.activity.SearchActivity;
import com.velrivel.meishi.view.widget.AutoRollLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页 tab: banner, GIF strip, recipes 8 a page, and where each tap leads.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomePageTest {
    /**
     * Rebuilt for each test after io() is made synchronous.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Advances the main looper's fake clock by `ms` and runs what falls due; 0 runs only work that
     * is already due.
     */
    public static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Appends the text of each TextView under `v` in depth-first order into `out`.
     */
    public static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Scrolls to the position and lays out first, because `findViewHolderForAdapterPosition` finds
     * only bound rows.
     */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle(0);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String title(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_title)).getText().toString();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void feedShowsBannerGifsAndPagesWithRefreshAndLoadMore() {
        FoodItemDao dao = App.getContext().getDaoSession().getFoodItemDao();
        // At most 6 items whose image URL ends in ".gif" or ".GIF", expected in query order in the
        // strip.
        List<FoodItem> gifs = dao.queryBuilder().whereOr(FoodItemDao.Properties.ImgUrl.like("%.gif"),
                FoodItemDao.Properties.ImgUrl.like("%.GIF")).limit(6).list();
        // The first 16 items make the two expected feed pages.
        List<FoodItem> rows = dao.queryBuilder().limit(16).list();
        assertFalse(gifs.isEmpty());
        assertEquals(16, rows.size());

        List<String> banner = new ArrayList<>();
        texts(activity.findViewById(R.id.auto_roll_layout), banner);
        // The banner must show these three captions somewhere among its texts.
        assertTrue(banner.contains("本周最受欢迎") && banner.contains("新秀菜谱") && banner.contains("10人收藏"));

        RecyclerView rv = activity.findViewById(R.id.recycler_view2);
        // Position 0 holds the banner and the GIF items follow it, so feed rows start at `head`;
        // with 6 GIFs, `head` is 7 and the first page gives 15 items.
        int head = 1 + gifs.size();
        assertEquals(head + 8, rv.getAdapter().getItemCount());
        for (int i = 0; i < gifs.size(); i++) assertEquals(gifs.get(i).title, title(rv, 1 + i));
        for (int i = 0; i < 8; i++) assertEquals(rows.get(i).title, title(rv, head + i));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // A load-more is accepted, and 3 s of fake time lets it add the second page of 8.
        assertTrue(refresh.autoLoadMore());
        idle(3000);
        assertEquals(head + 16, rv.getAdapter().getItemCount());
        for (int i = 8; i < 16; i++) assertEquals(rows.get(i).title, title(rv, head + i));

        // Scrolls back to the top before refreshing.
        rv.scrollToPosition(0);
        idle(0);
        assertTrue(refresh.autoRefresh());
        idle(3000);
        // Refresh replaces both pages with the first page again.
        assertEquals(head + 8, rv.getAdapter().getItemCount());
        assertEquals(rows.get(0).title, title(rv, head));
    }

    @Test
    public void recipeBannerAndSearchTapsOpenTheirScreens() {
        RecyclerView rv = activity.findViewById(R.id.recycler_view2);
        // The last adapter item is a feed recipe, so its tap opens the detail screen.
        int position = rv.getAdapter().getItemCount() - 1;
        String expected = title(rv, position);
        row(rv, position).performClick();
        Intent detail = next();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(expected, ((FoodItem) detail.getParcelableExtra("bean")).title);

        // Scrolling back to row 0 brings the banner row back into layout.
        row(rv, 0);
        AutoRollLayout banner = activity.findViewById(R.id.auto_roll_layout);
        // The banner rests on item 1 at start, and its pages are found by their tag equal to the
        // item index.
        assertEquals(1, banner.getCurrentItem());
        banner.findViewWithTag(1).performClick();
        Intent list = next();
        assertEquals(ListFoodActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("本周最受欢迎", list.getStringExtra("title"));
        assertEquals("最受欢迎", ((IconsBean) list.getParcelableExtra("bean")).text);

        // Swiping back past the first item rests on the real last item, never on its copy.
        banner.setCurrentItem(0, false);
        idle(0);
        // Setting item 0 moves the banner on to item 3, the real last item.
        assertEquals(3, banner.getCurrentItem());
        banner.findViewWithTag(banner.getCurrentItem()).performClick();
        list = next();
        assertEquals("10人收藏", list.getStringExtra("title"));
        assertEquals("近期10人以上收藏的菜谱", list.getStringExtra("sub_title"));

        activity.findViewById(R.id.tv_search).performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
    }
}
