/*
 * Inflates or wraps the home_view_tab layout, whose only bound child is the tvTabTitle TextView.
 * Because there is a single lookup, bind throws directly instead of using a labeled block. The
 * message is still built the same way, from the resource name of the id.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class HomeViewTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  private HomeViewTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewTabBinding bind(@NonNull View rootView) {
    int id = R.id.tvTabTitle;
    TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTabTitle == null) {
      // Thrown before the cast below, so a missing child is reported even if the root is not a
      // LinearLayout.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
    return new HomeViewTabBinding((LinearLayout) rootView, tvTabTitle);
  }
}
