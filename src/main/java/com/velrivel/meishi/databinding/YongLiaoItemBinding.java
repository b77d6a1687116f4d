/*
 * Binds yong_liao_item, the layout whose root and two TextViews are exposed as getRoot, tvAmount
 * and tvName. inflate builds the tree and passes it to bind, which resolves both TextViews by ID
 * within the root. A binding is returned only when both are found; otherwise bind throws
 * NullPointerException naming the first missing field.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

/**
 * Holds the ingredient name and amount of yong_liao_item under a LinearLayout root.
 */
public final class YongLiaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  private YongLiaoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YongLiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YongLiaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent only when attachToParent is true,
    // so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.yong_liao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YongLiaoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // tv_amount is looked up before tv_name, so an item lacking both reports tvAmount, and one
      // lacking only tv_name reports tvName.
      id = R.id.tv_amount;
      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new YongLiaoItemBinding((LinearLayout) rootView, tvAmount, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
