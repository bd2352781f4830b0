/*
 * Binds the short-video screen layout to typed Java references so callers can reach each view
 * without their own findViewById calls. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required id under that root in a fixed order. It either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. Once built, a binding keeps no mutable state: every field is final and set once.
 * One child, llTimeLeft, is wrapped in its own nested binding instead of being stored as a plain
 * view.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.player.MediaSeekBar;
import com.lorvoza.lang.movie.player.VideoView;
import com.lorvoza.lang.movie.widget.RcImageView;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperLinearLayout;
import com.obvavex.view.ss.SuperTextView;
import com.obvavex.view.ss.SuperView;

/**
 * Each instance is tied to the single view tree it was bound to. Because the fields are final,
 * inflating the layout again needs a new binding; an old binding keeps pointing at views of the
 * old tree.
 */
public final class LayoutShortVideoBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind casts it to FrameLayout, so a layout
   * whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like the other public view fields, this is never null in a constructed binding, because bind
   * returns only after a null check on every lookup has passed.
   */
  @NonNull
  public final View bottomPlaceholder;

  @NonNull
  public final AppCompatCheckBox btnCheck;

  @NonNull
  public final ShapeTextView btnUnlock;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final ConstraintLayout contorlLayout;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView dUnlockVideoWaIcon;

  @NonNull
  public final TextView dUnlockVideoWaText;

  @NonNull
  public final ImageView icCollect;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  /**
   * This is the very same object as rootView: bind takes it by casting the root, not by an id
   * lookup. Changing one changes the other.
   */
  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final ConstraintLayout llCz;

  @NonNull
  public final SuperConstraintLayout llCzAdBtn;

  @NonNull
  public final TextView llCzAdBtnCount;

  @NonNull
  public final SuperTextView llCzAdBtnTimes;

  @NonNull
  public final TextView llCzAdBtnTitle;

  @NonNull
  public final ConstraintLayout llCzContainer;

  @NonNull
  public final SuperTextView llCzCzBtn;

  @NonNull
  public final SuperTextView llCzVipBtn;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view, so setting its visibility applies to
   * all the views it references in the layout.
   */
  @NonNull
  public final Group llCzVipGroup;

  @NonNull
  public final TextView llCzVipTip;

  @NonNull
  public final LottieAnimationView llCzWaForceHand;

  @NonNull
  public final SuperConstraintLayout llCzWaWeakBtn;

  @NonNull
  public final Group llCzWaWeakGroup;

  @NonNull
  public final LottieAnimationView llCzWaWeakHand;

  @NonNull
  public final SuperTextView llCzWaWeakTips;

  @NonNull
  public final LinearLayout llDiscounts;

  @NonNull
  public final LinearLayout llRewardBtn;

  /**
   * Holds a nested binding rather than a View; its own view references come from
   * DiscountsOffCountDownBinding.bind applied to the view with id llTimeLeft.
   */
  @NonNull
  public final DiscountsOffCountDownBinding llTimeLeft;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ConstraintLayout llUnlock;

  @NonNull
  public final SuperTextView llWaForceBtn;

  @NonNull
  public final SuperTextView llWaForceBtnCount;

  @NonNull
  public final TextView llWaForceBtnTips;

  @NonNull
  public final ConstraintLayout llWaForceContainer;

  @NonNull
  public final RcImageView llWaForceCover;

  @NonNull
  public final RcImageView llWaForceHeadimg1;

  @NonNull
  public final RcImageView llWaForceHeadimg2;

  @NonNull
  public final RcImageView llWaForceHeadimg3;

  @NonNull
  public final TextView llWaForceHotValue;

  @NonNull
  public final TextView llWaForceText;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final ImageView logo4;

  @NonNull
  public final TextView mediaDuration;

  @NonNull
  public final TextView mediaProgress;

  /**
   * A project class from the player package, not a platform SeekBar field, so its API is whatever
   * that class defines.
   */
  @NonNull
  public final MediaSeekBar mediaSeekBar;

  @NonNull
  public final TextView seriesInfo;

  @NonNull
  public final TextView seriesTitle;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final SuperTextView tvActual;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final View videoBannerPlaceholder;

  @NonNull
  public final View videoBottom;

  @NonNull
  public final ConstraintLayout videoBottomContainer;

  @NonNull
  public final ImageView videoBottomDownload;

  @NonNull
  public final SuperTextView videoBottomDownloadTip;

  @NonNull
  public final SuperTextView videoBubbleVip;

  @NonNull
  public final ConstraintLayout videoCompilationDetailContainer;

  @NonNull
  public final RecyclerView videoRechargeList;

  @NonNull
  public final SuperView videoSeekBackBannerLayout;

  @NonNull
  public final View videoSeekBackNormal;

  @NonNull
  public final ConstraintLayout videoSeekContainer;

  @NonNull
  public final SuperLinearLayout videoSubsEntranceBottom;

  /**
   * Refers to the project's own player VideoView imported from com.lorvoza.lang.movie.player, not
   * android.widget.VideoView; code that uses this field must use that class's methods.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private so that bind is the only way to build an instance; that keeps the rule that every
   * field has passed bind's lookup and null check. The constructor itself does no checking beyond
   * the annotations.
   */
  private LayoutShortVideoBinding(@NonNull FrameLayout rootView, @NonNull View bottomPlaceholder,
      @NonNull AppCompatCheckBox btnCheck, @NonNull ShapeTextView btnUnlock,
      @NonNull TextView coin, @NonNull TextView collectCount, @NonNull ConstraintLayout contorlLayout,
      @NonNull TextView currTime, @NonNull ImageView dUnlockVideoWaIcon,
      @NonNull TextView dUnlockVideoWaText, @NonNull ImageView icCollect, @NonNull ImageView icLike,
      @NonNull ImageView icPlay, @NonNull TextView likeCount, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull LinearLayout linear4,
      @NonNull FrameLayout ll, @NonNull ConstraintLayout llCz,
      @NonNull SuperConstraintLayout llCzAdBtn, @NonNull TextView llCzAdBtnCount,
      @NonNull SuperTextView llCzAdBtnTimes, @NonNull TextView llCzAdBtnTitle,
      @NonNull ConstraintLayout llCzContainer, @NonNull SuperTextView llCzCzBtn,
      @NonNull SuperTextView llCzVipBtn, @NonNull Group llCzVipGroup, @NonNull TextView llCzVipTip,
      @NonNull LottieAnimationView llCzWaForceHand, @NonNull SuperConstraintLayout llCzWaWeakBtn,
      @NonNull Group llCzWaWeakGroup, @NonNull LottieAnimationView llCzWaWeakHand,
      @NonNull SuperTextView llCzWaWeakTips, @NonNull LinearLayout llDiscounts,
      @NonNull LinearLayout llRewardBtn, @NonNull DiscountsOffCountDownBinding llTimeLeft,
      @NonNull LinearLayout llTip, @NonNull ConstraintLayout llUnlock,
      @NonNull SuperTextView llWaForceBtn, @NonNull SuperTextView llWaForceBtnCount,
      @NonNull TextView llWaForceBtnTips, @NonNull ConstraintLayout llWaForceContainer,
      @NonNull RcImageView llWaForceCover, @NonNull RcImageView llWaForceHeadimg1,
      @NonNull RcImageView llWaForceHeadimg2, @NonNull RcImageView llWaForceHeadimg3,
      @NonNull TextView llWaForceHotValue, @NonNull TextView llWaForceText, @NonNull ImageView logo1,
      @NonNull ImageView logo2, @NonNull ImageView logo3, @NonNull ImageView logo4,
      @NonNull TextView mediaDuration, @NonNull TextView mediaProgress,
      @NonNull MediaSeekBar mediaSeekBar, @NonNull TextView seriesInfo,
      @NonNull TextView seriesTitle, @NonNull TextView shareCount, @NonNull TextView title,
      @NonNull TextView totalTime, @NonNull SuperTextView tvActual, @NonNull TextView tvDiscount,
      @NonNull View videoBannerPlaceholder, @NonNull View videoBottom,
      @NonNull ConstraintLayout videoBottomContainer, @NonNull ImageView videoBottomDownload,
      @NonNull SuperTextView videoBottomDownloadTip, @NonNull SuperTextView videoBubbleVip,
      @NonNull ConstraintLayout videoCompilationDetailContainer,
      @NonNull RecyclerView videoRechargeList, @NonNull SuperView videoSeekBackBannerLayout,
      @NonNull View videoSeekBackNormal, @NonNull ConstraintLayout videoSeekContainer,
      @NonNull SuperLinearLayout videoSubsEntranceBottom, @NonNull VideoView videoView) {
    // Parameters are matched by position with the call in bind. Many of them share a type, such as
    // TextView or SuperTextView, so swapping two arguments there still compiles but wires fields
    // to the wrong views. Keep the two lists in the same order when adding or removing a view.
    this.rootView = rootView;
    this.bottomPlaceholder = bottomPlaceholder;
    this.btnCheck = btnCheck;
    this.btnUnlock = btnUnlock;
    this.coin = coin;
    this.collectCount = collectCount;
    this.contorlLayout = contorlLayout;
    this.currTime = currTime;
    this.dUnlockVideoWaIcon = dUnlockVideoWaIcon;
    this.dUnlockVideoWaText = dUnlockVideoWaText;
    this.icCollect = icCollect;
    this.icLike = icLike;
    this.icPlay = icPlay;
    this.likeCount = likeCount;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.ll = ll;
    this.llCz = llCz;
    this.llCzAdBtn = llCzAdBtn;
    this.llCzAdBtnCount = llCzAdBtnCount;
    this.llCzAdBtnTimes = llCzAdBtnTimes;
    this.llCzAdBtnTitle = llCzAdBtnTitle;
    this.llCzContainer = llCzContainer;
    this.llCzCzBtn = llCzCzBtn;
    this.llCzVipBtn = llCzVipBtn;
    this.llCzVipGroup = llCzVipGroup;
    this.llCzVipTip = llCzVipTip;
    this.llCzWaForceHand = llCzWaForceHand;
    this.llCzWaWeakBtn = llCzWaWeakBtn;
    this.llCzWaWeakGroup = llCzWaWeakGroup;
    this.llCzWaWeakHand = llCzWaWeakHand;
    this.llCzWaWeakTips = llCzWaWeakTips;
    this.llDiscounts = llDiscounts;
    this.llRewardBtn = llRewardBtn;
    this.llTimeLeft = llTimeLeft;
    this.llTip = llTip;
    this.llUnlock = llUnlock;
    this.llWaForceBtn = llWaForceBtn;
    this.llWaForceBtnCount = llWaForceBtnCount;
    this.llWaForceBtnTips = llWaForceBtnTips;
    this.llWaForceContainer = llWaForceContainer;
    this.llWaForceCover = llWaForceCover;
    this.llWaForceHeadimg1 = llWaForceHeadimg1;
    this.llWaForceHeadimg2 = llWaForceHeadimg2;
    this.llWaForceHeadimg3 = llWaForceHeadimg3;
    this.llWaForceHotValue = llWaForceHotValue;
    this.llWaForceText = llWaForceText;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.mediaDuration = mediaDuration;
    this.mediaProgress = mediaProgress;
    this.mediaSeekBar = mediaSeekBar;
    this.seriesInfo = seriesInfo;
    this.seriesTitle = seriesTitle;
    this.shareCount = shareCount;
    this.title = title;
    this.totalTime = totalTime;
    this.tvActual = tvActual;
    this.tvDiscount = tvDiscount;
    this.videoBannerPlaceholder = videoBannerPlaceholder;
    this.videoBottom = videoBottom;
    this.videoBottomContainer = videoBottomContainer;
    this.videoBottomDownload = videoBottomDownload;
    this.videoBottomDownloadTip = videoBottomDownloadTip;
    this.videoBubbleVip = videoBubbleVip;
    this.videoCompilationDetailContainer = videoCompilationDetailContainer;
    this.videoRechargeList = videoRechargeList;
    this.videoSeekBackBannerLayout = videoSeekBackBannerLayout;
    this.videoSeekBackNormal = videoSeekBackNormal;
    this.videoSeekContainer = videoSeekContainer;
    this.videoSubsEntranceBottom = videoSubsEntranceBottom;
    this.videoView = videoView;
  }

  /**
   * Satisfies ViewBinding; callers pass this root to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored FrameLayout, so the caller gets the concrete type without a cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against;
   * the caller must set layout params itself if it later adds the root to a container.
   */
  @NonNull
  public static LayoutShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the returned root is detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build the root's layout params from it. When
   * attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly.
   */
  @NonNull
  public static LayoutShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards. The inflater therefore returns
    // the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_short_video, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. The lookups search under root, not under parent, so whether
      // the root is attached does not change which views they find.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout that lacks a required id fails here at
    // inflate time rather than later when a field is used.
    return bind(root);
  }

  /**
   * Takes a root that was already inflated from this layout, for example by an adapter or a
   * fragment, and resolves every required child. Example: with a root whose children all carry the
   * expected ids, each lookup returns non-null, control falls through the labelled block, and the
   * constructor runs.
   */
  @NonNull
  public static LayoutShortVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed; the error path after the block reads it.
    int id;
    // The labelled block is the only control flow for failure. A break skips every later lookup
    // and the return, and lands on the code that builds the error message.
    missingId: {
      id = R.id.bottom_placeholder;
      // The result type is inferred from the variable's declared type. If the layout puts a
      // different view class under this id, the assignment fails with a ClassCastException, not
      // with the missing-view exception below.
      View bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceholder == null) {
        // The order of the checks decides which id is reported. Example: if both coin and title
        // are absent, the loop stops at coin because it is checked first, and the message names
        // only coin.
        break missingId;
      }

      id = R.id.btnCheck;
      AppCompatCheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      ShapeTextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.collectCount;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.contorlLayout;
      ConstraintLayout contorlLayout = ViewBindings.findChildViewById(rootView, id);
      if (contorlLayout == null) {
        break missingId;
      }

      id = R.id.currTime;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_wa_icon;
      ImageView dUnlockVideoWaIcon = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoWaIcon == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_wa_text;
      TextView dUnlockVideoWaText = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoWaText == null) {
        break missingId;
      }

      id = R.id.icCollect;
      ImageView icCollect = ViewBindings.findChildViewById(rootView, id);
      if (icCollect == null) {
        break missingId;
      }

      id = R.id.icLike;
      ImageView icLike = ViewBindings.findChildViewById(rootView, id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it is taken by a cast
      // instead. This cast needs no null check because rootView is the non-null argument. If the
      // root is not a FrameLayout, a ClassCastException is thrown here, after the earlier lookups
      // have already run.
      FrameLayout ll = (FrameLayout) rootView;

      // Lookups of child ids resume after the root cast and follow the same find, null-check and
      // break pattern.
      id = R.id.ll_cz;
      ConstraintLayout llCz = ViewBindings.findChildViewById(rootView, id);
      if (llCz == null) {
        break missingId;
      }

      id = R.id.ll_cz_ad_btn;
      SuperConstraintLayout llCzAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCzAdBtn == null) {
        break missingId;
      }

      id = R.id.ll_cz_ad_btn_count;
      TextView llCzAdBtnCount = ViewBindings.findChildViewById(rootView, id);
      if (llCzAdBtnCount == null) {
        break missingId;
      }

      id = R.id.ll_cz_ad_btn_times;
      SuperTextView llCzAdBtnTimes = ViewBindings.findChildViewById(rootView, id);
      if (llCzAdBtnTimes == null) {
        break missingId;
      }

      id = R.id.ll_cz_ad_btn_title;
      TextView llCzAdBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCzAdBtnTitle == null) {
        break missingId;
      }

      id = R.id.ll_cz_container;
      ConstraintLayout llCzContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCzContainer == null) {
        break missingId;
      }

      id = R.id.ll_cz_cz_btn;
      SuperTextView llCzCzBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCzCzBtn == null) {
        break missingId;
      }

      id = R.id.ll_cz_vip_btn;
      SuperTextView llCzVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCzVipBtn == null) {
        break missingId;
      }

      id = R.id.ll_cz_vip_group;
      // A Group carries an id like any view, so it is found the same way, even though it draws
      // nothing itself.
      Group llCzVipGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCzVipGroup == null) {
        break missingId;
      }

      id = R.id.ll_cz_vip_tip;
      TextView llCzVipTip = ViewBindings.findChildViewById(rootView, id);
      if (llCzVipTip == null) {
        break missingId;
      }

      id = R.id.ll_cz_wa_force_hand;
      // A LottieAnimationView from the Lottie library; starting or stopping its animation is left
      // to the caller.
      LottieAnimationView llCzWaForceHand = ViewBindings.findChildViewById(rootView, id);
      if (llCzWaForceHand == null) {
        break missingId;
      }

      id = R.id.ll_cz_wa_weak_btn;
      SuperConstraintLayout llCzWaWeakBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCzWaWeakBtn == null) {
        break missingId;
      }

      id = R.id.ll_cz_wa_weak_group;
      Group llCzWaWeakGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCzWaWeakGroup == null) {
        break missingId;
      }

      id = R.id.ll_cz_wa_weak_hand;
      LottieAnimationView llCzWaWeakHand = ViewBindings.findChildViewById(rootView, id);
      if (llCzWaWeakHand == null) {
        break missingId;
      }

      id = R.id.ll_cz_wa_weak_tips;
      SuperTextView llCzWaWeakTips = ViewBindings.findChildViewById(rootView, id);
      if (llCzWaWeakTips == null) {
        break missingId;
      }

      id = R.id.llDiscounts;
      LinearLayout llDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }

      id = R.id.ll_reward_btn;
      LinearLayout llRewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRewardBtn == null) {
        break missingId;
      }

      id = R.id.llTimeLeft;
      // Looked up as a plain View because it is the root of an included layout that gets its own
      // binding next.
      View llTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLeft == null) {
        break missingId;
      }
      // Binding happens right after the null check. It is not inside any try, so whatever that
      // nested bind throws propagates out of this method unchanged and does not go through the
      // missingId message path.
      DiscountsOffCountDownBinding llTimeLeftBinding = DiscountsOffCountDownBinding.bind(llTimeLeft);

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_unlock;
      ConstraintLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.ll_wa_force_btn;
      SuperTextView llWaForceBtn = ViewBindings.findChildViewById(rootView, id);
      if (llWaForceBtn == null) {
        break missingId;
      }

      id = R.id.ll_wa_force_btn_count;
      SuperTextView llWaForceBtnCount = ViewBindings.findChildViewById(rootView, id);
      if (llWaForceBtnCount == null) {
        break missingId;
      }

      id = R.id.ll_wa_force_btn_tips;
      TextView llWaForceBtnTips = ViewBindings.findChildViewById(rootView, id);
      if (llWaForceBtnTips == null) {
        break missingId;
      }

      id = R.id.ll_wa_force_container;
      ConstraintLayout llWaForceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWaForceContainer == null) {
        break missingId;
      }

      id = R.id.ll_wa_force_cover;
      RcImageView llWaForceCover = ViewBindings.findChildViewById(rootView, id);
      if (llWaForceCover == null) {
        break missingId;
      }

      id = R.id.ll_wa_force_headimg_1;
      RcImageView llWaForceHeadimg1 = ViewBindings.findChildViewById(rootView, id);
      if (llWaForceHeadimg1 == null) {
        break missingId;
      }

      id = R.id.ll_wa_force_headimg_2;
      RcImageView llWaForceHeadimg2 = ViewBindings.findChildViewById(rootView, id);
      if (llWaForceHeadimg2 == null) {
        break missingId;
      }

      id = R.id.ll_wa_force_headimg_3;
      RcImageView llWaForceHeadimg3 = ViewBindings.findChildViewById(rootView, id);
      if (llWaForceHeadimg3 == null) {
        break missingId;
      }

      id = R.id.ll_wa_force_hot_value;
      TextView llWaForceHotValue = ViewBindings.findChildViewById(rootView, id);
      if (llWaForceHotValue == null) {
        break missingId;
      }

      id = R.id.ll_wa_force_text;
      TextView llWaForceText = ViewBindings.findChildViewById(rootView, id);
      if (llWaForceText == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.logo4;
      ImageView logo4 = ViewBindings.findChildViewById(rootView, id);
      if (logo4 == null) {
        break missingId;
      }

      id = R.id.media_duration;
      TextView mediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (mediaDuration == null) {
        break missingId;
      }

      id = R.id.media_progress;
      TextView mediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgress == null) {
        break missingId;
      }

      id = R.id.mediaSeekBar;
      // Assigning to the project's MediaSeekBar type casts the found view, so the layout must
      // declare that exact class, or a subclass of it, under this id.
      MediaSeekBar mediaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekBar == null) {
        break missingId;
      }

      id = R.id.series_info;
      TextView seriesInfo = ViewBindings.findChildViewById(rootView, id);
      if (seriesInfo == null) {
        break missingId;
      }

      id = R.id.series_title;
      TextView seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      id = R.id.shareCount;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tvActual;
      SuperTextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.video_banner_placeholder;
      View videoBannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoBannerPlaceholder == null) {
        break missingId;
      }

      id = R.id.video_bottom;
      View videoBottom = ViewBindings.findChildViewById(rootView, id);
      if (videoBottom == null) {
        break missingId;
      }

      id = R.id.video_bottom_container;
      ConstraintLayout videoBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomContainer == null) {
        break missingId;
      }

      id = R.id.video_bottom_download;
      ImageView videoBottomDownload = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomDownload == null) {
        break missingId;
      }

      id = R.id.video_bottom_download_tip;
      SuperTextView videoBottomDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomDownloadTip == null) {
        break missingId;
      }

      id = R.id.video_bubble_vip;
      SuperTextView videoBubbleVip = ViewBindings.findChildViewById(rootView, id);
      if (videoBubbleVip == null) {
        break missingId;
      }

      id = R.id.video_compilation_detail_container;
      ConstraintLayout videoCompilationDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoCompilationDetailContainer == null) {
        break missingId;
      }

      id = R.id.video_recharge_list;
      RecyclerView videoRechargeList = ViewBindings.findChildViewById(rootView, id);
      if (videoRechargeList == null) {
        break missingId;
      }

      id = R.id.video_seek_back_banner_layout;
      SuperView videoSeekBackBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBackBannerLayout == null) {
        break missingId;
      }

      id = R.id.video_seek_back_normal;
      View videoSeekBackNormal = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBackNormal == null) {
        break missingId;
      }

      id = R.id.video_seek_container;
      ConstraintLayout videoSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekContainer == null) {
        break missingId;
      }

      id = R.id.video_subs_entrance_bottom;
      SuperLinearLayout videoSubsEntranceBottom = ViewBindings.findChildViewById(rootView, id);
      if (videoSubsEntranceBottom == null) {
        break missingId;
      }

      id = R.id.videoView;
      // This is the last lookup; reaching the next statement means every required view was found.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Passes the root cast again as the stored rootView, plus the nested binding instead of the
      // raw llTimeLeft view. The argument order must match the constructor's parameter order
      // exactly.
      return new LayoutShortVideoBinding((FrameLayout) rootView, bottomPlaceholder, btnCheck,
          btnUnlock, coin, collectCount, contorlLayout, currTime, dUnlockVideoWaIcon,
          dUnlockVideoWaText, icCollect, icLike, icPlay, likeCount, linear1, linear2, linear3,
          linear4, ll, llCz, llCzAdBtn, llCzAdBtnCount, llCzAdBtnTimes, llCzAdBtnTitle, llCzContainer,
          llCzCzBtn, llCzVipBtn, llCzVipGroup, llCzVipTip, llCzWaForceHand, llCzWaWeakBtn,
          llCzWaWeakGroup, llCzWaWeakHand, llCzWaWeakTips, llDiscounts, llRewardBtn, llTimeLeftBinding,
          llTip, llUnlock, llWaForceBtn, llWaForceBtnCount, llWaForceBtnTips, llWaForceContainer,
          llWaForceCover, llWaForceHeadimg1, llWaForceHeadimg2, llWaForceHeadimg3, llWaForceHotValue,
          llWaForceText, logo1, logo2, logo3, logo4, mediaDuration, mediaProgress, mediaSeekBar,
          seriesInfo, seriesTitle, shareCount, title, totalTime, tvActual, tvDiscount,
          videoBannerPlaceholder, videoBottom, videoBottomContainer, videoBottomDownload,
          videoBottomDownloadTip, videoBubbleVip, videoCompilationDetailContainer, videoRechargeList,
          videoSeekBackBannerLayout, videoSeekBackNormal, videoSeekContainer, videoSubsEntranceBottom,
          videoView);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into the form package:type/entry. Example: a missing ll_cz gives a name ending in
    // id/ll_cz. An id unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the failure reads as a missing required view. The message
    // carries the resolved resource name rather than the raw int, which would mean nothing in a
    // log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
