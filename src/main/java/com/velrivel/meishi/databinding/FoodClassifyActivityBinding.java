/*
 * Binds the food_classify_activity layout, rooted in a NestedScrollView, to one RecyclerView and
 * four nested bindings for included sub-layouts. bind finds each included view by ID and hands it
 * to the matching child binding's bind, so the whole tree is checked in one pass. The parent's
 * fields then give typed access down to the child TextViews. A view missing at either level stops
 * construction with a NullPointerException.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class FoodClassifyActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each nested binding holds its sub-layout's root and children; its TextViews are reached
   * through it, as in jiaCan.jiankangyingpin.
   */
  @NonNull
  public final FoodClassifyJiaCanBinding jiaCan;

  @NonNull
  public final FoodClassifyMingxingCanBinding mingxingCan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FoodClassifySanCanBinding sanCan;

  @NonNull
  public final FoodClassifySpecialCanBinding specialCan;

  private FoodClassifyActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull FoodClassifyJiaCanBinding jiaCan,
      @NonNull FoodClassifyMingxingCanBinding mingxingCan, @NonNull RecyclerView recyclerView,
      @NonNull FoodClassifySanCanBinding sanCan,
      @NonNull FoodClassifySpecialCanBinding specialCan) {
    this.rootView = rootView;
    this.jiaCan = jiaCan;
    this.mingxingCan = mingxingCan;
    this.recyclerView = recyclerView;
    this.sanCan = sanCan;
    this.specialCan = specialCan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodClassifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodClassifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_classify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodClassifyActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run jiaCan, mingxingCan, recyclerView, sanCan, specialCan, and the first miss breaks
    // out with its name left in missingId.
    missingId: {
      id = R.id.jia_can;
      missingId = "jiaCan";
      View jiaCan = rootView.findViewById(id);
      if (jiaCan == null) {
        break missingId;
      }
      // The child bind can throw on its own, naming one of its fields instead of jiaCan, for
      // example when the included layout lacks jiankangyingpin; that exception bypasses the outer
      // throw.
      FoodClassifyJiaCanBinding binding_jiaCan = FoodClassifyJiaCanBinding.bind(jiaCan);

      id = R.id.mingxing_can;
      missingId = "mingxingCan";
      View mingxingCan = rootView.findViewById(id);
      if (mingxingCan == null) {
        break missingId;
      }
      FoodClassifyMingxingCanBinding binding_mingxingCan = FoodClassifyMingxingCanBinding.bind(mingxingCan);

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.san_can;
      missingId = "sanCan";
      View sanCan = rootView.findViewById(id);
      if (sanCan == null) {
        break missingId;
      }
      FoodClassifySanCanBinding binding_sanCan = FoodClassifySanCanBinding.bind(sanCan);

      id = R.id.special_can;
      missingId = "specialCan";
      View specialCan = rootView.findViewById(id);
      if (specialCan == null) {
        break missingId;
      }
      FoodClassifySpecialCanBinding binding_specialCan = FoodClassifySpecialCanBinding.bind(specialCan);

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FoodClassifyActivityBinding((NestedScrollView) rootView, binding_jiaCan,
          binding_mingxingCan, recyclerView, binding_sanCan, binding_specialCan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
