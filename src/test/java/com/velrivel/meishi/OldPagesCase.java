/*
 * Shared setup for older page tests: each test runs io() work on the trampoline and ends with all
 * RxJava hooks reset. Static helpers read TextView text by id and check which activity was started
 * next.
 */
package com.velrivel.meishi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Base of the older pages' tests: io() work runs in place, the main looper is idled on demand.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class OldPagesCase {

    @Before
    public void trampolineIo() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        // idleFor also advances the clock 20 ms, so tasks posted with a delay up to that long run
        // too, unlike a plain idle.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // launch in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
