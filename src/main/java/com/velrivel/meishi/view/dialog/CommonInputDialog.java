/*
 * Builds a titleless dialog through Builder, whose setters only store values; build hands the
 * Builder to the private constructor, which inflates the layout and fills the views. Title, hint
 * and button texts are copied into the views at construction. The listener and desc are read from
 * the Builder when OK is clicked, so later changes to either still take effect. On OK the field is
 * trimmed: empty text keeps the dialog open and toasts desc, otherwise the dialog closes and the
 * listener, if set, receives the text.
 */
package com.velrivel.meishi.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import com.velrivel.meishi.databinding.CommonInputDialogLayoutBinding;
import com.velrivel.meishi.util.DebugUtil;

/**
 * 带一个输入框的对话框：确认时把输入的文字交给 CommitListener。
 */
public class CommonInputDialog extends Dialog {

    public interface CommitListener {
        void commit(String text);
    }

    /**
     * Requires setContext before build, because both super and the inflater use builder.context.
     */
    private CommonInputDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CommonInputDialogLayoutBinding binding =
                CommonInputDialogLayoutBinding.inflate(LayoutInflater.from(builder.context));
        setContentView(binding.getRoot());
        binding.tvTitle.setText(builder.title);
        // desc is the field's hint, not its text, so the field starts empty.
        binding.tvDesc.setHint(builder.desc);
        binding.tvOk.setText(builder.okMsg);
        binding.tvCancel.setText(builder.cancelMsg);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            String text = binding.tvDesc.getText().toString().trim();
            // Input of only spaces trims to "" and is treated as empty.
            if (TextUtils.isEmpty(text)) {
                DebugUtil.toast(getContext(), builder.desc);
                return;
            }
            dismiss();
            if (builder.listener != null) {
                builder.listener.commit(text);
            }
        });
    }

    public static class Builder {
        private Context context;
        private String title;
        private String desc;
        private String okMsg;
        private String cancelMsg;
        private CommitListener listener;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setOkMsg(String okMsg) {
            this.okMsg = okMsg;
            return this;
        }

        public Builder setCancelMsg(String cancelMsg) {
            this.cancelMsg = cancelMsg;
            return this;
        }

        public Builder setCommitListener(CommitListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonInputDialog build() {
            return new CommonInputDialog(this);
        }
    }
}
