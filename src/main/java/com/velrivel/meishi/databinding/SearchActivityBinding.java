/*
 * Gives typed access to the search_activity views. Inflating delegates to bind, which resolves
 * et_search and fl_content within the root's subtree and throws NullPointerException if either is
 * absent. Otherwise it wraps the root and both children in a new binding whose fields cannot be
 * reassigned.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

/**
 * Holds the search box and the fragment container of search_activity under a LinearLayout root.
 */
public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added to parent
    // explicitly, so a null parent is only allowed with false.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // If et_search is found but fl_content is not, missingId has already been set to flContent
      // before the second break, so the message ends in flContent.
      id = R.id.et_search;
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_content;
      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The cast requires the inflated or given root to be a LinearLayout.
      return new SearchActivityBinding((LinearLayout) rootView, etSearch, flContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
