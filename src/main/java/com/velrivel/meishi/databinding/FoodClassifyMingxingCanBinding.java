/*
 * Binds the food_classify_mingxing_can layout, a LinearLayout holding five TextViews, to typed
 * fields. FoodClassifyActivityBinding.bind builds it from the included view with ID mingxing_can.
 * bind looks up the TextViews in field order, and the first one absent ends the call with a
 * NullPointerException naming it.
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

public final class FoodClassifyMingxingCanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digi;

  @NonNull
  public final TextView ditan;

  @NonNull
  public final TextView dizhi;

  @NonNull
  public final TextView gaodanbai;

  @NonNull
  public final TextView jietang;

  private FoodClassifyMingxingCanBinding(@NonNull LinearLayout rootView, @NonNull TextView digi,
      @NonNull TextView ditan, @NonNull TextView dizhi, @NonNull TextView gaodanbai,
      @NonNull TextView jietang) {
    this.rootView = rootView;
    this.digi = digi;
    this.ditan = ditan;
    this.dizhi = dizhi;
    this.gaodanbai = gaodanbai;
    this.jietang = jietang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodClassifyMingxingCanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodClassifyMingxingCanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind. A true
    // attachToParent then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.food_classify_mingxing_can, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodClassifyMingxingCanBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run digi, ditan, dizhi, gaodanbai, jietang. If ditan and jietang are both absent,
    // the break after ditan reports "ditan" and jietang is never searched.
    missingId: {
      id = R.id.digi;
      missingId = "digi";
      TextView digi = rootView.findViewById(id);
      if (digi == null) {
        break missingId;
      }

      id = R.id.ditan;
      missingId = "ditan";
      TextView ditan = rootView.findViewById(id);
      if (ditan == null) {
        break missingId;
      }

      id = R.id.dizhi;
      missingId = "dizhi";
      TextView dizhi = rootView.findViewById(id);
      if (dizhi == null) {
        break missingId;
      }

      id = R.id.gaodanbai;
      missingId = "gaodanbai";
      TextView gaodanbai = rootView.findViewById(id);
      if (gaodanbai == null) {
        break missingId;
      }

      id = R.id.jietang;
      missingId = "jietang";
      TextView jietang = rootView.findViewById(id);
      if (jietang == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass. Through
      // FoodClassifyActivityBinding, that root is the view at mingxing_can.
      return new FoodClassifyMingxingCanBinding((LinearLayout) rootView, digi, ditan, dizhi,
          gaodanbai, jietang);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
