/*
 * Starts PhotoSelActivity for a result with two boolean extras: singlePhoto sends camera false
 * under request code 0, toCamera sends camera true under request code 1, and compress is passed
 * through unchanged.
 */
package com.velrivel.photo.utils;

import android.app.Activity;
import android.content.Intent;

import com.velrivel.photo.ui.PhotoSelActivity;

/**
 * 选图入口。结果回到调用方的 onActivityResult：相册 requestCode 0，"result" 为路径列表；
 * 拍照 requestCode 1，"result" 为一个路径。compress 为 true 时图片存为 JPEG（质量 80）。
 */
public class PhotoSelUtil {

    public static void singlePhoto(Activity activity, boolean compress) {
        start(activity, false, compress, 0);
    }

    public static void toCamera(Activity activity, boolean compress) {
        start(activity, true, compress, 1);
    }

    /**
     * The extra keys are PhotoSelActivity's own constants, so renaming one there keeps both sides
     * in step.
     */
    private static void start(Activity activity, boolean camera, boolean compress, int requestCode) {
        Intent intent = new Intent(activity, PhotoSelActivity.class);
        intent.putExtra(PhotoSelActivity.EXTRA_CAMERA, camera);
        intent.putExtra(PhotoSelActivity.EXTRA_COMPRESS, compress);
        activity.startActivityForResult(intent, requestCode);
    }
}
