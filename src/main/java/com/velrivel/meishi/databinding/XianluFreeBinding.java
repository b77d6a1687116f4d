/*
 * Binds xianlu_free, a LinearLayout root with a RecyclerView and a TextView tvMore1. It can
 * inflate the layout by itself, and XianluBinding also calls bind on the included free_layout
 * view. bind resolves both children within the root given to it and builds the binding only when
 * both are present.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class XianluFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFree;

  @NonNull
  public final TextView tvMore1;

  private XianluFreeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewFree,
      @NonNull TextView tvMore1) {
    this.rootView = rootView;
    this.recyclerViewFree = recyclerViewFree;
    this.tvMore1 = tvMore1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XianluFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XianluFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the section's own LinearLayout; attaching to
    // a non-null parent is done explicitly below.
    View root = inflater.inflate(R.layout.xianlu_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XianluFreeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // recycler_view_free is checked first, then tv_more1, and each null result breaks out with
    // missingId naming that field. Inside XianluBinding, the exception from here passes straight
    // out of XianluBinding.bind.
    missingId: {
      id = R.id.recycler_view_free;
      missingId = "recyclerViewFree";
      RecyclerView recyclerViewFree = rootView.findViewById(id);
      if (recyclerViewFree == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      missingId = "tvMore1";
      TextView tvMore1 = rootView.findViewById(id);
      if (tvMore1 == null) {
        break missingId;
      }

      // The section root must be a LinearLayout or the cast throws ClassCastException.
      return new XianluFreeBinding((LinearLayout) rootView, recyclerViewFree, tvMore1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
