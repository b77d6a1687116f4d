/*
 * Binds the main_activity layout: a LinearLayout root with six TextViews, each found by ID in bind
 * and stored in a public final field. The inflate overloads build the tree and delegate to bind.
 * Because the constructor is private, bind is the only way an instance is made.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvMeansSystem;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSemanticVisualization;

  @NonNull
  public final TextView tvTrans;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDemo,
      @NonNull TextView tvKind, @NonNull TextView tvMeansSystem, @NonNull TextView tvSelect,
      @NonNull TextView tvSemanticVisualization, @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.tvDemo = tvDemo;
    this.tvKind = tvKind;
    this.tvMeansSystem = tvMeansSystem;
    this.tvSelect = tvSelect;
    this.tvSemanticVisualization = tvSemanticVisualization;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root. When attachToParent
    // is true, the root is added to parent afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The six lookups run in declaration order, and the first null exits the block. For example, a
    // layout lacking tv_select fails with "Missing required view with ID: tvSelect" after tvDemo,
    // tvKind and tvMeansSystem were found.
    missingId: {
      id = R.id.tv_demo;
      missingId = "tvDemo";
      TextView tvDemo = rootView.findViewById(id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      missingId = "tvKind";
      TextView tvKind = rootView.findViewById(id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_means_system;
      missingId = "tvMeansSystem";
      TextView tvMeansSystem = rootView.findViewById(id);
      if (tvMeansSystem == null) {
        break missingId;
      }

      id = R.id.tv_select;
      missingId = "tvSelect";
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_semantic_visualization;
      missingId = "tvSemanticVisualization";
      TextView tvSemanticVisualization = rootView.findViewById(id);
      if (tvSemanticVisualization == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      missingId = "tvTrans";
      TextView tvTrans = rootView.findViewById(id);
      if (tvTrans == null) {
        break missingId;
      }

      // All six TextViews are non-null here. The root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MainActivityBinding((LinearLayout) rootView, tvDemo, tvKind, tvMeansSystem,
          tvSelect, tvSemanticVisualization, tvTrans);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
