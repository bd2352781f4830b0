/*
 * Wraps the full-screen image layout, whose root is a FrameLayout, in typed fields for the dot row
 * and the pager. inflate builds the view tree and passes its root to bind. bind finds dotsLayout,
 * then viewPager, and returns a binding, or throws with the resource name of whichever was missing
 * first. The binding keeps only final view references and no other state.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvoza.lang.movie.R;

/**
 * Holds the views of R.layout.activity_full_screen_image. Images shown full screen, one a page,
 * with a dot for each page.
 */
public final class ActivityFullScreenImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a root of another type is
   * rejected with ClassCastException, not with the missing-id message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFullScreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dotsLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsLayout = dotsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the inflated root itself; parent only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      // If dotsLayout is absent, the block is left at once and viewPager is never looked up, so id
      // still holds dotsLayout for the message.
      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a missing child is always
      // reported before a wrong root type would be.
      return new ActivityFullScreenImageBinding((FrameLayout) rootView, dotsLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
