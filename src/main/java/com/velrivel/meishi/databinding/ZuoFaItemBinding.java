/*
 * Binds zuo_fa_item, exposing one ImageView and two TextViews under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which resolves iv, tv_step and tv_text in that order
 * within the root. The binding is constructed only when all three are found, so its fields are
 * never null; otherwise bind throws NullPointerException naming the first missing field.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

/**
 * Holds the step number, picture and text of zuo_fa_item under a LinearLayout root.
 */
public final class ZuoFaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvText;

  private ZuoFaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvStep, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvStep = tvStep;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuoFaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuoFaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, root is always the item's own view; adding it to parent
    // is a separate step and requires a non-null parent.
    View root = inflater.inflate(R.layout.zuo_fa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuoFaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The ImageView is checked first: an item lacking both iv and tv_text reports iv, and one
      // lacking only tv_text reaches the third lookup and reports tvText.
      id = R.id.iv;
      missingId = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_step;
      missingId = "tvStep";
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_text;
      missingId = "tvText";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the root must be a LinearLayout for the
      // cast to succeed.
      return new ZuoFaItemBinding((LinearLayout) rootView, iv, tvStep, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
