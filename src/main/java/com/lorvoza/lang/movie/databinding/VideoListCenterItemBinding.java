/*
 * Inflates a list-item layout whose root is a ConstraintLayout and binds it together with one
 * TextView and four ImageView children. The root is stored twice, as rootView and as llCenter, so
 * getRoot and llCenter return the same object. bind finds the children in a fixed order and throws
 * on the first absent id. inflate adds the root to a parent only when asked to.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class VideoListCenterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView player;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tvVIP;

  @NonNull
  public final ImageView videoLoaded;

  private VideoListCenterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCenter, @NonNull ImageView lock, @NonNull ImageView player,
      @NonNull TextView text, @NonNull ImageView tvVIP, @NonNull ImageView videoLoaded) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.lock = lock;
    this.player = player;
    this.text = text;
    this.tvVIP = tvVIP;
    this.videoLoaded = videoLoaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_list_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListCenterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llCenter needs no lookup because it is the root itself. It can never be missing, and id is
      // not set for it. The cast throws ClassCastException if the root is some other kind of view.
      ConstraintLayout llCenter = (ConstraintLayout) rootView;

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // Example: with lock and player present but no R.id.text, the search returns null here and
      // id still holds R.id.text. The thrown message then names that id, and tvVIP and
      // video_loaded are not searched.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvVIP;
      ImageView tvVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvVIP == null) {
        break missingId;
      }

      id = R.id.video_loaded;
      ImageView videoLoaded = ViewBindings.findChildViewById(rootView, id);
      if (videoLoaded == null) {
        break missingId;
      }

      return new VideoListCenterItemBinding((ConstraintLayout) rootView, llCenter, lock, player,
          text, tvVIP, videoLoaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
