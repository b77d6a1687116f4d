/*
 * Checks the old demo menu: its title bar reads "DEMO", and each of its six entries starts the
 * matching activity. That activity, built from the intent, must show the entry's own text as its
 * title. Helpers `text` and `next` come from `OldPagesCase`.
 */
package com.velrivel.meishi.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.velrivel.meishi.OldPagesCase;
import com.velrivel.meishi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The old demo menu: six entries, each opening its screen, which shows the entry's title.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@SuppressWarnings({"deprecation", "unchecked"})
public class MainActivityBackUpTest extends OldPagesCase {

    @Test
    public void sixEntriesOpenTheirScreens() {
        // `text` reads the TextView with the given id in this activity.
        MainActivityBackUp menu = Robolectric.buildActivity(MainActivityBackUp.class).setup().get();
        assertEquals("DEMO", text(menu, R.id.base_title));

        // `entries[i]` pairs with `screens[i]`, so both arrays must keep the same order and
        // length.
        int[] entries = {R.id.tv_trans, R.id.tv_kind, R.id.tv_means_system, R.id.tv_semantic_visualization, R.id.tv_demo, R.id.tv_select};
        Class<?>[] screens = {UnderstandingActivity.class, KindActivity.class, MeansSystemActivity.class,
                SemanticVisualizationActivity.class, DemoActivity.class, TxtSelectActivity.class};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            // Takes the intent the menu started for `screens[i]`, which is then used to build that
            // screen.
            Intent intent = next(menu, screens[i]);
            // The cast is unchecked because the array holds `Class<?>`; every element is an
            // activity class.
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], intent).setup().get();
            // The entry's label and the opened screen's title must match.
            assertEquals(text(menu, entries[i]), text(screen, R.id.base_title));
        }
    }
}
