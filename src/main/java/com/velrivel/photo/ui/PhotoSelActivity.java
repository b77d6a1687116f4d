/*
 * A screen with no layout that exists only to return a result. onCreate launches the picker, and
 * onActivityResult writes the picked image to a new file and returns its path. The picker is
 * launched only on a fresh start; after recreation, savedInstanceState is non-null and the
 * activity just waits for the pending result. Cancelled, empty or failed results finish without
 * setResult, so the caller gets RESULT_CANCELED.
 */
package com.velrivel.photo.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 打开相机（MediaStore.ACTION_IMAGE_CAPTURE）或相册（ACTION_GET_CONTENT），把得到的图片存成
 * 缓存目录下的文件，以 "result" 返回其路径：相册为 ArrayList，相机为 String。
 */
public class PhotoSelActivity extends Activity {
    public static final String EXTRA_CAMERA = "camera";
    public static final String EXTRA_COMPRESS = "compress";

    private boolean camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every create, so the mode is still known after the activity is recreated.
        camera = getIntent().getBooleanExtra(EXTRA_CAMERA, false);
        if (savedInstanceState == null) {
            Intent intent = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        // A new time-based name for each result, so earlier files are kept.
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        try (OutputStream out = new FileOutputStream(file)) {
            if (camera) {
                // 未指定输出文件时，相机在 "data" 里返回缩略图
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // compress only lowers the JPEG quality here, from 100 to 80.
                bitmap.compress(Bitmap.CompressFormat.JPEG, compress ? 80 : 100, out);
            } else {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    if (compress) {
                        // With compress, the image is decoded and re-encoded as JPEG at quality
                        // 80; otherwise the bytes are copied unchanged, in whatever format the
                        // source had.
                        BitmapFactory.decodeStream(in).compress(Bitmap.CompressFormat.JPEG, 80, out);
                    } else {
                        byte[] buf = new byte[8192];
                        // read returns -1 at the end of the stream, so the > 0 test ends the copy.
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            // Any I/O or decode failure ends the screen without a result.
            e.printStackTrace();
            finish();
            return;
        }
        Intent result = new Intent();
        if (camera) {
            result.putExtra("result", file.getAbsolutePath());
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(file.getAbsolutePath());
            result.putStringArrayListExtra("result", list);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
