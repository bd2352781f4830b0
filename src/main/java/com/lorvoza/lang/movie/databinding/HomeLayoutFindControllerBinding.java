/*
 * Keeps direct references to the ten views of the home_layout_find_controller layout under its
 * FrameLayout root, so callers can reach the video surface, seek bar, time labels and cover images
 * without repeated id lookups. Both inflate overloads end in bind, which looks up each view by id
 * in a fixed order. It either builds the binding or throws with the resource name of the first
 * view it could not find. The fields are final, so a binding always points at the same view
 * instances it was built with.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class HomeLayoutFindControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RcImageView coverImg;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final FrameLayout flBuffer;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final SeekBar mediaSeekBar;

  @NonNull
  public final RcImageView rcBuffer;

  @NonNull
  public final RcImageView rcBufferBg;

  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView totalTime;

  private HomeLayoutFindControllerBinding(@NonNull FrameLayout rootView,
      @NonNull RcImageView coverImg, @NonNull TextView currTime, @NonNull FrameLayout flBuffer,
      @NonNull ImageView icPlay, @NonNull LinearLayout llTip, @NonNull SeekBar mediaSeekBar,
      @NonNull RcImageView rcBuffer, @NonNull RcImageView rcBufferBg,
      @NonNull TextureView surfaceView, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.currTime = currTime;
    this.flBuffer = flBuffer;
    this.icPlay = icPlay;
    this.llTip = llTip;
    this.mediaSeekBar = mediaSeekBar;
    this.rcBuffer = rcBuffer;
    this.rcBufferBg = rcBufferBg;
    this.surfaceView = surfaceView;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutFindControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the inflated root have no container to resolve
    // against, so the caller must supply layout params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutFindControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects. A non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.home_layout_find_controller, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutFindControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that was
    // absent. For example, if coverImg and currTime are found but flBuffer is not, control leaves
    // the block with id equal to R.id.flBuffer. Only that first missing view is reported.
    missingId: {
      id = R.id.coverImg;
      RcImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.currTime;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.flBuffer;
      FrameLayout flBuffer = ViewBindings.findChildViewById(rootView, id);
      if (flBuffer == null) {
        break missingId;
      }

      id = R.id.icPlay;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.mediaSeekBar;
      SeekBar mediaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekBar == null) {
        break missingId;
      }

      id = R.id.rcBuffer;
      RcImageView rcBuffer = ViewBindings.findChildViewById(rootView, id);
      if (rcBuffer == null) {
        break missingId;
      }

      id = R.id.rcBufferBg;
      RcImageView rcBufferBg = ViewBindings.findChildViewById(rootView, id);
      if (rcBufferBg == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      TextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new HomeLayoutFindControllerBinding((FrameLayout) rootView, coverImg, currTime,
          flBuffer, icPlay, llTip, mediaSeekBar, rcBuffer, rcBufferBg, surfaceView, totalTime);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message, so a missing view surfaces as an exception rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
