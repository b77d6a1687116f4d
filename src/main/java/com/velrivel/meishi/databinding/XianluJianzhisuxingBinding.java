/*
 * Binds xianlu_jianzhisuxing, a LinearLayout root holding the RecyclerView
 * recyclerViewJianzhisuxing and the TextView tvMore2. inflate builds the tree for standalone use,
 * and XianluBinding calls bind on the included jianzhisuxing_layout view. bind searches only the
 * root it is given and returns a binding only when both children exist.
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

public final class XianluJianzhisuxingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewJianzhisuxing;

  @NonNull
  public final TextView tvMore2;

  private XianluJianzhisuxingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewJianzhisuxing, @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.recyclerViewJianzhisuxing = recyclerViewJianzhisuxing;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XianluJianzhisuxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XianluJianzhisuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflation so the returned root is this section's own view; when
    // attachToParent is true it is added to parent here, which then must be non-null.
    View root = inflater.inflate(R.layout.xianlu_jianzhisuxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XianluJianzhisuxingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The list is resolved before tv_more2, so if both are absent the message names
    // recyclerViewJianzhisuxing. A failure here stops XianluBinding.bind before its own ll_equip
    // lookup runs.
    missingId: {
      id = R.id.recycler_view_jianzhisuxing;
      missingId = "recyclerViewJianzhisuxing";
      RecyclerView recyclerViewJianzhisuxing = rootView.findViewById(id);
      if (recyclerViewJianzhisuxing == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      missingId = "tvMore2";
      TextView tvMore2 = rootView.findViewById(id);
      if (tvMore2 == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast requires the section root to be a
      // LinearLayout.
      return new XianluJianzhisuxingBinding((LinearLayout) rootView, recyclerViewJianzhisuxing,
          tvMore2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
