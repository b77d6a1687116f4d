/*
 * Keeps one Gson instance created when the class loads and hands that same object to every caller.
 */
package com.velrivel.meishi.http;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
