/*
 * Puts contentView in a Dialog made once in the constructor, using the view's own context. show,
 * dismiss and isShowing pass straight to it, and the dismiss listener runs however the dialog
 * closes. The window is pinned to the top at full width and content height only when getWindow
 * returns a window.
 */
package com.velrivel.meishi.view.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 从顶部落下的菜单：contentView 放在一个贴顶、占满宽度的对话框里
 */
public class DragDownMenuView {
    private final Dialog dialog;

    public DragDownMenuView(View contentView, DialogInterface.OnDismissListener onDismissListener) {
        dialog = new Dialog(contentView.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(onDismissListener);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            // Set after setContentView, so the dialog's default layout does not override this
            // size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
