/*
 * Binds the home_navigation_item layout: a ConstraintLayout root holding two FrameLayout
 * containers, an icon, a ShapeTextView title and a small View. The inflate overloads create the
 * view tree and pass its root to bind, which resolves the five child views by id in order. If any
 * one is absent, bind throws naming that id instead of returning a partly filled binding.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.lorvoza.lang.movie.R;

public final class HomeNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeBubbleContainer;

  @NonNull
  public final FrameLayout homeIconContainer;

  @NonNull
  public final AppCompatImageView ivHomeNavigationIcon;

  @NonNull
  public final ShapeTextView tvHomeNavigationTitle;

  @NonNull
  public final View viewRedPoint;

  private HomeNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeBubbleContainer, @NonNull FrameLayout homeIconContainer,
      @NonNull AppCompatImageView ivHomeNavigationIcon,
      @NonNull ShapeTextView tvHomeNavigationTitle, @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.homeBubbleContainer = homeBubbleContainer;
    this.homeIconContainer = homeIconContainer;
    this.ivHomeNavigationIcon = ivHomeNavigationIcon;
    this.tvHomeNavigationTitle = tvHomeNavigationTitle;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself. Attaching is
    // done by hand below, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first id that was not
    // found. If the icon container is absent, the bubble container has already matched, and the
    // message names home_icon_container.
    missingId: {
      id = R.id.home_bubble_container;
      FrameLayout homeBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeBubbleContainer == null) {
        break missingId;
      }

      id = R.id.home_icon_container;
      FrameLayout homeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeIconContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_navigation_icon;
      AppCompatImageView ivHomeNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNavigationIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_navigation_title;
      ShapeTextView tvHomeNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNavigationTitle == null) {
        break missingId;
      }

      id = R.id.viewRedPoint;
      // Typed as plain View, so any widget class carrying this id satisfies the lookup.
      View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new HomeNavigationItemBinding((ConstraintLayout) rootView, homeBubbleContainer,
          homeIconContainer, ivHomeNavigationIcon, tvHomeNavigationTitle, viewRedPoint);
    }
    // Converts the failing numeric id to its resource name and reports the layout mismatch as a
    // NullPointerException with that name in the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
