/*
 * Binds the xianlu layout, a LinearLayout root combining direct views with four included sections.
 * Direct views such as the AutoRollLayout, the three LinearLayouts and the SmartRefreshLayout are
 * cast to their types. Each included section is found as a plain View and passed to the bind of
 * its own binding class: XianluFreeBinding, XianluJianzhisuxingBinding, XianluNewBinding or
 * WhiteTitleTransLayoutBinding. Those nested bindings search only within their section's root, so
 * the same child ID, such as tv_more1 in both the free and new sections, resolves to a different
 * view in each. Construction succeeds only if every direct and nested lookup succeeds.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrivel.meishi.R;
import com.velrivel.meishi.view.widget.AutoRollLayout;

public final class XianluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRollLayout autoRollLayout;

  /**
   * Holds a nested binding rather than a view; its getRoot is the included free_layout view and
   * its fields are that section's children.
   */
  @NonNull
  public final XianluFreeBinding freeLayout;

  @NonNull
  public final XianluJianzhisuxingBinding jianzhisuxingLayout;

  @NonNull
  public final LinearLayout llEquip;

  @NonNull
  public final LinearLayout llFuwen;

  @NonNull
  public final LinearLayout llHero;

  @NonNull
  public final XianluNewBinding newLayout;

  /**
   * The SmartRefreshLayout is looked up under the ID refreshLayout, the only camel-case resource
   * ID in this layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WhiteTitleTransLayoutBinding titleWhite;

  private XianluBinding(@NonNull LinearLayout rootView, @NonNull AutoRollLayout autoRollLayout,
      @NonNull XianluFreeBinding freeLayout,
      @NonNull XianluJianzhisuxingBinding jianzhisuxingLayout, @NonNull LinearLayout llEquip,
      @NonNull LinearLayout llFuwen, @NonNull LinearLayout llHero,
      @NonNull XianluNewBinding newLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WhiteTitleTransLayoutBinding titleWhite) {
    this.rootView = rootView;
    this.autoRollLayout = autoRollLayout;
    this.freeLayout = freeLayout;
    this.jianzhisuxingLayout = jianzhisuxingLayout;
    this.llEquip = llEquip;
    this.llFuwen = llFuwen;
    this.llHero = llHero;
    this.newLayout = newLayout;
    this.refreshLayout = refreshLayout;
    this.titleWhite = titleWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XianluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XianluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns xianlu's own root for bind; when attachToParent is true
    // the root is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.xianlu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XianluBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order, and each included section is bound as soon as it is found. A
    // missing child inside free_layout therefore throws from XianluFreeBinding.bind with that
    // inner name, such as tvMore1, before ll_equip or any later ID is checked.
    missingId: {
      id = R.id.auto_roll_layout;
      missingId = "autoRollLayout";
      AutoRollLayout autoRollLayout = rootView.findViewById(id);
      if (autoRollLayout == null) {
        break missingId;
      }

      id = R.id.free_layout;
      missingId = "freeLayout";
      // The included section is fetched as a plain View, because its type is settled by the nested
      // binding's bind rather than by a cast here.
      View freeLayout = rootView.findViewById(id);
      if (freeLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException or ClassCastException; neither is
      // caught, so it passes straight out of this method.
      XianluFreeBinding binding_freeLayout = XianluFreeBinding.bind(freeLayout);

      id = R.id.jianzhisuxing_layout;
      missingId = "jianzhisuxingLayout";
      View jianzhisuxingLayout = rootView.findViewById(id);
      if (jianzhisuxingLayout == null) {
        break missingId;
      }
      // Binds the section at jianzhisuxing_layout; its tv_more2 is searched only inside that
      // section.
      XianluJianzhisuxingBinding binding_jianzhisuxingLayout = XianluJianzhisuxingBinding.bind(jianzhisuxingLayout);

      id = R.id.ll_equip;
      missingId = "llEquip";
      LinearLayout llEquip = rootView.findViewById(id);
      if (llEquip == null) {
        break missingId;
      }

      id = R.id.ll_fuwen;
      missingId = "llFuwen";
      LinearLayout llFuwen = rootView.findViewById(id);
      if (llFuwen == null) {
        break missingId;
      }

      id = R.id.ll_hero;
      missingId = "llHero";
      LinearLayout llHero = rootView.findViewById(id);
      if (llHero == null) {
        break missingId;
      }

      id = R.id.new_layout;
      missingId = "newLayout";
      View newLayout = rootView.findViewById(id);
      if (newLayout == null) {
        break missingId;
      }
      // Searching only under newLayout, XianluNewBinding finds the tv_more1 in this section and
      // never the one in free_layout, even though both use the same ID.
      XianluNewBinding binding_newLayout = XianluNewBinding.bind(newLayout);

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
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
      // The title section is checked last, so any failure earlier in the block is reported first.
      WhiteTitleTransLayoutBinding binding_titleWhite = WhiteTitleTransLayoutBinding.bind(titleWhite);

      // The outer root must be a LinearLayout; the nested bindings have already checked their own
      // roots.
      return new XianluBinding((LinearLayout) rootView, autoRollLayout, binding_freeLayout,
          binding_jianzhisuxingLayout, llEquip, llFuwen, llHero, binding_newLayout, refreshLayout,
          binding_titleWhite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
