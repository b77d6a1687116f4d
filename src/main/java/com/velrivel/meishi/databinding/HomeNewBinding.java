/*
 * Binds the home_new layout, a LinearLayout root with a RecyclerView, a SmartRefreshLayout and an
 * included view wrapped in its own HomeTopSearchBinding. inflate builds the tree and calls bind.
 * bind looks up the three ids in order and hands the included root to HomeTopSearchBinding.bind,
 * so a failure inside that nested bind also stops this one. The outer binding is created only
 * after the nested binding succeeds.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrivel.meishi.R;

public final class HomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a view, so its tvSearch is reached as topView.tvSearch.
   */
  @NonNull
  public final HomeTopSearchBinding topView;

  private HomeNewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull HomeTopSearchBinding topView) {
    this.rootView = rootView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the LinearLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks run in the order recycler_view2, refreshLayout, top_view, and the first null sets the
    // message, for example "recyclerView2" when that list is absent.
    missingId: {
      id = R.id.recycler_view2;
      missingId = "recyclerView2";
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      missingId = "topView";
      // Looked up as a plain View because it is only the root handed to the nested bind, which
      // does its own type checks.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      // If the included tree lacks tv_search, this call throws with "tvSearch" rather than a
      // topView message, and a non-LinearLayout include root throws ClassCastException.
      HomeTopSearchBinding binding_topView = HomeTopSearchBinding.bind(topView);

      return new HomeNewBinding((LinearLayout) rootView, recyclerView2, refreshLayout,
          binding_topView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
