/*
 * Binds the food_search layout, rooted at a FrameLayout, to its RecyclerView and to the app's own
 * SearchView widget. inflate creates the tree and defers to bind. bind requires both views and
 * throws before constructing anything if either is absent, so callers never receive a partly
 * filled binding.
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
import com.velrivel.meishi.view.widget.SearchView;

/**
 * Holds the result list and, laid over it, the hot-word/history SearchView of food_search.
 */
public final class FoodSearchBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the given root to it, and getRoot returns this
   * narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  private FoodSearchBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only then added when attachToParent is true; a null
    // parent in that case throws from addView.
    View root = inflater.inflate(R.layout.food_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // recycler_view is checked before search_view, so when both are absent the message names
      // recyclerView.
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      missingId = "searchView";
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Both references are non-null here. A root that is not a FrameLayout still fails at this
      // cast with ClassCastException.
      return new FoodSearchBinding((FrameLayout) rootView, recyclerView, searchView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
