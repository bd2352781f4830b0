/*
 * Binds a section layout with a LinearLayout root to its RecyclerView, a RelativeLayout header and
 * two text views. Both inflate overloads end in bind, which finds all four children before calling
 * the private constructor and otherwise throws a NullPointerException naming the first one not
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class HomeGridTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final RelativeLayout tabColumn;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, so each field passed in has already been checked for null.
   */
  private HomeGridTabItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemRv,
      @NonNull RelativeLayout tabColumn, @NonNull TextView textMore, @NonNull TextView title) {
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
  public static HomeGridTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGridTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.home_grid_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is item_rv, tabColumn, text_more, title; if only text_more and title are
      // absent, id is text_more at the break and that name is reported.
      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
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

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new HomeGridTabItemBinding((LinearLayout) rootView, itemRv, tabColumn, textMore,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
