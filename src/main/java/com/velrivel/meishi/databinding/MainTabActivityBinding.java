/*
 * Binds the main_tab_activity layout: a LinearLayout root holding a FrameLayout container and six
 * tab TextViews. bind resolves all seven by ID in a fixed order, and the private constructor
 * stores them, so every instance has every field set. Both inflate overloads feed a freshly
 * inflated tree into bind.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class MainTabActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a FrameLayout, so a view with this ID of another type makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTabHero;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabJingxuan;

  @NonNull
  public final TextView tvTabKind;

  @NonNull
  public final TextView tvTabLesson;

  @NonNull
  public final TextView tvTabMine;

  private MainTabActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView tvTabHero, @NonNull TextView tvTabHome, @NonNull TextView tvTabJingxuan,
      @NonNull TextView tvTabKind, @NonNull TextView tvTabLesson, @NonNull TextView tvTabMine) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvTabHero = tvTabHero;
    this.tvTabHome = tvTabHome;
    this.tvTabJingxuan = tvTabJingxuan;
    this.tvTabKind = tvTabKind;
    this.tvTabLesson = tvTabLesson;
    this.tvTabMine = tvTabMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root instead of the parent. The
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.main_tab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first sets id and missingId, so when a break leaves the block the message names
    // the failing field. With tv_tab_lesson absent, the result is "Missing required view with ID:
    // tvTabLesson" and tv_tab_mine is not searched.
    missingId: {
      id = R.id.fl_container;
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_tab_hero;
      missingId = "tvTabHero";
      TextView tvTabHero = rootView.findViewById(id);
      if (tvTabHero == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      missingId = "tvTabHome";
      TextView tvTabHome = rootView.findViewById(id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_jingxuan;
      missingId = "tvTabJingxuan";
      TextView tvTabJingxuan = rootView.findViewById(id);
      if (tvTabJingxuan == null) {
        break missingId;
      }

      id = R.id.tv_tab_kind;
      missingId = "tvTabKind";
      TextView tvTabKind = rootView.findViewById(id);
      if (tvTabKind == null) {
        break missingId;
      }

      id = R.id.tv_tab_lesson;
      missingId = "tvTabLesson";
      TextView tvTabLesson = rootView.findViewById(id);
      if (tvTabLesson == null) {
        break missingId;
      }

      id = R.id.tv_tab_mine;
      missingId = "tvTabMine";
      TextView tvTabMine = rootView.findViewById(id);
      if (tvTabMine == null) {
        break missingId;
      }

      return new MainTabActivityBinding((LinearLayout) rootView, flContainer, tvTabHero, tvTabHome,
          tvTabJingxuan, tvTabKind, tvTabLesson, tvTabMine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
