/*
 * Gives typed access to the collection_activity layout: a FrameLayout root holding a RecyclerView,
 * a SmartRefreshLayout and two included sub-layouts, which are wrapped in ListFooterLayoutBinding
 * and NoDataLayoutBinding holders. Both inflate methods funnel into bind. bind checks the four ids
 * in a fixed order and stops at the first one absent from the tree, throwing a
 * NullPointerException with that field's name. A holder is returned only when every lookup
 * succeeds.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrivel.meishi.R;

public final class CollectionActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holder for the included footer layout, built by handing the view found under id footer to
   * ListFooterLayoutBinding.bind.
   */
  @NonNull
  public final ListFooterLayoutBinding footer;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CollectionActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ListFooterLayoutBinding footer, @NonNull NoDataLayoutBinding noDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attach is false so the call
    // returns the new root, not the parent.
    View root = inflater.inflate(R.layout.collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.footer;
      missingId = "footer";
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }
      // The view found under the include's id is the included layout's root, and it is passed on
      // so the nested holder can look up its own children.
      ListFooterLayoutBinding binding_footer = ListFooterLayoutBinding.bind(footer);

      id = R.id.no_data_layout;
      missingId = "noDataLayout";
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake case ids above, and the field name
      // keeps the same spelling.
      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new CollectionActivityBinding((FrameLayout) rootView, binding_footer,
          binding_noDataLayout, recyclerView, refreshLayout);
    }
    // Reached only through a break. For example, if recycler_view is absent but footer and
    // no_data_layout exist, the message ends in recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
