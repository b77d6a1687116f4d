/*
 * Binds the edit_info_activity layout to typed fields. inflate builds the view tree, and bind
 * looks up six views by id and returns a binding whose root is the layout's LinearLayout. bind
 * fails fast with a NullPointerException naming the first view it cannot find, so every field is
 * non-null once the binding is constructed.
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

/**
 * Each public field refers to a view inside the inflated layout and is fixed for the binding's
 * life.
 */
public final class EditInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private EditInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llName, @NonNull LinearLayout llNum,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.llName = llName;
    this.llNum = llNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand when asked, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.edit_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break out of this block leaves
    // missingId naming the view that was not found.
    missingId: {
      id = R.id.iv_header;
      missingId = "ivHeader";
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_header;
      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_name;
      missingId = "llName";
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_num;
      missingId = "llNum";
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and another root type would throw
      // ClassCastException.
      return new EditInfoActivityBinding((LinearLayout) rootView, ivHeader, llHeader, llName, llNum,
          tvName, tvNum);
    }
    // Reached only through a break, with missingId holding the field name of the absent view, for
    // example "tvNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
