/*
 * Opens DetailActivity on seeded FoodItem rows and checks what it shows from the recipe detail:
 * title, author, stats line, ingredient and step lists, and the optional tips block. It also
 * checks that every seeded row has a parsable detail file. The collect toggle must send a
 * logged-out user to login. For a logged-in phone, it must write and delete LikeFood rows keyed by
 * food id and phone while leaving other phones' rows alone.
 */
package com.velrivel.meishi.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.bean.DetailFoodBean;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.LikeFood;
import com.velrivel.meishi.dao.FoodItemDao;
import com.velrivel.meishi.dao.LikeFoodDao;
import com.velrivel.meishi.http.GsonUtil;
import com.velrivel.meishi.util.JsonDataUtil;
import com.velrivel.meishi.util.SPUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * Two phones, each stored in turn as the logged-in user under user_phone_num.
     */
    private static final String A = "13800000001";
    private static final String B = "13800000002";

    // App.onCreate seeds before any @Before runs, so its io() work is made to run in place here
    @BeforeClass
    public static void ioInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void resetIo() {
        // Clears only the io() handler set above.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void seededRecipeShowsIngredientsStepsTipsAndInfo() {
        DetailActivity activity = open(row("1001"));

        assertEquals("蛋挞", activity.mViewBinding.tvInfo1.getText().toString());
        assertEquals("蛋挞", activity.mViewBinding.title.tvTitle.getText().toString());
        assertEquals("小厨娘", activity.mViewBinding.tvName.getText().toString());
        // The stats line joins the score and the collect count in one string.
        assertEquals("8.0综合评分 · 100人收藏", activity.mViewBinding.tvInfo2.getText().toString());
        // texts flattens the list depth first, so each ingredient contributes its name and then
        // its amount.
        assertEquals(Arrays.asList("蛋挞皮", "8个", "白糖", "适量"), texts(activity.mViewBinding.recyclerView1));
        assertEquals(Arrays.asList("步骤1", "准备蛋挞皮8个。", "步骤2", "按步骤做成蛋挞，加白糖调味即可。"),
                texts(activity.mViewBinding.recyclerView2));
        assertEquals("蛋挞现做现吃，口感最好。", activity.mViewBinding.tvTips.getText().toString());
        assertEquals(View.VISIBLE, activity.mViewBinding.llTips.getVisibility());
    }

    @Test
    public void recipeWithoutTipsHidesTheTipsBlock() {
        DetailActivity activity = open(row("1011"));

        assertEquals("红烧肉", activity.mViewBinding.tvInfo1.getText().toString());
        assertEquals(View.GONE, activity.mViewBinding.llTips.getVisibility());
        // Without tips, both the tips block and the line below it are hidden, while the steps list
        // still shows.
        assertEquals(View.GONE, activity.mViewBinding.lineBottom.getVisibility());
        assertEquals(View.VISIBLE, activity.mViewBinding.recyclerView2.getVisibility());
    }

    @Test
    public void everySeededRecipeHasADetailToOpen() {
        App app = App.getContext();
        // Lets the seeding finish on the main looper before every FoodItem is loaded.
        shadowOf(getMainLooper()).idle();
        List<FoodItem> items = app.getDaoSession().getFoodItemDao().loadAll();
        assertTrue(items.size() > 0);
        for (FoodItem item : items) {
            // Each row's targetId names its detail file under detail/; targetId is also the assert
            // message, so a failure names the recipe.
            String json = JsonDataUtil.getJson(app, "detail/" + item.targetId + ".json");
            DetailFoodBean bean = GsonUtil.getInstance().fromJson(json, DetailFoodBean.class);
            assertNotNull(item.targetId, bean.recipe.stats);
        }
    }

    @Test
    public void collectWhenLoggedOutOpensLogin() {
        DetailActivity activity = open(row("1001"));

        activity.mViewBinding.tvCollection.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // No phone is saved in this test, so the tap goes to LoginActivity and writes no LikeFood
        // row at all.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("收藏", activity.mViewBinding.tvCollection.getText().toString());
        assertEquals(0, likeDao().count());
    }

    @Test
    public void collectIsKeptPerPhone() {
        FoodItem item = row("1001");

        login(A);
        DetailActivity a = open(item);
        assertEquals("收藏", a.mViewBinding.tvCollection.getText().toString());
        a.mViewBinding.tvCollection.performClick();
        // The label flips at once, and a toast confirms the add.
        assertEquals("取消收藏", a.mViewBinding.tvCollection.getText().toString());
        assertEquals("已添加到我的收藏！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(item, A).size());
        assertEquals("蛋挞", rows(item, A).get(0).food.title);
        // A freshly opened screen shows the collected state, so that state is read from the
        // database rather than held by the earlier activity.
        assertEquals("取消收藏", open(item).mViewBinding.tvCollection.getText().toString());

        // B on the same recipe: not collected; collecting and uncollecting leaves A's row alone
        login(B);
        DetailActivity b = open(item);
        assertEquals("收藏", b.mViewBinding.tvCollection.getText().toString());
        b.mViewBinding.tvCollection.performClick();
        assertEquals(1, rows(item, B).size());
        // A second tap toggles back: B's row is deleted and the remove toast shows.
        b.mViewBinding.tvCollection.performClick();
        assertEquals("收藏", b.mViewBinding.tvCollection.getText().toString());
        assertEquals("已从我的收藏移除！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(item, B).size());
        // A's row survives, so removal matches on phone as well as food id.
        assertEquals(1, rows(item, A).size());

        login(A);
        assertEquals("取消收藏", open(item).mViewBinding.tvCollection.getText().toString());
    }

    /**
     * Idles first so the seeded table is complete, then requires exactly one row for the target
     * id.
     */
    private static FoodItem row(String targetId) {
        shadowOf(getMainLooper()).idle();
        List<FoodItem> list = App.getContext().getDaoSession().getFoodItemDao().queryBuilder()
                .where(FoodItemDao.Properties.TargetId.eq(targetId)).limit(1).list();
        assertEquals(1, list.size());
        return list.get(0);
    }

    private static DetailActivity open(FoodItem item) {
        Intent intent = new Intent(App.getContext(), DetailActivity.class).putExtra("bean", item);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Idles after setup so that work the screen posted to the main looper has run before the
        // assertions.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void login(String phone) {
        SPUtil.put(App.getContext(), "user_phone_num", phone);
    }

    private static LikeFoodDao likeDao() {
        return App.getContext().getDaoSession().getLikeFoodDao();
    }

    /**
     * A user's like for a recipe is the row that matches both the food id and the phone.
     */
    private static List<LikeFood> rows(FoodItem item, String phone) {
        return likeDao().queryBuilder().where(LikeFoodDao.Properties.Id.eq(item.id),
                LikeFoodDao.Properties.Number.eq(phone)).list();
    }

    /**
     * Collects the text of every TextView under view in depth-first order; other leaf views add
     * nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
