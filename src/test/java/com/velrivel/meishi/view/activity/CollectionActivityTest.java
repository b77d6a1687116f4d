/*
 * Checks the collection screen against LikeFood rows inserted straight through the DAO for a phone
 * saved as the logged-in user. Only that phone's rows are listed, and a seeded recipe opens
 * DetailActivity while the light food opens FoodDetailActivity. Deleting the last row while the
 * screen is paused brings up the no-data layout on resume.
 */
package com.velrivel.meishi.view.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.FoodItem;
import com.velrivel.meishi.bean.LikeFood;
import com.velrivel.meishi.util.SPUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    private static final String NUM = "13800000005";
    private List<FoodItem> foods;

    @BeforeClass
    public static void ioInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void resetIo() {
        // Only the io() handler is cleared here; other RxJava hooks are left as they are.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Before
    public void loggedIn() {
        // Drains what App.onCreate queued on the main looper before the seeded food table is read.
        shadowOf(getMainLooper()).idle();
        SPUtil.put(App.getContext(), "user_phone_num", NUM);
        // These are the first three seeded foods, and the first test needs all three.
        foods = App.getContext().getDaoSession().getFoodItemDao().queryBuilder().limit(3).list();
    }

    @Test
    public void listsTheUsersCollectedRecipesAndOpensOne() {
        like(foods.get(0), NUM);
        like(foods.get(1), NUM);
        // This food is liked by another phone, so it must stay out of the list.
        like(foods.get(2), "13900000000");
        // a light food collected on FoodDetailActivity: its code names food/fooddetail/10001.json
        like(new FoodItem(10001L, "10001", "燕麦粥", null, null, null, null, null, "减脂早餐"), NUM);
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        assertEquals(View.GONE, activity.mViewBinding.noDataLayout.getRoot().getVisibility());
        // Three rows are expected: the two seeded foods and the light food liked for NUM; the
        // other phone's like is left out.
        assertEquals(3, activity.mViewBinding.recyclerView.getChildCount());
        // Only the first two rows come from the seeded list, so only they are compared by title.
        for (int i = 0; i < 2; i++) {
            View row = activity.mViewBinding.recyclerView.getChildAt(i);
            assertEquals(foods.get(i).title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        }
        activity.mViewBinding.recyclerView.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's FoodItem is passed as a parcelable extra named bean and keeps its id.
        assertEquals(foods.get(1).id, ((FoodItem) next.getParcelableExtra("bean")).id);
        activity.mViewBinding.recyclerView.getChildAt(2).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noCollectionShowsTheNoDataLayoutAlsoOnReturn() {
        LikeFood like = like(foods.get(0), NUM);
        // setup runs create, start and resume, so the list is loaded while one like exists.
        ActivityController<CollectionActivity> controller =
                Robolectric.buildActivity(CollectionActivity.class).setup();
        CollectionActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.mViewBinding.refreshLayout.getVisibility());

        // uncollected in the detail screen, then back here
        controller.pause();
        App.getContext().getDaoSession().getLikeFoodDao().delete(like);
        // Resuming must reload from the database, so the like deleted while paused has to
        // disappear.
        controller.resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.mViewBinding.noDataLayout.getRoot().getVisibility());
        assertEquals(View.GONE, activity.mViewBinding.refreshLayout.getVisibility());
        // The adapter is emptied too, not only hidden behind the no-data layout.
        assertEquals(0, activity.mViewBinding.recyclerView.getAdapter().getItemCount());
    }

    private static LikeFood like(FoodItem food, String number) {
        LikeFood like = new LikeFood();
        // The LikeFood id is the food's id, and number holds the phone that liked it.
        like.id = food.id;
        like.food = food;
        like.number = number;
        App.getContext().getDaoSession().getLikeFoodDao().insert(like);
        return like;
    }
}
