/*
 * Static helpers that start an activity from another, optionally with one or two string extras,
 * and set a fade transition. startAnim only affects the transition when called right after
 * startActivity or finish, as overridePendingTransition requires.
 */
package com.velrivel.photo.utils;

import android.app.Activity;
import android.content.Intent;

public class IntentUtil {

    /**
     * Fades between the current screen and the one just started.
     */
    public static void startAnim(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivityWithString(Activity activity, Class<?> cls, String key, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    public static void startActivityWithTwoString(Activity activity, Class<?> cls, String key1, String value1,
                                                  String key2, String value2) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key1, value1);
        // If key2 equals key1, value2 replaces value1.
        intent.putExtra(key2, value2);
        activity.startActivity(intent);
    }
}
