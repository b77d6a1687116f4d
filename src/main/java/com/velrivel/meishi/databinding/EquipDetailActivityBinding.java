/*
 * Holds typed references to the views of the equip_detail_activity layout, so callers avoid
 * repeated findViewById lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds the eight required child views by ID and throws a
 * NullPointerException naming the first one it cannot find. bind also accepts a tree inflated
 * elsewhere, provided its root is a ScrollView.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class EquipDetailActivityBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  private EquipDetailActivityBinding(@NonNull ScrollView rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice1) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root; a given parent still supplies layout params. A true attachToParent requires
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.equip_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the first view not
    // found. Lookups run in field order: a tree lacking both tv_desc and tv_name reports tvDesc.
    missingId: {
      id = R.id.iv_top;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll1;
      missingId = "ll1";
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      missingId = "ll2";
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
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

      id = R.id.tv_price1;
      missingId = "tvPrice1";
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even when all eight
      // children exist.
      return new EquipDetailActivityBinding((ScrollView) rootView, ivTop, ll1, ll2, recyclerView1,
          recyclerView2, tvDesc, tvName, tvPrice1);
    }
    // Reached only through a break, for example with the message "Missing required view with ID:
    // ivTop".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
