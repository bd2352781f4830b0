/*
 * Inflates or wraps the home_tab_title_only layout, exposing its tabColumn RelativeLayout and
 * title TextView. bind checks tabColumn first and title second, so when both are missing the
 * exception names tabColumn. Instances come only from bind, which both inflate overloads call, so
 * every field is non-null.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class HomeTabTitleOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tabColumn;

  @NonNull
  public final TextView title;

  private HomeTabTitleOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout tabColumn, @NonNull TextView title) {
    this.rootView = rootView;
    this.tabColumn = tabColumn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate overload without a parent passes null and false here, so the root's layout
    // params from the XML are not applied until it is added to some parent.
    View root = inflater.inflate(R.layout.home_tab_title_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabTitleOnlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.tabColumn;
      RelativeLayout tabColumn = ViewBindings.findChildViewById(rootView, id);
      if (tabColumn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout's top view to be a
      // LinearLayout.
      return new HomeTabTitleOnlyBinding((LinearLayout) rootView, tabColumn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
