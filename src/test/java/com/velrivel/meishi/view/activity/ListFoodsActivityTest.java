/*
 * Checks the category list screen with the I/O scheduler made synchronous: the screen opens for an
 * icon's category and shows its title and a first page of 8 rows. Load-more is then triggered
 * until it refuses, and the test compares each row title with the `FoodItem` list that
 * `ListFoodActivityTest.tagged` returns for that tag. Finally, tapping row 0 must start
 * `DetailActivity` with that item in the "bean" extra.
 */
package com.velrivel.meishi.view.activity;

import static com.velrivel.meishi.view.activity.ListFoodActivityTest.icon;
import static com.velrivel.meishi.view.activity.ListFoodActivityTest.tagged;
import static com.velrivel.meishi.view.activity.ListFoodActivityTest.text;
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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * Category list: title, rows whose tag holds the icon text, load-more up to a short page, tap → detail.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ListFoodsActivityTest {

    @Before
    public void setUp() {
        // Makes io() work run on the calling thread, so a load finishes inside the looper idling
        // that follows it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Clears every RxJava hook, including the I/O handler set in setUp, so other test classes
        // get normal schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTaggedRowsPageByPageAndOpensDetail() {
        // The category is passed as the parcelable "bean" extra, built by the shared `icon` helper
        // from the category text.
        Intent intent = new Intent(App.getContext(), ListFoodsActivity.class).putExtra("bean", icon("家常菜"));
        ListFoodsActivity a = Robolectric.buildActivity(ListFoodsActivity.class, intent).setup().get();
        // Runs main-looper work that is already due, so the first page is in the adapter before
        // the asserts.
        idle(0);
        assertEquals("家常菜", ((TextView) a.findViewById(R.id.base_title)).getText().toString());
        List<FoodItem> expected = tagged("家常菜");
        // With more than 8 matches, the first page is full and load-more has something to fetch.
        assertTrue(expected.size() > 8);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // The first page holds exactly 8 rows, even though more items match.
        assertEquals(8, rv.getAdapter().getItemCount());

        // `pages` counts the first page plus one for each load-more the layout accepts, and the
        // cap of 20 stops a loop that never ends. With 20 matches, loads bring 8, then 8, then 4,
        // so pages ends at 3, which equals (20 + 8) / 8. With 16 matches, the third load brings 0
        // rows and still counts, giving (16 + 8) / 8 = 3.
        int pages = 1;
        while (pages < 20 && a.mViewBinding.refreshLayout.autoLoadMore()) {
            // Advances the fake clock by 3 s so work scheduled within that span, including the
            // load-more result, runs before the next attempt.
            idle(3000);
            pages++;
        }
        // Load-more stops on the first short page.
        assertEquals((expected.size() + 8) / 8, pages);
        assertEquals(expected.size(), rv.getAdapter().getItemCount());
        // Once the short page has arrived, the layout refuses a further load-more.
        assertFalse(a.mViewBinding.refreshLayout.autoLoadMore());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).title, text(rv, i, R.id.tv_title));
        }

        // `row` scrolls to the position and lays it out first, so a view holder exists to click.
        row(rv, 0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Matches the item by `targetId` rather than by title.
        assertEquals(expected.get(0).targetId, ((FoodItem) detail.getParcelableExtra("bean")).targetId);
    }
}
