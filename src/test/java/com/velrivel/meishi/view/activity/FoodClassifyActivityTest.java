/*
 * Checks the food category screen. Every tag tile must start FoodsActivity titled with the tile's
 * text, and that list must hold at least two foods. The plan list must show two plans, and a tap
 * on one must open its days. Setup waits for the app's seeded foods and runs io work in place;
 * tearDown resets all RxJava hooks.
 */
package com.velrivel.meishi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.ZhuanJialistBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FoodClassifyActivityTest {

    /**
     * The thirteen tag tiles, tapped in this order by the first test.
     */
    private static final int[] TILES = {R.id.jianzhizaocan, R.id.jianzhiwucan, R.id.jianzhiwancan,
            R.id.yingyangliangtang, R.id.jiankangyingpin, R.id.qingshuangshala, R.id.qingbianxiaoshi,
            R.id.ditan, R.id.digi, R.id.jietang, R.id.gaodanbai, R.id.dizhi, R.id.shengtong};

    @Before
    public void setUp() throws InterruptedException {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The tag lists depend on the Food table, which is filled asynchronously, so setup waits
        // for it first.
        FoodsActivityTest.awaitFoods();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void everyTileOpensTheFoodsOfItsTag() {
        FoodClassifyActivity activity = Robolectric.buildActivity(FoodClassifyActivity.class).setup().get();
        for (int id : TILES) {
            TextView tile = activity.findViewById(id);
            tile.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(FoodsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(tile.getText().toString(), next.getStringExtra("title"));

            // The started intent is then opened for real, which also checks that each tile's tag
            // matches foods in the database.
            FoodsActivity foods = FoodsActivityTest.open(next);
            RecyclerView list = foods.findViewById(R.id.recycler_view);
            assertTrue(next.getStringExtra("title"), list.getAdapter().getItemCount() >= 2);
        }
    }

    @Test
    public void aPlanTapOpensItsDays() {
        FoodClassifyActivity activity = Robolectric.buildActivity(FoodClassifyActivity.class).setup().get();
        // Settling advances the main looper 3 seconds so the plan list is loaded and laid out
        // before rows are read.
        FoodsActivityTest.settle();
        RecyclerView plans = activity.findViewById(R.id.recycler_view);
        assertEquals(2, plans.getAdapter().getItemCount());
        assertEquals("3天 / 平均减重2斤",
                FoodsActivityTest.text(plans.getLayoutManager().findViewByPosition(0), R.id.tv2));

        plans.getLayoutManager().findViewByPosition(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DaysFoodActivity.class.getName(), next.getComponent().getClassName());
        // The plan travels as a parcelable bean extra; the second row is the 两天清肠计划 plan.
        ZhuanJialistBean.DataBean plan = next.getParcelableExtra("bean");
        assertEquals("两天清肠计划", plan.title);
    }
}
