/*
 * Binds the food_classify_san_can layout, a LinearLayout with three TextViews, to typed fields.
 * FoodClassifyActivityBinding.bind builds it from the included view with ID san_can. bind checks
 * the three IDs in field order and throws a NullPointerException naming the first one missing.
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

public final class FoodClassifySanCanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jianzhiwancan;

  @NonNull
  public final TextView jianzhiwucan;

  @NonNull
  public final TextView jianzhizaocan;

  private FoodClassifySanCanBinding(@NonNull LinearLayout rootView, @NonNull TextView jianzhiwancan,
      @NonNull TextView jianzhiwucan, @NonNull TextView jianzhizaocan) {
    this.rootView = rootView;
    this.jianzhiwancan = jianzhiwancan;
    this.jianzhiwucan = jianzhiwucan;
    this.jianzhizaocan = jianzhizaocan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodClassifySanCanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodClassifySanCanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.food_classify_san_can, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodClassifySanCanBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checked in the order jianzhiwancan, jianzhiwucan, jianzhizaocan. A tree lacking only
    // jianzhizaocan passes two lookups and then reports "jianzhizaocan".
    missingId: {
      id = R.id.jianzhiwancan;
      missingId = "jianzhiwancan";
      TextView jianzhiwancan = rootView.findViewById(id);
      if (jianzhiwancan == null) {
        break missingId;
      }

      id = R.id.jianzhiwucan;
      missingId = "jianzhiwucan";
      TextView jianzhiwucan = rootView.findViewById(id);
      if (jianzhiwucan == null) {
        break missingId;
      }

      id = R.id.jianzhizaocan;
      missingId = "jianzhizaocan";
      TextView jianzhizaocan = rootView.findViewById(id);
      if (jianzhizaocan == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
      return new FoodClassifySanCanBinding((LinearLayout) rootView, jianzhiwancan, jianzhiwucan,
          jianzhizaocan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
