/*
 * Wraps the home_rank_head_view layout, whose LinearLayout root has no child views bound by id.
 * inflate creates the view tree, and bind only checks for null and casts the root.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvoza.lang.movie.R;

public final class HomeRankHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeRankHeadViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRankHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rank_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankHeadViewBinding bind(@NonNull View rootView) {
    // With no ids to look up, this check is the only validation; a null root fails here, with the
    // parameter name as the message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException.
    return new HomeRankHeadViewBinding((LinearLayout) rootView);
  }
}
