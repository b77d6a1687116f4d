/*
 * Binds xianlu_new, a LinearLayout root holding the RecyclerView recyclerViewNew and the TextView
 * tvMore1. XianluBinding calls bind on the included new_layout view, and inflate offers standalone
 * creation. Because bind searches only below the view it is given, tv_more1 here stays separate
 * from the tv_more1 in the free section.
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

public final class XianluNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewNew;

  @NonNull
  public final TextView tvMore1;

  private XianluNewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewNew,
      @NonNull TextView tvMore1) {
    this.rootView = rootView;
    this.recyclerViewNew = recyclerViewNew;
    this.tvMore1 = tvMore1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XianluNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XianluNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is this layout's own LinearLayout; a true
    // attachToParent adds it to parent below and needs a non-null parent.
    View root = inflater.inflate(R.layout.xianlu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XianluNewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks recycler_view_new before tv_more1; the first null result breaks out, and its name
    // goes into the exception message.
    missingId: {
      id = R.id.recycler_view_new;
      missingId = "recyclerViewNew";
      RecyclerView recyclerViewNew = rootView.findViewById(id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      missingId = "tvMore1";
      TextView tvMore1 = rootView.findViewById(id);
      if (tvMore1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException instead of
      // creating a binding.
      return new XianluNewBinding((LinearLayout) rootView, recyclerViewNew, tvMore1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
