/*
 * Gives typed access to the five child views of the activity_start layout, including a VideoView
 * and a SuperTextView, under a RelativeLayout root. inflate builds the layout and passes its root
 * to bind. bind finds each child by id under that root in a fixed order and constructs the object
 * only when all five exist.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final SuperTextView tvSkip;

  @NonNull
  public final VideoView videoView;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView ivBg, @NonNull FrameLayout splashAdContainer,
      @NonNull SuperTextView tvSkip, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ivBg = ivBg;
    this.splashAdContainer = splashAdContainer;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here; attaching happens
    // in the addView step.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup with an exception.
    int id;
    // Lookups run in declaration order, starting with bgImage, so if several views are absent the
    // reported id is the earliest one in this sequence.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      // A view under tvSkip of another class fails with ClassCastException at this assignment, not
      // with the missing-view exception.
      SuperTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens last, after all five children were found.
      return new ActivityStartBinding((RelativeLayout) rootView, bgImage, ivBg, splashAdContainer,
          tvSkip, videoView);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
