/*
 * Binds white_title_trans_layout, a FrameLayout root with a FrameLayout flBack and a TextView
 * tvTitle. Besides inflating its own tree, bind is also called by XianluBinding on the included
 * title_white view, so bind must only assume what that included root provides. The binding exists
 * only when both children are found.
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

public final class WhiteTitleTransLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView tvTitle;

  private WhiteTitleTransLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteTitleTransLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteTitleTransLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; when attachToParent is true the
    // root is added to parent here, which then must not be null.
    View root = inflater.inflate(R.layout.white_title_trans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteTitleTransLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // flBack is resolved before tvTitle; a missing fl_back breaks out at once, so the exception
      // names flBack even when tv_title is also absent.
      id = R.id.fl_back;
      missingId = "flBack";
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root, whether inflated here or passed in by XianluBinding, to be a
      // FrameLayout.
      return new WhiteTitleTransLayoutBinding((FrameLayout) rootView, flBack, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
