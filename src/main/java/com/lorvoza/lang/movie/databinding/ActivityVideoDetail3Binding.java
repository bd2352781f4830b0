/*
 * Holds typed references to the 22 child views of the activity_video_detail3 layout under a
 * ConstraintLayout root, covering a back button, a banner card, speed controls, a mission panel
 * with a coin counter and a Lottie animation, a picture-in-picture container with a TextureView,
 * and a ViewPager2. inflate builds the view tree and passes it to bind. bind checks each view id
 * in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException that names the first id it could not find. Fields are final and public, so
 * callers read views straight from the binding after construction.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class ActivityVideoDetail3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final ConstraintLayout videoBanner;

  @NonNull
  public final CardView videoBannerContainer;

  @NonNull
  public final ImageView videoCurSpeedIcon;

  @NonNull
  public final TextView videoCurSpeedText;

  @NonNull
  public final TextView videoEpContent;

  /**
   * A LottieAnimationView from the Lottie library, held with its concrete type so callers can
   * drive its animation without casting.
   */
  @NonNull
  public final LottieAnimationView videoMissionAnim;

  @NonNull
  public final ImageView videoMissionBg;

  @NonNull
  public final ConstraintLayout videoMissionCoinContainer;

  @NonNull
  public final TextView videoMissionCoinCount;

  @NonNull
  public final ImageView videoMissionCoinIcon;

  @NonNull
  public final ConstraintLayout videoMissionGroup;

  @NonNull
  public final ImageView videoMissionHideImg;

  @NonNull
  public final ImageView videoMissionImg;

  /**
   * SuperTextView comes from the com.obvavex.view.ss package; the binding only stores it and calls
   * none of its methods.
   */
  @NonNull
  public final SuperTextView videoMissionText;

  @NonNull
  public final ImageView videoMoreBtn;

  @NonNull
  public final ConstraintLayout videoPipContainer;

  @NonNull
  public final ImageView videoPipCover;

  /**
   * A TextureView, which shows content drawn into its SurfaceTexture as an ordinary view that can
   * be moved and clipped with the rest of the layout.
   */
  @NonNull
  public final TextureView videoPipSurface;

  /**
   * A ConstraintLayout Layer, a helper that groups the views it references so that transforms and
   * a background can apply to them together; it is held here as a view like any other.
   */
  @NonNull
  public final Layer videoSpeedBtn;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all 22
   * lookups have succeeded.
   */
  private ActivityVideoDetail3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackLeft, @NonNull ConstraintLayout llTop,
      @NonNull ConstraintLayout videoBanner, @NonNull CardView videoBannerContainer,
      @NonNull ImageView videoCurSpeedIcon, @NonNull TextView videoCurSpeedText,
      @NonNull TextView videoEpContent, @NonNull LottieAnimationView videoMissionAnim,
      @NonNull ImageView videoMissionBg, @NonNull ConstraintLayout videoMissionCoinContainer,
      @NonNull TextView videoMissionCoinCount, @NonNull ImageView videoMissionCoinIcon,
      @NonNull ConstraintLayout videoMissionGroup, @NonNull ImageView videoMissionHideImg,
      @NonNull ImageView videoMissionImg, @NonNull SuperTextView videoMissionText,
      @NonNull ImageView videoMoreBtn, @NonNull ConstraintLayout videoPipContainer,
      @NonNull ImageView videoPipCover, @NonNull TextureView videoPipSurface,
      @NonNull Layer videoSpeedBtn, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBackLeft = ivBackLeft;
    this.llTop = llTop;
    this.videoBanner = videoBanner;
    this.videoBannerContainer = videoBannerContainer;
    this.videoCurSpeedIcon = videoCurSpeedIcon;
    this.videoCurSpeedText = videoCurSpeedText;
    this.videoEpContent = videoEpContent;
    this.videoMissionAnim = videoMissionAnim;
    this.videoMissionBg = videoMissionBg;
    this.videoMissionCoinContainer = videoMissionCoinContainer;
    this.videoMissionCoinCount = videoMissionCoinCount;
    this.videoMissionCoinIcon = videoMissionCoinIcon;
    this.videoMissionGroup = videoMissionGroup;
    this.videoMissionHideImg = videoMissionHideImg;
    this.videoMissionImg = videoMissionImg;
    this.videoMissionText = videoMissionText;
    this.videoMoreBtn = videoMoreBtn;
    this.videoPipContainer = videoPipContainer;
    this.videoPipCover = videoPipCover;
    this.videoPipSurface = videoPipSurface;
    this.videoSpeedBtn = videoSpeedBtn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself instead of parent, while parent still
    // supplies layout params; when attachToParent is true the root is added by hand, and parent
    // must not be null then or addView throws.
    View root = inflater.inflate(R.layout.activity_video_detail3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetail3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // The labeled block runs the 22 lookups in the order the fields are declared. The first null
    // result breaks out with id naming that view, and every later view is left unchecked. Example:
    // if the first 19 views are found but video_pip_surface is not, the break happens at the 20th
    // lookup with id equal to R.id.video_pip_surface, so video_speed_btn and viewPager2 are never
    // searched, and the error names only video_pip_surface even if those two are also absent.
    missingId: {
      id = R.id.iv_back_left;
      // findChildViewById is generic, so the view is cast to the declared type at this assignment;
      // a view with a matching id but another class throws ClassCastException here rather than
      // returning null.
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      id = R.id.llTop;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.video_banner;
      ConstraintLayout videoBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoBanner == null) {
        break missingId;
      }

      id = R.id.video_banner_container;
      CardView videoBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoBannerContainer == null) {
        break missingId;
      }

      id = R.id.video_cur_speed_icon;
      ImageView videoCurSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCurSpeedIcon == null) {
        break missingId;
      }

      id = R.id.video_cur_speed_text;
      TextView videoCurSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (videoCurSpeedText == null) {
        break missingId;
      }

      id = R.id.video_ep_content;
      TextView videoEpContent = ViewBindings.findChildViewById(rootView, id);
      if (videoEpContent == null) {
        break missingId;
      }

      id = R.id.video_mission_anim;
      LottieAnimationView videoMissionAnim = ViewBindings.findChildViewById(rootView, id);
      if (videoMissionAnim == null) {
        break missingId;
      }

      id = R.id.video_mission_bg;
      ImageView videoMissionBg = ViewBindings.findChildViewById(rootView, id);
      if (videoMissionBg == null) {
        break missingId;
      }

      id = R.id.video_mission_coin_container;
      ConstraintLayout videoMissionCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoMissionCoinContainer == null) {
        break missingId;
      }

      id = R.id.video_mission_coin_count;
      TextView videoMissionCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (videoMissionCoinCount == null) {
        break missingId;
      }

      id = R.id.video_mission_coin_icon;
      ImageView videoMissionCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoMissionCoinIcon == null) {
        break missingId;
      }

      id = R.id.video_mission_group;
      ConstraintLayout videoMissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoMissionGroup == null) {
        break missingId;
      }

      id = R.id.video_mission_hide_img;
      ImageView videoMissionHideImg = ViewBindings.findChildViewById(rootView, id);
      if (videoMissionHideImg == null) {
        break missingId;
      }

      id = R.id.video_mission_img;
      ImageView videoMissionImg = ViewBindings.findChildViewById(rootView, id);
      if (videoMissionImg == null) {
        break missingId;
      }

      id = R.id.video_mission_text;
      // Typed as SuperTextView, so a view with this id in the layout must be that class or a
      // subclass, or the assignment throws.
      SuperTextView videoMissionText = ViewBindings.findChildViewById(rootView, id);
      if (videoMissionText == null) {
        break missingId;
      }

      id = R.id.video_more_btn;
      ImageView videoMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreBtn == null) {
        break missingId;
      }

      id = R.id.video_pip_container;
      ConstraintLayout videoPipContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPipContainer == null) {
        break missingId;
      }

      id = R.id.video_pip_cover;
      ImageView videoPipCover = ViewBindings.findChildViewById(rootView, id);
      if (videoPipCover == null) {
        break missingId;
      }

      id = R.id.video_pip_surface;
      TextureView videoPipSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoPipSurface == null) {
        break missingId;
      }

      id = R.id.video_speed_btn;
      Layer videoSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedBtn == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, for example the ImageViews videoMissionHideImg and
      // videoMissionImg, so swapping two of them would still compile but would bind the wrong
      // views to the fields.
      return new ActivityVideoDetail3Binding((ConstraintLayout) rootView, ivBackLeft, llTop,
          videoBanner, videoBannerContainer, videoCurSpeedIcon, videoCurSpeedText, videoEpContent,
          videoMissionAnim, videoMissionBg, videoMissionCoinContainer, videoMissionCoinCount,
          videoMissionCoinIcon, videoMissionGroup, videoMissionHideImg, videoMissionImg,
          videoMissionText, videoMoreBtn, videoPipContainer, videoPipCover, videoPipSurface,
          videoSpeedBtn, viewPager2);
    }
    // Only reached through a break. getResourceName turns the int id into its full
    // "package:type/entry" name, so the exception message reads "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
