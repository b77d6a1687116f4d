/*
 * Binds the kind_layout layout: a LinearLayout root with a RecyclerView and a title_white child,
 * which is wrapped as a nested WhiteTitleTransLayoutBinding. The inflate overloads produce the
 * view tree and pass it to bind, which resolves both children in order and builds the binding only
 * when each one is found.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class KindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WhiteTitleTransLayoutBinding titleWhite;

  private KindLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull WhiteTitleTransLayoutBinding titleWhite) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleWhite = titleWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.kind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KindLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order and stop at the first miss. If recycler_view is absent,
    // title_white is never searched and the exception names "recyclerView".
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_white;
      missingId = "titleWhite";
      View titleWhite = rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }
      WhiteTitleTransLayoutBinding binding_titleWhite = WhiteTitleTransLayoutBinding.bind(titleWhite);

      return new KindLayoutBinding((LinearLayout) rootView, recyclerView, binding_titleWhite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
