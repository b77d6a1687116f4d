/*
 * Tests the food detail screen by reaching it the way users do, through a tap in a FoodsActivity
 * list, so the intent is the one the list builds. The cases cover a food with a unit (gram values,
 * recipe hidden) and one without (percentages, recipe texts with line breaks). They also cover a
 * food with no detail, which is deleted and closes the screen, and the collect toggle, which needs
 * a stored phone number and writes LikeFood rows. Seeded foods are awaited and io runs in place.
 */
package com.velrivel.meishi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.Food;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.dao.FoodDao;
import com.velrivel.meishi.dao.LikeFoodDao;
import com.velrivel.meishi.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FoodDetailActivityTest {

    @Before
    public void setUp() throws InterruptedException {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        FoodsActivityTest.awaitFoods();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Opens the detail the way FoodsActivity does: a tap on the food in its tag's list. */
    private FoodDetailActivity openFromList(String tag, int position) {
        // Opens the tag's list, which also settles the main looper, then taps the row at position
        // and builds the detail from the intent that tap started.
        FoodsActivity foods = FoodsActivityTest.open(FoodsActivityTest.forTag(tag));
        RecyclerView list = foods.findViewById(R.id.recycler_view);
        list.getLayoutManager().findViewByPosition(position).performClick();
        Intent next = shadowOf(foods).getNextStartedActivity();
        return Robolectric.buildActivity(FoodDetailActivity.class, next).setup().get();
    }

    private static String text(FoodDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void withAUnitShowsGramsAndHidesTheRecipe() {
        FoodDetailActivity a = openFromList("减脂早餐", 0);
        assertEquals("燕麦牛奶杯", text(a, R.id.tv_name));
        assertEquals("减脂早餐，低油少盐。", text(a, R.id.tv_desc));
        assertEquals("营养能量（每100克）", text(a, R.id.tv_yingyang));
        // Values are per 100 grams: energy is shown with Kcal, and the other three with one
        // decimal and g.
        assertEquals("210Kcal", text(a, R.id.tv_tag1));
        assertEquals("5.0g", text(a, R.id.tv_tag2));
        assertEquals("2.0g", text(a, R.id.tv_tag3));
        assertEquals("10.0g", text(a, R.id.tv_tag4));
        // With a unit, the ingredient, step and tip sections are all hidden.
        for (int id : new int[]{R.id.tv_shicai, R.id.tv_step_desc, R.id.tv_tips}) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }
    }

    @Test
    public void withoutAUnitShowsPercentagesAndBreaksLines() {
        FoodDetailActivity a = openFromList("减脂早餐", 1);
        assertEquals("饱腹感强，热量低。", text(a, R.id.tv_desc));
        assertEquals("280Kcal", text(a, R.id.tv_tag1));
        // Without a unit, the nutrient values are shown as percentages with one decimal.
        assertEquals("30.0%", text(a, R.id.tv_tag2));
        assertEquals("50.0%", text(a, R.id.tv_tag4));
        // Separators in the stored recipe come out as line breaks in the ingredient and step
        // texts.
        assertEquals("主料：全麦鸡蛋三明治\n调料：盐少许", text(a, R.id.tv_shicai_desc));
        assertEquals("1.备好食材\n2.少油烹制", text(a, R.id.tv_step_desc));
        assertEquals("少油少盐。", text(a, R.id.tv_tips_desc));
    }

    @Test
    public void aFoodWithoutADetailFileLeavesTheListAndTheScreenCloses() {
        FoodDao dao = App.getContext().getDaoSession().getFoodDao();
        // Inserting a food with code 99999 into the 生酮食谱 tag makes that list three rows long, with
        // the new food last.
        dao.insert(new Food(null, 99999L, "无详情", null, 100, "生酮食谱"));
        assertEquals(3, ((RecyclerView) FoodsActivityTest.open(FoodsActivityTest.forTag("生酮食谱"))
                .findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Opening that third row finishes the detail at once and deletes the food from the table,
        // so the list is back to two rows.
        FoodDetailActivity a = openFromList("生酮食谱", 2);
        assertTrue(a.isFinishing());
        assertEquals(0, dao.queryBuilder().where(FoodDao.Properties.Code.eq(99999L)).count());
        assertEquals(2, ((RecyclerView) FoodsActivityTest.open(FoodsActivityTest.forTag("生酮食谱"))
                .findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void collectTogglesAndIsKeptForTheUser() {
        FoodDetailActivity a = openFromList("低脂食谱", 0);
        // Nothing is collected for this food at first.
        assertEquals("加入我的收藏", text(a, R.id.tv_collection));
        // With no user_phone_num stored, a tap leads to LoginActivity instead of collecting.
        a.findViewById(R.id.tv_collection).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Once a number is stored, the same tap collects: the label flips and one LikeFood row is
        // kept for that number.
        SPUtil.put(App.getContext(), "user_phone_num", "13800000000");
        a.findViewById(R.id.tv_collection).performClick();
        assertEquals("移除我的收藏", text(a, R.id.tv_collection));
        LikeFoodDao likes = App.getContext().getDaoSession().getLikeFoodDao();
        assertEquals(1, likes.queryBuilder().where(LikeFoodDao.Properties.Number.eq("13800000000")).count());

        // A new detail for the same food reads the collection and starts with the remove label.
        // Tapping it removes the collection, which leaves no LikeFood rows at all.
        FoodDetailActivity again = openFromList("低脂食谱", 0);
        assertEquals("移除我的收藏", text(again, R.id.tv_collection));
        again.findViewById(R.id.tv_collection).performClick();
        assertEquals("加入我的收藏", text(again, R.id.tv_collection));
        assertEquals(0, likes.count());
    }
}
