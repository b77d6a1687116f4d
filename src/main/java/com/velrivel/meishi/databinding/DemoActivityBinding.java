/*
 * Wraps the demo_activity layout, a LinearLayout root with a single TextView exposed as
 * tvTerminate. The inflate overloads create the tree and call bind. bind finds tvTerminate by id
 * and returns the holder, or throws a NullPointerException ending in "tvTerminate" when the id is
 * absent.
 */
package com.velrivel.meishi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.R;

public final class DemoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTerminate;

  private DemoActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTerminate) {
    this.rootView = rootView;
    this.tvTerminate = tvTerminate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attach false keeps the return value the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.demo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the binding name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_terminate;
      missingId = "tvTerminate";
      TextView tvTerminate = rootView.findViewById(id);
      if (tvTerminate == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new DemoActivityBinding((LinearLayout) rootView, tvTerminate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
