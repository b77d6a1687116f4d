/*
 * Binds the lesson layout: a LinearLayout root with a TextView, a RecyclerView, a
 * SmartRefreshLayout and a title_white child exposed as a nested WhiteTitleTransLayoutBinding.
 * Callers either inflate through an inflate overload or wrap an existing tree with bind. Every
 * field is set once in the private constructor and is non-null, because bind throws instead of
 * constructing when any lookup fails.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrivel.meishi.R;

public final class LessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView holderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WhiteTitleTransLayoutBinding titleWhite;

  private LessonBinding(@NonNull LinearLayout rootView, @NonNull TextView holderView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WhiteTitleTransLayoutBinding titleWhite) {
    this.rootView = rootView;
    this.holderView = holderView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleWhite = titleWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the ID and field name before calling findViewById, which searches the root
    // and its descendants. The first null breaks out with missingId still naming that view. For
    // example, a missing refreshLayout gives "Missing required view with ID: refreshLayout", and
    // title_white is not checked.
    missingId: {
      id = R.id.holder_view;
      missingId = "holderView";
      TextView holderView = rootView.findViewById(id);
      if (holderView == null) {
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
      // The assignment to SmartRefreshLayout is unchecked at compile time, so a view with this ID
      // of another type throws ClassCastException here rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_white;
      missingId = "titleWhite";
      View titleWhite = rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }
      WhiteTitleTransLayoutBinding binding_titleWhite = WhiteTitleTransLayoutBinding.bind(titleWhite);

      return new LessonBinding((LinearLayout) rootView, holderView, recyclerView, refreshLayout,
          binding_titleWhite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
