/*
 * Binds the activity_details layout, whose FrameLayout root also fills the detailsFragment field,
 * so the binding holds one view under two names.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvoza.lang.movie.R;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout detailsFragment;

  private ActivityDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailsFragment) {
    this.rootView = rootView;
    this.detailsFragment = detailsFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would give a binding
    // with null fields. The check fails fast and names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout detailsFragment = (FrameLayout) rootView;
    return new ActivityDetailsBinding((FrameLayout) rootView, detailsFragment);
  }
}
