/*
 * Binds the home_layout layout, a FrameLayout root holding the app's AutoRollLayout widget. Both
 * inflate overloads produce the tree and pass it to bind. bind finds auto_roll_layout or throws
 * NullPointerException naming autoRollLayout, then casts the root and builds the binding.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;
import com.velrivel.meishi.view.widget.AutoRollLayout;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoRollLayout autoRollLayout;

  private HomeLayoutBinding(@NonNull FrameLayout rootView, @NonNull AutoRollLayout autoRollLayout) {
    this.rootView = rootView;
    this.autoRollLayout = autoRollLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching is left to the flag
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The single lookup decides the outcome: if auto_roll_layout is absent, the message is
    // "Missing required view with ID: autoRollLayout".
    missingId: {
      id = R.id.auto_roll_layout;
      missingId = "autoRollLayout";
      AutoRollLayout autoRollLayout = rootView.findViewById(id);
      if (autoRollLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; otherwise ClassCastException is thrown
      // here.
      return new HomeLayoutBinding((FrameLayout) rootView, autoRollLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
