/*
 * Reads and writes string values in one private SharedPreferences file, and can clear that whole
 * file.
 */
package com.velrivel.meishi.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    private static final String FILE_NAME = "meishi_sp";

    private static SharedPreferences sp(Context ctx) {
        return ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * "" when the key is not saved.
     */
    public static String getString(Context ctx, String key) {
        return sp(ctx).getString(key, "");
    }

    public static void put(Context ctx, String key, String value) {
        // apply commits in memory at once and writes to disk in the background, so a getString
        // right after already sees the value.
        sp(ctx).edit().putString(key, value).apply();
    }

    public static void clear(Context ctx) {
        // Removes every key in the file, including the saved phone number that login checks rely
        // on.
        sp(ctx).edit().clear().apply();
    }
}
