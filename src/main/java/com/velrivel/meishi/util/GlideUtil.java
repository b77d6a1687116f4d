package com.velrivel.meishi.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velrivel.meishi.R;

public class GlideUtil {

    public static void loadPic(String url, ImageView iv) {
        Glide.with(iv).load(url).into(iv);
    }

    /**
     * The app logo shows while loading and when the load fails.
     */
    public static void loadPicWithHolder(String url, ImageView iv) {
        Glide.with(iv).load(url)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(iv);
    }
}
