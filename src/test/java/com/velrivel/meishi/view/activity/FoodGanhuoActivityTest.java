/*
 * Opens the tips screen and checks its two rows, including the second row's title and view count.
 * It then follows a tap into WebViewActivityBack1 and checks that screen's title and the URL its
 * web view loaded.
 */
package com.velrivel.meishi.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.meishi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoodGanhuoActivityTest {

    @Test
    public void listsTipsAndOpensOneInTheWebScreen() {
        FoodGanhuoActivity activity = Robolectric.buildActivity(FoodGanhuoActivity.class).setup().get();
        // Settles 3 seconds of main looper time so the list is loaded and laid out before rows are
        // read.
        FoodsActivityTest.settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("一天喝多少水合适", FoodsActivityTest.text(second, R.id.tv_title));
        assertEquals("浏览量：960", FoodsActivityTest.text(second, R.id.tv_right));

        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivityBack1.class.getName(), next.getComponent().getClassName());

        WebViewActivityBack1 web = Robolectric.buildActivity(WebViewActivityBack1.class, next).setup().get();
        assertEquals("一天喝多少水合适", FoodsActivityTest.text(web.getWindow().getDecorView(), R.id.base_title));
        WebView webView = web.findViewById(R.id.web_view);
        // Robolectric's shadow records the last URL the web view was asked to load.
        assertEquals("https://example.com/ganhuo/2", shadowOf(webView).getLastLoadedUrl());
    }
}
