/*
 * Binds the food_classify_special_can layout, a LinearLayout with a single TextView at ID
 * shengtong. FoodClassifyActivityBinding.bind builds it from the included view at special_can.
 * bind throws a NullPointerException naming "shengtong" when that view is absent.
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

public final class FoodClassifySpecialCanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shengtong;

  private FoodClassifySpecialCanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shengtong) {
    this.rootView = rootView;
    this.shengtong = shengtong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodClassifySpecialCanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodClassifySpecialCanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned and bound. A true attachToParent requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.food_classify_special_can, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodClassifySpecialCanBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.shengtong;
      missingId = "shengtong";
      TextView shengtong = rootView.findViewById(id);
      if (shengtong == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FoodClassifySpecialCanBinding((LinearLayout) rootView, shengtong);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
