/*
 * Binds the day_food_fragment layout, whose NestedScrollView root contains four RecyclerViews, a
 * LinearLayout and a plain View. Callers create it with one of the inflate overloads or wrap an
 * already inflated tree with bind. Every path ends in bind, which resolves the six children in
 * declaration order and throws a NullPointerException naming the first one it cannot find. The
 * root is reachable only through getRoot, typed as NestedScrollView.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class DayFoodFragmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot narrows the View return type of ViewBinding to this NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * Declared as a bare View, so any widget type under id view4 is accepted.
   */
  @NonNull
  public final View view4;

  private DayFoodFragmentBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout ll4,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull View view4) {
    this.rootView = rootView;
    this.ll4 = ll4;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DayFoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayFoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; attach false makes the call
    // return the new root, which bind then searches.
    View root = inflater.inflate(R.layout.day_food_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayFoodFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // ll4 is checked first, so if it and any RecyclerView are both missing, the message names
      // ll4.
      id = R.id.ll4;
      missingId = "ll4";
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      missingId = "recyclerView1";
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      missingId = "recyclerView2";
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view3;
      missingId = "recyclerView3";
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recycler_view4;
      missingId = "recyclerView4";
      RecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.view4;
      missingId = "view4";
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast means bind accepts only a NestedScrollView root. Wrapping the tree in another
      // container ends in a ClassCastException even when all six ids are present.
      return new DayFoodFragmentBinding((NestedScrollView) rootView, ll4, recyclerView1,
          recyclerView2, recyclerView3, recyclerView4, view4);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
