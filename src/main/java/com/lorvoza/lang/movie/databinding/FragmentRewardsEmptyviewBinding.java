/*
 * Wraps the fragment_rewards_emptyview layout, exposing only its LinearLayout root, since the
 * binding holds no child views. bind null-checks the root, casts it and stores it, so it cannot
 * fail on a missing child.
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

public final class FragmentRewardsEmptyviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRewardsEmptyviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no child lookups; its only failures are a null root and a root that is not a
   * LinearLayout.
   */
  @NonNull
  public static FragmentRewardsEmptyviewBinding bind(@NonNull View rootView) {
    // Fails fast on null, with a message naming the parameter, before the cast would silently pass
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is some other view type.
    return new FragmentRewardsEmptyviewBinding((LinearLayout) rootView);
  }
}
