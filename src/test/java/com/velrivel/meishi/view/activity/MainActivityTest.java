/*
 * Tests `MainActivity`'s six tabs, which can be chosen by tapping a tab view, by calling
 * `changeTab`, or by setting `GlobalViewModel.getMainTab()`. `shown` finds the single visible
 * fragment after each switch. A second tap on the already shown hero tab toggles a popup that
 * lists hero roles. Each test builds a fresh activity with io() work run in place, and idles the
 * looper after every switch so fragment transactions commit.
 */
package com.velrivel.meishi.view.activity;

import static com.velrivel.meishi.view.fragment.HomePageTest.idle;
import static com.velrivel.meishi.view.fragment.HomePageTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velrivel.meishi.App;
import com.velrivel.meishi.R;
import com.velrivel.meishi.view.fragment.Hero;
import com.velrivel.meishi.view.fragment.HomePage;
import com.velrivel.meishi.view.fragment.HomePages;
import com.velrivel.meishi.view.fragment.Kind;
import com.velrivel.meishi.view.fragment.Lesson;
import com.velrivel.meishi.view.fragment.Mine;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher's six tabs: by tap, by changeTab and by GlobalViewModel.getMainTab().
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {
    /**
     * A fresh activity for each test, built in setUp.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // Set before the activity is built, so its startup loads finish synchronously.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Returns the class of the one visible fragment, or null if none is visible; the assert fails
     * if two are visible at once.
     */
    private Class<?> shown() {
        Class<?> shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals(null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    /**
     * Reads a tab label's current text colour, which marks the selected tab.
     */
    private int color(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void tabsSwitchByTapChangeTabAndViewModel() {
        // The home tab is shown on launch.
        assertEquals(HomePage.class, shown());

        activity.findViewById(R.id.tv_tab_kind).performClick();
        idle(0);
        assertEquals(Kind.class, shown());
        // The selected tab's colour differs from the others, while two unselected tabs share one
        // colour.
        assertNotEquals(color(R.id.tv_tab_home), color(R.id.tv_tab_kind));
        assertEquals(color(R.id.tv_tab_home), color(R.id.tv_tab_mine));

        // Index 3 maps to `HomePages`; later asserts map 4 to `Lesson` and 5 to `Mine`.
        activity.changeTab(3);
        idle(0);
        assertEquals(HomePages.class, shown());

        // Setting the LiveData value switches tabs through the activity's observer, without a tap.
        App.getContext().getGlobalUserStateViewModel().getMainTab().setValue(4);
        idle(0);
        assertEquals(Lesson.class, shown());
        App.getContext().getGlobalUserStateViewModel().getMainTab().setValue(5);
        idle(0);
        assertEquals(Mine.class, shown());

        activity.findViewById(R.id.tv_tab_home).performClick();
        idle(0);
        assertEquals(HomePage.class, shown());
    }

    @Test
    public void tappingTheShownHeroTabTogglesItsPopup() {
        // The first tap only selects the hero tab; no dialog has been created yet.
        activity.findViewById(R.id.tv_tab_hero).performClick();
        idle(0);
        assertEquals(Hero.class, shown());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // A tap on the hero tab while it is shown opens the role popup.
        activity.findViewById(R.id.tv_tab_hero).performClick();
        idle(0);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        List<String> rows = new ArrayList<>();
        // `texts` collects the text of every TextView in the popup's list, in view order.
        texts(pop.findViewById(R.id.recycler_view), rows);
        assertEquals(Arrays.asList("全部", "刺客", "法师", "射手", "辅助", "坦克", "战士"), rows);
        // A third tap closes the same dialog rather than opening a new one.
        activity.findViewById(R.id.tv_tab_hero).performClick();
        idle(0);
        assertFalse(pop.isShowing());
    }
}
