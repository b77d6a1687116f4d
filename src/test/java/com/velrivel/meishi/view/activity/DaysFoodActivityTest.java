/*
 * Opens the first plan on FoodClassifyActivity and starts DaysFoodActivity with the intent that
 * tap produced. It checks the plan title and one tab per day. The first day's meal lists must be
 * filled at once, while the second day's lists fill only when its tab is selected and its fourth
 * meal block stays hidden.
 */
package com.velrivel.meishi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.velrivel.meishi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaysFoodActivityTest {

    /**
     * Counts adapter items rather than child views, so a page that is not on screen can still be
     * checked.
     */
    private static int count(View page, int id) {
        return ((RecyclerView) page.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void oneTabADayEachLoadingItsMeals() {
        FoodClassifyActivity plans = Robolectric.buildActivity(FoodClassifyActivity.class).setup().get();
        FoodsActivityTest.settle();
        ((RecyclerView) plans.findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(0).performClick();
        // The launch is caught rather than run, so the same intent can start the next screen.
        Intent next = shadowOf(plans).getNextStartedActivity();

        DaysFoodActivity activity = Robolectric.buildActivity(DaysFoodActivity.class, next).setup().get();
        FoodsActivityTest.settle();
        assertEquals("三天轻断食计划", FoodsActivityTest.text(activity.getWindow().getDecorView(), R.id.base_title));
        XTabLayout tabs = activity.findViewById(R.id.xTablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("第一天", tabs.getTabAt(0).getText().toString());
        assertEquals("第三天", tabs.getTabAt(2).getText().toString());

        View day1 = page(activity, 0);
        assertEquals(2, count(day1, R.id.recycler_view1));
        assertEquals(2, count(day1, R.id.recycler_view4));
        assertEquals(View.VISIBLE, day1.findViewById(R.id.ll4).getVisibility());
        View first = ((RecyclerView) day1.findViewById(R.id.recycler_view1)).getLayoutManager().findViewByPosition(0);
        assertEquals("燕麦牛奶杯", FoodsActivityTest.text(first, R.id.tv_title));

        // The second day has no fourth meal: it loads when its tab is selected.
        View day2 = page(activity, 1);
        // The neighbouring page already exists, but its lists are still empty.
        assertEquals(0, count(day2, R.id.recycler_view1));
        tabs.getTabAt(1).select();
        FoodsActivityTest.settle();
        assertEquals(2, count(day2, R.id.recycler_view3));
        assertEquals(View.GONE, day2.findViewById(R.id.ll4).getVisibility());
        // ll4 and view4 are both hidden when the day has no fourth meal.
        assertEquals(View.GONE, day2.findViewById(R.id.view4).getVisibility());
    }

    private static View page(DaysFoodActivity activity, int position) {
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
        // which is how a page is looked up here.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }
}
