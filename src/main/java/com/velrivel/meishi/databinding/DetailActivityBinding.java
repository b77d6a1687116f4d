/*
 * Collects typed references to the fifteen child views of the detail_activity layout under a
 * FrameLayout root. These include two image views (one a CustomShapeImageView), six TextViews, two
 * RecyclerViews, two LinearLayouts, a NestedScrollView, a plain View and one included title layout
 * wrapped in its own WhiteTitleTransLayoutBinding. Both inflate overloads pass the new root to
 * bind. bind resolves the children one id at a time in declaration order, throws a
 * NullPointerException naming the first missing field, and builds the holder only when all fifteen
 * resolve.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;
import com.velrivel.meishi.view.widget.roundedimageview.CustomShapeImageView;

public final class DetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CustomShapeImageView, so the view under iv_author must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomShapeImageView ivAuthor;

  @NonNull
  public final ImageView ivHeader;

  /**
   * A plain View; no widget type is required under line_bottom.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * The scroll view is a child found by id, not the root; the root is the FrameLayout returned by
   * getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not a view but the nested holder built from the included view with id title.
   */
  @NonNull
  public final WhiteTitleTransLayoutBinding title;

  @NonNull
  public final TextView tvBackArrow1;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  private DetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomShapeImageView ivAuthor, @NonNull ImageView ivHeader,
      @NonNull View lineBottom, @NonNull LinearLayout ll, @NonNull LinearLayout llTips,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull NestedScrollView scrollView, @NonNull WhiteTitleTransLayoutBinding title,
      @NonNull TextView tvBackArrow1, @NonNull TextView tvCollection, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.ivHeader = ivHeader;
    this.lineBottom = lineBottom;
    this.ll = ll;
    this.llTips = llTips;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.title = title;
    this.tvBackArrow1 = tvBackArrow1;
    this.tvCollection = tvCollection;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while attach false makes the inflater
    // return the new root instead of the parent.
    View root = inflater.inflate(R.layout.detail_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_author;
      missingId = "ivAuthor";
      // The generic findViewById casts at this assignment, so a view of the wrong class under
      // iv_author throws a ClassCastException instead of taking the break.
      CustomShapeImageView ivAuthor = rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_header;
      missingId = "ivHeader";
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      missingId = "lineBottom";
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll;
      missingId = "ll";
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      missingId = "llTips";
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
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

      id = R.id.scroll_view;
      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      // Only the include's root is checked here; the nested holder is built right away, before
      // tv_back_arrow1 and the later ids are looked up.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      WhiteTitleTransLayoutBinding binding_title = WhiteTitleTransLayoutBinding.bind(title);

      id = R.id.tv_back_arrow1;
      missingId = "tvBackArrow1";
      TextView tvBackArrow1 = rootView.findViewById(id);
      if (tvBackArrow1 == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      missingId = "tvCollection";
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      missingId = "tvInfo1";
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      missingId = "tvInfo2";
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the lookup order above, with the
      // nested title holder passed in place of the raw title view.
      return new DetailActivityBinding((FrameLayout) rootView, ivAuthor, ivHeader, lineBottom, ll,
          llTips, recyclerView1, recyclerView2, scrollView, binding_title, tvBackArrow1,
          tvCollection, tvInfo1, tvInfo2, tvName, tvTips);
    }
    // Example: if tv_name and tv_tips are both absent, the lookups succeed through tv_info2, then
    // tv_name breaks out and the message ends in tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
