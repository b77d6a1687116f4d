/*
 * Boots the app under Robolectric once, with io() work run in place for the whole class. It checks
 * that App holds a DAO session and a user-state view model, that MainActivity opens with HomePage
 * as the visible fragment, and that the food table already has rows.
 */
package com.velrivel.meishi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.velrivel.meishi.view.activity.MainActivity;
import com.velrivel.meishi.view.fragment.HomePage;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    // App.onCreate seeds on io(): run it in place so the first screen has its rows.
    @BeforeClass
    public static void inPlace() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void reset() {
        // RxJavaPlugins is static, so the io() override is cleared to keep it out of other test
        // classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void appStartsOnTheHomeTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(App.getContext().getDaoSession());
        assertNotNull(App.getContext().getGlobalUserStateViewModel());
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Runs what setup left queued on the main looper, such as fragment commits, before the
            // fragments are read.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = null;
            for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
                // Several fragments can be attached at once; the visible one, not the list order,
                // decides which tab is shown.
                if (f.isVisible()) shown = f;
            }
            assertTrue(shown instanceof HomePage);
            assertTrue(App.getContext().getDaoSession().getFoodItemDao().count() > 0);
        }
    }
}
