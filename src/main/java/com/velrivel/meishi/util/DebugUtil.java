/*
 * Small debug helpers: a Log.d wrapper and a short toast that can be called from any thread.
 */
package com.velrivel.meishi.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class DebugUtil {

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.d.
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Shown on the main thread whatever thread calls it.
     */
    public static void toast(Context ctx, String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        } else {
            // Toast.makeText needs a Looper on the calling thread, so off-main calls are posted to
            // the main looper instead.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
