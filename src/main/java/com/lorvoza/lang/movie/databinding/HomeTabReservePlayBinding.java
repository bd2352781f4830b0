/*
 * Inflates or wraps the home_tab_reserve_play layout and exposes its HorizontalRecyclerView and
 * title TextView as final fields. Both inflate overloads funnel into bind, which looks up each
 * child by id in a fixed order and throws on the first one missing. A constructed instance
 * therefore always holds non-null views. The root must be a LinearLayout, since bind casts it.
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
import com.lorvoza.lang.movie.widget.HorizontalRecyclerView;

public final class HomeTabReservePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvWaterfall;

  @NonNull
  public final TextView title;

  private HomeTabReservePlayBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvWaterfall, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvWaterfall = rvWaterfall;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabReservePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabReservePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_tab_reserve_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabReservePlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Only when both views are found does the return inside the block run.
    missingId: {
      id = R.id.rvWaterfall;
      HorizontalRecyclerView rvWaterfall = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterfall == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomeTabReservePlayBinding((LinearLayout) rootView, rvWaterfall, title);
    }
    // getResourceName turns the failing id into a package:type/name string; for example, a missing
    // title yields a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
