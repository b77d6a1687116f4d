/*
 * A bottom sheet with three 50dp rows built in code. The camera and album rows only call the
 * listener and leave the sheet open, so closing it after a choice is up to the listener; the
 * cancel row only dismisses.
 */
package com.velrivel.photo.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 底部弹出的选择：拍照 / 相册 / 取消。
 */
public class PhotoSelBottomDialog extends BottomSheetDialog {

    public interface SelectListener {
        void camera();

        void photo();
    }

    public PhotoSelBottomDialog(Context context, SelectListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addItem(root, "拍照").setOnClickListener(v -> listener.camera());
        addItem(root, "相册").setOnClickListener(v -> listener.photo());
        addItem(root, "取消").setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    private TextView addItem(LinearLayout root, String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        // The single-argument setTextSize takes sp.
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        root.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (50 * getContext().getResources().getDisplayMetrics().density)));
        return tv;
    }
}
