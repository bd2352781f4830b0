/*
 * Inflates or wraps the home_tab_stagger_grid layout and holds its recycler view, tabColumn
 * container and title. inflate always delegates to bind, which resolves the three children in a
 * fixed order (rvWaterfall, tabColumn, title) and stops at the first absent one. The root is cast
 * to LinearLayout, so a layout whose top view is another type fails with ClassCastException rather
 * than with the missing-view message.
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
import com.lorvoza.lang.movie.widget.HorizontalRecyclerView;

public final class HomeTabStaggerGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvWaterfall;

  @NonNull
  public final RelativeLayout tabColumn;

  @NonNull
  public final TextView title;

  private HomeTabStaggerGridBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvWaterfall, @NonNull RelativeLayout tabColumn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rvWaterfall = rvWaterfall;
    this.tabColumn = tabColumn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabStaggerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabStaggerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout params without
    // adding the view. The view is added next when attachToParent is true, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_tab_stagger_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabStaggerGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If rvWaterfall is present but tabColumn is not, the break leaves id equal to R.id.tabColumn,
    // and title is never searched.
    missingId: {
      id = R.id.rvWaterfall;
      HorizontalRecyclerView rvWaterfall = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterfall == null) {
        break missingId;
      }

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

      return new HomeTabStaggerGridBinding((LinearLayout) rootView, rvWaterfall, tabColumn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
