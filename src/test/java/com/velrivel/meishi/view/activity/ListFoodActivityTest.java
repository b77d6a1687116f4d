/*
 * Tests the ranking list screen, opened with an icon bean from the app's view model plus a title
 * and subtitle. The expected rows come from tagged: all FoodItems whose tag contains a text, in
 * loadAll order, which the screen must match. That means 8 rows on the first page and up to 16
 * after loading more. Taps on rows open the detail, and both back controls finish the screen.
 */
package com.velrivel.meishi.view.activity;

import static com.velrivel.meishi.view.fragment.HomePageTest.idle;
import static com.velrivel.meishi.view.fragment.HomePageTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.IconsBean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking list: header texts, rows whose tag holds the icon text (10 → 收藏最多), paging, taps.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ListFoodActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    static IconsBean icon(String text) {
        // Idles first, then takes the icon whose text equals the given text; an unknown text fails
        // with that text as the message.
        idle(0);
        for (IconsBean b : App.getContext().getGlobalUserStateViewModel().iconsBeans) {
            if (text.equals(b.text)) return b;
        }
        throw new AssertionError(text);
    }

    static List<FoodItem> tagged(String part) {
        List<FoodItem> out = new ArrayList<>();
        // Keeps loadAll order, because the tests compare it row by row with the screen.
        for (FoodItem f : App.getContext().getDaoSession().getFoodItemDao().loadAll()) {
            if (f.tag.contains(part)) out.add(f);
        }
        return out;
    }

    static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    private ListFoodActivity open(String iconText, String title, String subTitle) {
        // The screen reads title and sub_title for its header, and bean for the icon that selects
        // the tag.
        Intent intent = new Intent(App.getContext(), ListFoodActivity.class)
                .putExtra("title", title).putExtra("sub_title", subTitle).putExtra("bean", icon(iconText));
        ListFoodActivity a = Robolectric.buildActivity(ListFoodActivity.class, intent).setup().get();
        idle(0);
        return a;
    }

    @Test
    public void showsHeaderPagesRowsAndOpensDetail() {
        ListFoodActivity a = open("百人做过", "百人做过", "近期100人以上做过的菜谱");
        assertEquals("百人做过", a.mViewBinding.title.tvTitle.getText().toString());
        assertEquals("百人做过", a.mViewBinding.tvInfo1.getText().toString());
        assertEquals("近期100人以上做过的菜谱", a.mViewBinding.tvInfo2.getText().toString());
        List<FoodItem> expected = tagged("百人做过");
        // More than 8 matches are needed so that there is a second page to load.
        assertTrue(expected.size() > 8);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertEquals(8, rv.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) assertEquals(expected.get(i).title, text(rv, i, R.id.tv_title));

        assertTrue(a.mViewBinding.refreshLayout.autoLoadMore());
        idle(3000);
        // After loading more, the list holds the first 16 matches, or all of them if there are
        // fewer.
        assertEquals(Math.min(16, expected.size()), rv.getAdapter().getItemCount());
        assertEquals(expected.get(8).title, text(rv, 8, R.id.tv_title));

        // Row 8 is the first row of the second page, so the tap checks that paged rows open their
        // own food.
        row(rv, 8).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(expected.get(8).targetId, ((FoodItem) detail.getParcelableExtra("bean")).targetId);

        // One of the two back controls; tapping it finishes the activity.
        a.findViewById(R.id.tv_back_arrow1).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void iconTextWithTenListsTheMostCollectedAndTitleBackCloses() {
        ListFoodActivity a = open("10人收藏", "10人收藏", "近期10人以上收藏的菜谱");
        // The icon text 10人收藏 selects foods tagged 收藏最多, not foods tagged with the icon's own
        // text.
        List<FoodItem> expected = tagged("收藏最多");
        assertFalse(expected.isEmpty());
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertEquals(Math.min(8, expected.size()), rv.getAdapter().getItemCount());
        assertEquals(expected.get(0).title, text(rv, 0, R.id.tv_title));

        // The title bar's back view also finishes the screen.
        a.mViewBinding.title.flBack.performClick();
        assertTrue(a.isFinishing());
    }
}
