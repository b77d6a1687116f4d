/*
 * Runs a runnable on the main thread after delayMillis, using a new main-looper Handler on each
 * call.
 */
package com.velrivel.meishi.util;

import android.os.Handler;
import android.os.Looper;

public class GlobalThreadPoolUtil {

    public static void postOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
