/*
 * Wraps the clum_selector_layout_content layout, whose FrameLayout root holds one TextView exposed
 * as tvSel. The inflate overloads create the views and hand the root to bind. bind locates tvSel
 * by id and returns the holder, or throws a NullPointerException whose message ends with "tvSel"
 * if that view is absent.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class ClumSelectorLayoutContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSel;

  private ClumSelectorLayoutContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSel) {
    this.rootView = rootView;
    this.tvSel = tvSel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClumSelectorLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClumSelectorLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout parameters, and the
    // inflater returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.clum_selector_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClumSelectorLayoutContentBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_sel;
      missingId = "tvSel";
      TextView tvSel = rootView.findViewById(id);
      if (tvSel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind only accepts a view whose own type is
      // FrameLayout, matching what getRoot returns.
      return new ClumSelectorLayoutContentBinding((FrameLayout) rootView, tvSel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
