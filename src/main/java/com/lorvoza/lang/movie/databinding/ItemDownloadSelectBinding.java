/*
 * Binds the item_download_select row layout to its child views: status and loaded icons, a Lottie
 * loading animation, the name text, a selection icon, a NodeProgress bar and a SuperTextView
 * marker. Its root is a ConstraintLayout that is exposed both as the root and as llCenter. The
 * inflate overloads inflate the layout and delegate to bind, and bind can also be used on its own
 * with a root that is already inflated. bind either fills every field or throws, naming the first
 * child it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.NodeProgress;
import com.obvavex.view.ss.SuperTextView;

public final class ItemDownloadSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final ImageView videoListState;

  @NonNull
  public final ImageView videoLoaded;

  @NonNull
  public final LottieAnimationView videoLoadingAnim;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoSelectState;

  @NonNull
  public final NodeProgress videoTaskProgress;

  @NonNull
  public final SuperTextView videoVip;

  private ItemDownloadSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCenter, @NonNull ImageView videoListState,
      @NonNull ImageView videoLoaded, @NonNull LottieAnimationView videoLoadingAnim,
      @NonNull TextView videoName, @NonNull ImageView videoSelectState,
      @NonNull NodeProgress videoTaskProgress, @NonNull SuperTextView videoVip) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.videoListState = videoListState;
    this.videoLoaded = videoLoaded;
    this.videoLoadingAnim = videoLoadingAnim;
    this.videoName = videoName;
    this.videoSelectState = videoSelectState;
    this.videoTaskProgress = videoTaskProgress;
    this.videoVip = videoVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadSelectBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout fails
    // with ClassCastException before any missing-ID check. It is taken by cast rather than by
    // findChildViewById because that helper searches the root's children, not the root itself.
    ConstraintLayout llCenter = (ConstraintLayout) rootView;
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID whose lookup came
    // back null; lookups run from video_list_state through video_vip in this order.
    missingId: {
      id = R.id.video_list_state;
      ImageView videoListState = ViewBindings.findChildViewById(rootView, id);
      if (videoListState == null) {
        break missingId;
      }

      id = R.id.video_loaded;
      ImageView videoLoaded = ViewBindings.findChildViewById(rootView, id);
      if (videoLoaded == null) {
        break missingId;
      }

      id = R.id.video_loading_anim;
      LottieAnimationView videoLoadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingAnim == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_select_state;
      ImageView videoSelectState = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectState == null) {
        break missingId;
      }

      id = R.id.video_task_progress;
      NodeProgress videoTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoTaskProgress == null) {
        break missingId;
      }

      id = R.id.video_vip;
      SuperTextView videoVip = ViewBindings.findChildViewById(rootView, id);
      if (videoVip == null) {
        break missingId;
      }

      // llCenter is passed twice, filling both rootView and llCenter with the one root view.
      return new ItemDownloadSelectBinding(llCenter, llCenter, videoListState,
          videoLoaded, videoLoadingAnim, videoName, videoSelectState, videoTaskProgress, videoVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
