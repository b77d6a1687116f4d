/*
 * Tests FoodsActivity, the per-tag food list with paging and refresh, and FoodFragment. It also
 * holds helpers the other food tests call: awaitFoods for the seeded table, settle to run the main
 * looper forward, and open, forTag and text. Each test runs io work in place and waits for the
 * seeded foods first. settle must follow any load, since the list is filled from posted work.
 */
package com.velrivel.meishi.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.dao.FoodDao;
import com.velrivel.meishi.view.fragment.FoodFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FoodsActivityTest {

    @Before
    public void setUp() throws InterruptedException {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        awaitFoods();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** App.onCreate seeds Food on an io thread before the test starts: wait until it has landed. */
    static void awaitFoods() throws InterruptedException {
        FoodDao dao = App.getContext().getDaoSession().getFoodDao();
        // Polls every 20 ms for up to 20 seconds. On timeout it returns without failing, and the
        // caller's count checks fail instead.
        long end = System.currentTimeMillis() + 20000;
        while (dao.count() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    static void settle() {
        // idleFor moves the main looper's clock forward 3 seconds and runs every task due by then,
        // including delayed ones.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    static FoodsActivity open(Intent intent) {
        FoodsActivity activity = Robolectric.buildActivity(FoodsActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * The tag travels as the title extra, which the screen also shows as its title.
     */
    static Intent forTag(String tag) {
        return new Intent(App.getContext(), FoodsActivity.class).putExtra("title", tag);
    }

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFoodsOfTheTagPagesAndOpensTheDetail() {
        FoodsActivity activity = open(forTag("减脂早餐"));
        assertEquals("减脂早餐", text(activity.getWindow().getDecorView(), R.id.base_title));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first page holds 8 rows.
        assertEquals(8, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("燕麦牛奶杯", text(first, R.id.tv_title));
        assertEquals("210Kcal", text(first, R.id.tv_desc1));

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
        assertEquals(9, list.getAdapter().getItemCount());

        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail receives the FoodItem as the bean extra; the first row's targetId is 10001.
        FoodItem food = next.getParcelableExtra("bean");
        assertEquals("10001", food.targetId);
        assertEquals("燕麦牛奶杯", food.title);
    }

    @Test
    public void refreshStartsAgainAtPageOne() {
        FoodsActivity activity = open(forTag("减脂早餐"));
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // A load-more followed by a refresh must start again at page one, so the list shows 8 rows
        // instead of appending.
        refresh.autoLoadMore();
        settle();
        refresh.autoRefresh();
        settle();
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void foodFragmentListsItsTagWhenAsked() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FoodFragment fragment = FoodFragment.get(0, "生酮食谱");
        // commitNow attaches the fragment synchronously, so its view exists before getData is
        // called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment loads its tag only when getData is called, so the test calls it directly.
        fragment.getData();
        settle();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getLayoutManager().findViewByPosition(1);
        assertTrue(text(second, R.id.tv_desc1).endsWith("Kcal"));
        second.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(text(second, R.id.tv_title), ((FoodItem) next.getParcelableExtra("bean")).title);
    }
}
