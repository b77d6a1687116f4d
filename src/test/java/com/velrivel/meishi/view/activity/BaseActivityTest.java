/*
 * Builds three screens under Robolectric and checks the title bar BaseActivity gives each. One has
 * a blue bar with a white title and a back arrow that finishes the screen, one has a white bar
 * with the back arrow hidden, and one has no bar, with the screen's binding root directly in
 * android.R.id.content.
 */
package com.velrivel.meishi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.bean.FoodItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The title bar each APP_THEME gives a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Reads the bar color from its background, which must be a ColorDrawable for the cast to hold.
     */
    private static int barColor(BaseActivity<?> a) {
        return ((ColorDrawable) a.findViewById(R.id.base_title_bar).getBackground()).getColor();
    }

    private static String title(BaseActivity<?> a) {
        return ((TextView) a.findViewById(R.id.base_title)).getText().toString();
    }

    @Test
    public void blueBarShowsTitleAndBackArrowCloses() {
        FoodClassifyActivity a = Robolectric.buildActivity(FoodClassifyActivity.class).setup().get();
        assertEquals(Color.parseColor("#2196F3"), barColor(a));
        assertEquals("轻饮食", title(a));
        assertEquals(Color.WHITE, ((TextView) a.findViewById(R.id.base_title)).getCurrentTextColor());

        a.findViewById(R.id.base_back).performClick();
        // isFinishing turns true as soon as finish is called, so no further lifecycle step needs
        // to run.
        assertTrue(a.isFinishing());
    }

    @Test
    public void whiteBarWithBackHidden() {
        MainActivityBackUp white = Robolectric.buildActivity(MainActivityBackUp.class).setup().get();
        assertEquals(Color.WHITE, barColor(white));
        assertEquals("DEMO", title(white));
        assertEquals(View.GONE, white.findViewById(R.id.base_back).getVisibility());
    }

    @Test
    public void noneThemeShowsOnlyTheScreensOwnLayout() {
        // DetailActivity is opened the way other screens open it, with a FoodItem under the extra
        // bean.
        FoodItem item = new FoodItem(1L, "1001", "菜", "", "a.jpg", "", "作者", "b.jpg", "t");
        Intent intent = new Intent(App.getContext(), DetailActivity.class).putExtra("bean", item);
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertNull(a.findViewById(R.id.base_title_bar));
        ViewGroup content = a.findViewById(android.R.id.content);
        // assertSame requires the very root view of the binding, with nothing wrapped around it.
        assertSame(a.mViewBinding.getRoot(), content.getChildAt(0));
    }
}
