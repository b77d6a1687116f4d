/*
 * Binds the list_food_activity layout, whose root is a FrameLayout, holding a header ImageView, a
 * RecyclerView, a SmartRefreshLayout, a NestedScrollView, a title child wrapped as a
 * WhiteTitleTransLayoutBinding and three TextViews. bind resolves the eight children in
 * declaration order, and the inflate overloads feed it a freshly inflated tree. The private
 * constructor stores the results, so every public field is non-null for the binding's lifetime.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrivel.meishi.R;

public final class ListFoodActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike the other children, the title child is exposed as a nested binding rather than a raw
   * View, so callers reach it through that binding type.
   */
  @NonNull
  public final WhiteTitleTransLayoutBinding title;

  @NonNull
  public final TextView tvBackArrow1;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  private ListFoodActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeader,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull WhiteTitleTransLayoutBinding title,
      @NonNull TextView tvBackArrow1, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.title = title;
    this.tvBackArrow1 = tvBackArrow1;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFoodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFoodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root rather
    // than the parent. The parent only lends layout parameters, and the explicit addView handles
    // attaching.
    View root = inflater.inflate(R.layout.list_food_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFoodActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go in a fixed order and the block is left at the first null, so later IDs are not
    // searched. If tv_info1 is missing, for instance, the message reads "Missing required view
    // with ID: tvInfo1" and tv_info2 is never looked up.
    missingId: {
      id = R.id.iv_header;
      missingId = "ivHeader";
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before the remaining TextViews are checked. If one of those
      // TextViews is missing, this binding is discarded along with the exception.
      WhiteTitleTransLayoutBinding binding_title = WhiteTitleTransLayoutBinding.bind(title);

      id = R.id.tv_back_arrow1;
      missingId = "tvBackArrow1";
      TextView tvBackArrow1 = rootView.findViewById(id);
      if (tvBackArrow1 == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      missingId = "tvInfo1";
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      missingId = "tvInfo2";
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      // Even when all children were found, casting the root throws ClassCastException if the
      // inflated or passed-in view is not a FrameLayout.
      return new ListFoodActivityBinding((FrameLayout) rootView, ivHeader, recyclerView,
          refreshLayout, scrollView, binding_title, tvBackArrow1, tvInfo1, tvInfo2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
