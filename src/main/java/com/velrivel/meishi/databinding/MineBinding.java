/*
 * Binds the mine layout: a LinearLayout root with a header ImageView and six TextViews, each
 * exposed as a non-null public field. The inflate overloads produce the tree and delegate to bind.
 * bind resolves the seven children in order and refuses to build a binding when any is missing.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class MineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGanhuo;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  private MineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvCollection, @NonNull TextView tvEdit, @NonNull TextView tvGanhuo,
      @NonNull TextView tvLight, @NonNull TextView tvLogout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvCollection = tvCollection;
    this.tvEdit = tvEdit;
    this.tvGanhuo = tvGanhuo;
    this.tvLight = tvLight;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value as the layout root and
    // lets parent supply layout parameters. Attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A lookup miss breaks out with missingId naming the field just tried. For a layout without
    // tv_logout, the exception reads "Missing required view with ID: tvLogout" and tv_name is
    // never searched.
    missingId: {
      id = R.id.iv_header;
      missingId = "ivHeader";
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      missingId = "tvCollection";
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_ganhuo;
      missingId = "tvGanhuo";
      TextView tvGanhuo = rootView.findViewById(id);
      if (tvGanhuo == null) {
        break missingId;
      }

      id = R.id.tv_light;
      missingId = "tvLight";
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      missingId = "tvLogout";
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All seven children are non-null by this point. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MineBinding((LinearLayout) rootView, ivHeader, tvCollection, tvEdit, tvGanhuo,
          tvLight, tvLogout, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
