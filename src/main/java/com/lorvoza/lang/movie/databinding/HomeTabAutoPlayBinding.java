/*
 * Binds the home_tab_auto_play layout: a LinearLayout root with a HorizontalRecyclerView, a
 * RelativeLayout and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks that every child exists before it calls the private constructor, and a missing
 * child raises NullPointerException naming its id.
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

public final class HomeTabAutoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id rvWaterfall; any view with that id must be a HorizontalRecyclerView, or the
   * typed assignment fails with ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerView rvWaterfall;

  @NonNull
  public final RelativeLayout tabColumn;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView title;

  private HomeTabAutoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvWaterfall, @NonNull RelativeLayout tabColumn,
      @NonNull TextView textMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvWaterfall = rvWaterfall;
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
  public static HomeTabAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root that bind needs;
    // attaching happens below.
    View root = inflater.inflate(R.layout.home_tab_auto_play, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabAutoPlayBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // Checks run in this order (rvWaterfall, tabColumn, text_more, title), so the reported id is
      // always the earliest one missing.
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

      // The root is cast only here, after all child lookups succeed; a non-LinearLayout root
      // throws ClassCastException at this point.
      return new HomeTabAutoPlayBinding((LinearLayout) rootView, rvWaterfall, tabColumn, textMore,
          title);
    }
    // Produces a name such as package:id/text_more for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
