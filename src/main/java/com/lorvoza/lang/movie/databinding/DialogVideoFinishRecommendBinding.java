/*
 * Maps the dialog_video_finish_recommend layout, rooted at a LinearLayout, to five typed child
 * views. inflate builds the tree and delegates to bind. bind checks all five ids in order and
 * either constructs the binding or throws for the first missing one.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;
import com.obvavex.view.ss.SuperTextView;

public final class DialogVideoFinishRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RcImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvPlay;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private DialogVideoFinishRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RcImageView ivCover, @NonNull TextView tvName,
      @NonNull SuperTextView tvPlay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFinishRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root that the caller must attach later; layout params declared on the root
    // element are not applied because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFinishRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself, which the cast in
    // bind relies on; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_video_finish_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFinishRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups follow the field order; findChildViewById skips the root view itself, so the root
      // cannot satisfy a child id.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RcImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      SuperTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes ClassCastException here instead of the
      // missing-view error.
      return new DialogVideoFinishRecommendBinding((LinearLayout) rootView, ivClose, ivCover,
          tvName, tvPlay, tvTime);
    }
    // id still holds the failed lookup; e.g. if tvTime is absent, the message ends with id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
