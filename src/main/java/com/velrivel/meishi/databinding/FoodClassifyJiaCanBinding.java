/*
 * Binds the food_classify_jia_can layout, a LinearLayout root with four TextViews.
 * FoodClassifyActivityBinding.bind also uses it as the nested binding for the included view with
 * ID jia_can. bind looks up the four TextViews in field order and stops at the first one missing,
 * throwing a NullPointerException that names it.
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

public final class FoodClassifyJiaCanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jiankangyingpin;

  @NonNull
  public final TextView qingbianxiaoshi;

  @NonNull
  public final TextView qingshuangshala;

  @NonNull
  public final TextView yingyangliangtang;

  private FoodClassifyJiaCanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jiankangyingpin, @NonNull TextView qingbianxiaoshi,
      @NonNull TextView qingshuangshala, @NonNull TextView yingyangliangtang) {
    this.rootView = rootView;
    this.jiankangyingpin = jiankangyingpin;
    this.qingbianxiaoshi = qingbianxiaoshi;
    this.qingshuangshala = qingshuangshala;
    this.yingyangliangtang = yingyangliangtang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodClassifyJiaCanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodClassifyJiaCanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root goes straight to bind, so attachToRoot stays false. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.food_classify_jia_can, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodClassifyJiaCanBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order is jiankangyingpin, qingbianxiaoshi, qingshuangshala, yingyangliangtang. If only
    // the last is missing, the first three lookups pass and the message ends with
    // "yingyangliangtang".
    missingId: {
      id = R.id.jiankangyingpin;
      missingId = "jiankangyingpin";
      TextView jiankangyingpin = rootView.findViewById(id);
      if (jiankangyingpin == null) {
        break missingId;
      }

      id = R.id.qingbianxiaoshi;
      missingId = "qingbianxiaoshi";
      TextView qingbianxiaoshi = rootView.findViewById(id);
      if (qingbianxiaoshi == null) {
        break missingId;
      }

      id = R.id.qingshuangshala;
      missingId = "qingshuangshala";
      TextView qingshuangshala = rootView.findViewById(id);
      if (qingshuangshala == null) {
        break missingId;
      }

      id = R.id.yingyangliangtang;
      missingId = "yingyangliangtang";
      TextView yingyangliangtang = rootView.findViewById(id);
      if (yingyangliangtang == null) {
        break missingId;
      }

      // When this binding is built through FoodClassifyActivityBinding, the view found at jia_can
      // is the root cast here and must be a LinearLayout.
      return new FoodClassifyJiaCanBinding((LinearLayout) rootView, jiankangyingpin,
          qingbianxiaoshi, qingshuangshala, yingyangliangtang);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
