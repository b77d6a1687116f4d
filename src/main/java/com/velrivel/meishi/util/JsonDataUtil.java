package com.velrivel.meishi.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonDataUtil {

    /**
     * Reads an asset as UTF-8 text. Returns null when it is missing or unreadable, so Gson then
     * gives a null bean.
     */
    public static String getJson(Context ctx, String path) {
        try (InputStream in = ctx.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            DebugUtil.log("JsonDataUtil", "no asset " + path);
            return null;
        }
    }
}
