/*
 * Binds the home_tab_item layout: a LinearLayout root holding a HorizontalRecyclerView, a
 * RelativeLayout and two TextViews. Both inflate overloads inflate the layout and send its root to
 * bind. bind checks each required child by id before it constructs the binding. A missing child
 * produces a NullPointerException with that child's resource name, so no field of a returned
 * binding is null.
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

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView itemRv;

  @NonNull
  public final RelativeLayout tabColumn;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView title;

  private HomeTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView itemRv, @NonNull RelativeLayout tabColumn,
      @NonNull TextView textMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.tabColumn = tabColumn;
    this.textMore = textMore;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is the layout root, which
    // bind searches.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order item_rv, tabColumn, text_more, title, and the first failure is
      // the one reported.
      id = R.id.item_rv;
      HorizontalRecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.tabColumn;
      RelativeLayout tabColumn = ViewBindings.findChildViewById(rootView, id);
      if (tabColumn == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; another root type throws
      // ClassCastException here.
      return new HomeTabItemBinding((LinearLayout) rootView, itemRv, tabColumn, textMore, title);
    }
    // Yields a name such as package:id/item_rv for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
