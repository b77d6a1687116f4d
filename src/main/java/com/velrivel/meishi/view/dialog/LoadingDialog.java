/*
 * A loading dialog that cannot be closed by touching outside it. It builds its view in onCreate,
 * so the desc stored by the constructor is applied when the dialog is first created, not when it
 * is constructed.
 */
package com.velrivel.meishi.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velrivel.meishi.R;

/**
 * A spinner with an optional text under it. style <= 0 means the default dialog theme.
 */
public class LoadingDialog extends Dialog {

    private final String desc;

    public LoadingDialog(Context context, int style, String desc) {
        super(context, style > 0 ? style : 0);
        this.desc = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android accepts window features only before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
        setCanceledOnTouchOutside(false);

        TextView tvDesc = findViewById(R.id.tv_loading_desc);
        // Null or empty desc hides the text view entirely instead of showing a blank line.
        if (TextUtils.isEmpty(desc)) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setText(desc);
        }
    }
}
