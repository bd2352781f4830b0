/*
 * Inflates or wraps the home_tab_top_picks layout and exposes four children: a
 * HorizontalRecyclerView, the tabColumn container, and two TextViews, textMore and title. Both
 * inflate overloads end in bind, which looks up the children one by one and throws on the first
 * missing id. A constructed binding therefore never holds a null view. Callers read the public
 * final fields directly; only the root is reached through getRoot.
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

public final class HomeTabTopPicksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvWaterfall;

  @NonNull
  public final RelativeLayout tabColumn;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView title;

  private HomeTabTopPicksBinding(@NonNull LinearLayout rootView,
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
  public static HomeTabTopPicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabTopPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_tab_top_picks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabTopPicksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The order rvWaterfall, tabColumn, text_more, title decides which id is reported. With
    // text_more and title both absent, id is R.id.text_more when the break happens.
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

      // The resource id is text_more while the field is textMore; both refer to the same view.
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

      return new HomeTabTopPicksBinding((LinearLayout) rootView, rvWaterfall, tabColumn, textMore,
          title);
    }
    // id here is always the last id assigned before a break, so the message names exactly the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
