/*
 * Binds the food_detail_activity layout, rooted in a NestedScrollView, to typed fields for one
 * ImageView, fourteen TextViews and three plain Views. inflate builds the tree from that layout
 * and passes its root to bind. bind runs eighteen lookups in field order and returns a binding
 * only when every one succeeds. The first ID not found stops the run with a NullPointerException
 * naming its field, and a root of another type fails the cast with ClassCastException.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class FoodDetailActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShicai;

  @NonNull
  public final TextView tvShicaiDesc;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepDesc;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsDesc;

  @NonNull
  public final TextView tvYingyang;

  /**
   * Typed as plain View, so any widget with ID view_holder2 satisfies it and only its presence is
   * checked. The same holds for viewHolder3 and viewHolder4.
   */
  @NonNull
  public final View viewHolder2;

  @NonNull
  public final View viewHolder3;

  @NonNull
  public final View viewHolder4;

  /**
   * Takes all eighteen views in field order. Only bind in this class calls it, after every lookup
   * has succeeded, so no field is ever null.
   */
  private FoodDetailActivityBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvCollection, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvShicai, @NonNull TextView tvShicaiDesc, @NonNull TextView tvStep,
      @NonNull TextView tvStepDesc, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTag4, @NonNull TextView tvTips,
      @NonNull TextView tvTipsDesc, @NonNull TextView tvYingyang, @NonNull View viewHolder2,
      @NonNull View viewHolder3, @NonNull View viewHolder4) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvCollection = tvCollection;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvShicai = tvShicai;
    this.tvShicaiDesc = tvShicaiDesc;
    this.tvStep = tvStep;
    this.tvStepDesc = tvStepDesc;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTips = tvTips;
    this.tvTipsDesc = tvTipsDesc;
    this.tvYingyang = tvYingyang;
    this.viewHolder2 = viewHolder2;
    this.viewHolder3 = viewHolder3;
    this.viewHolder4 = viewHolder4;
  }

  /**
   * Returns the NestedScrollView passed to bind, which is the tree's root and the view to attach
   * or display.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind searches, not parent. A
    // true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.food_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId always holds the field name of the lookup in progress, so a break reports exactly
    // that view. For example, a tree missing tv_step reports "tvStep" after seven lookups pass.
    missingId: {
      id = R.id.iv_top;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      missingId = "tvCollection";
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_shicai and tv_shicai_desc are separate IDs; each must exist, and tvShicai is checked
      // first.
      id = R.id.tv_shicai;
      missingId = "tvShicai";
      TextView tvShicai = rootView.findViewById(id);
      if (tvShicai == null) {
        break missingId;
      }

      id = R.id.tv_shicai_desc;
      missingId = "tvShicaiDesc";
      TextView tvShicaiDesc = rootView.findViewById(id);
      if (tvShicaiDesc == null) {
        break missingId;
      }

      id = R.id.tv_step;
      missingId = "tvStep";
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      missingId = "tvStepDesc";
      TextView tvStepDesc = rootView.findViewById(id);
      if (tvStepDesc == null) {
        break missingId;
      }

      // The four tag TextViews are checked in number order. A tree with tv_tag1 and tv_tag2 but no
      // tv_tag3 reports "tvTag3", and tv_tag4 is never searched.
      id = R.id.tv_tag1;
      missingId = "tvTag1";
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      missingId = "tvTag2";
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      missingId = "tvTag3";
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      missingId = "tvTag4";
      TextView tvTag4 = rootView.findViewById(id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_desc;
      missingId = "tvTipsDesc";
      TextView tvTipsDesc = rootView.findViewById(id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_yingyang;
      missingId = "tvYingyang";
      TextView tvYingyang = rootView.findViewById(id);
      if (tvYingyang == null) {
        break missingId;
      }

      // The three view_holder lookups assign to plain View, so their widget types are not checked.
      id = R.id.view_holder2;
      missingId = "viewHolder2";
      View viewHolder2 = rootView.findViewById(id);
      if (viewHolder2 == null) {
        break missingId;
      }

      id = R.id.view_holder3;
      missingId = "viewHolder3";
      View viewHolder3 = rootView.findViewById(id);
      if (viewHolder3 == null) {
        break missingId;
      }

      id = R.id.view_holder4;
      missingId = "viewHolder4";
      View viewHolder4 = rootView.findViewById(id);
      if (viewHolder4 == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order. Swapping two TextViews here would
      // still compile and bind the wrong views to the fields.
      return new FoodDetailActivityBinding((NestedScrollView) rootView, ivTop, tvCollection, tvDesc,
          tvName, tvShicai, tvShicaiDesc, tvStep, tvStepDesc, tvTag1, tvTag2, tvTag3, tvTag4,
          tvTips, tvTipsDesc, tvYingyang, viewHolder2, viewHolder3, viewHolder4);
    }
    // Reached only through a break, so missingId always names the view that was not found, as in
    // "Missing required view with ID: tvYingyang".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
