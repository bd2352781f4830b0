/*
 * Binds the home_tab_grid_six_item layout: a LinearLayout root with a HorizontalRecyclerView, a
 * RelativeLayout and a title TextView. inflate builds the layout and passes its root to bind. bind
 * finds the three children by id and builds the binding, or throws NullPointerException naming the
 * first id it could not find.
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

public final class HomeTabGridSixItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvGrid;

  @NonNull
  public final RelativeLayout tabColumn;

  @NonNull
  public final TextView title;

  private HomeTabGridSixItemBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvGrid, @NonNull RelativeLayout tabColumn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rvGrid = rvGrid;
    this.tabColumn = tabColumn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabGridSixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabGridSixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; with attachment it would return
    // parent and the lookups below would search the wrong tree.
    View root = inflater.inflate(R.layout.home_tab_grid_six_item, parent, false);
    // A null parent with attachToParent true fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabGridSixItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // Order matters only for the message: if rvGrid and title are both missing, the error names
      // rvGrid.
      id = R.id.rvGrid;
      HorizontalRecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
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

      // The root cast runs after all three lookups; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new HomeTabGridSixItemBinding((LinearLayout) rootView, rvGrid, tabColumn, title);
    }
    // Resolves the id into a full name such as package:id/tabColumn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
