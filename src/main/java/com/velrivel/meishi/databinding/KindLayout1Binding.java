/*
 * Binds the kind_layout1 layout: a LinearLayout root holding a child with ID title_white, which is
 * exposed as a nested WhiteTitleTransLayoutBinding. Both inflate overloads lead into bind, which
 * looks the child up and throws if it is absent.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class KindLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WhiteTitleTransLayoutBinding titleWhite;

  private KindLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull WhiteTitleTransLayoutBinding titleWhite) {
    this.rootView = rootView;
    this.titleWhite = titleWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KindLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KindLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kind_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KindLayout1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block is a single exit for lookup failures. missingId is set before each lookup,
    // so a break leaves it naming the view that was not found; a missing title_white gives
    // "Missing required view with ID: titleWhite".
    missingId: {
      id = R.id.title_white;
      missingId = "titleWhite";
      View titleWhite = rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }
      WhiteTitleTransLayoutBinding binding_titleWhite = WhiteTitleTransLayoutBinding.bind(titleWhite);

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new KindLayout1Binding((LinearLayout) rootView, binding_titleWhite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
