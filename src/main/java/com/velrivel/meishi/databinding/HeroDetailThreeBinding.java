/*
 * Provides the FrameLayout root and RecyclerView of the hero_detail_three layout as final fields.
 * inflate builds the tree and calls bind, which is also usable on an already inflated view. The
 * binding exists only if the recycler_view lookup succeeds; otherwise bind throws
 * NullPointerException naming recyclerView.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class HeroDetailThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private HeroDetailThreeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroDetailThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroDetailThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build layout params for the root but is not attached to it
    // here; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.hero_detail_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroDetailThreeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A missing recycler_view makes the block break with missingId still "recyclerView", which
    // becomes the exception message.
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens after the lookup, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new HeroDetailThreeBinding((FrameLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
