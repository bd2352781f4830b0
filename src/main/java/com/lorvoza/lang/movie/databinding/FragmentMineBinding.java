/*
 * Holds typed references to the views of the fragment_mine layout, so callers do not have to look
 * each one up by id. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind finds every required child under the root, stops at the first one that is
 * absent and throws an exception naming it, and otherwise passes all of them to the private
 * constructor. Every field is final and set once, so an instance keeps the same views for its
 * whole lifetime, and getRoot returns the ConstraintLayout they live under. The one nested layout
 * is kept as its own binding object rather than as a View.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperLinearLayout;
import com.obvavex.view.ss.SuperTextView;

/**
 * Implements ViewBinding, so getRoot is the one member that generic binding code can rely on. All
 * other views are reached through the public final fields, each of which is non-null once an
 * instance exists, because bind rejects a root that lacks any of them.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, and it is typed as
   * ConstraintLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final TextView btnLogin;

  /**
   * A ConstraintLayout guideline, an invisible positioning aid that other children may be
   * constrained to, so it is held here as a Guideline and not as a drawn view.
   */
  @NonNull
  public final Guideline centerLineVertical;

  @NonNull
  public final FrameLayout flInBox;

  /**
   * Typed as a plain View, so only View methods such as setVisibility can be reached through this
   * field without a cast.
   */
  @NonNull
  public final View inboxRedPoint;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivMyLike;

  @NonNull
  public final ImageView ivMylist;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivThirdIcon;

  /**
   * The field type must match the class the layout uses for this id, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final SuperLinearLayout llCenter;

  @NonNull
  public final RelativeLayout llDownload;

  @NonNull
  public final RelativeLayout llFeedback;

  @NonNull
  public final RelativeLayout llHistory;

  @NonNull
  public final RelativeLayout llLanguage;

  @NonNull
  public final RelativeLayout llMyLike;

  @NonNull
  public final RelativeLayout llMylist;

  /**
   * Several ll-prefixed fields are RelativeLayout, but this one is a LinearLayout and llCenter is
   * a SuperLinearLayout, so the prefix does not fix the type.
   */
  @NonNull
  public final LinearLayout llRechargeAmount;

  @NonNull
  public final RelativeLayout llSetting;

  @NonNull
  public final SuperTextView mineBubbleVip;

  /**
   * Not a View but the binding object of a nested layout. Its views are reached through that
   * object's own fields, and its root is the view bind found under mine_login_reward_tips.
   */
  @NonNull
  public final ViewLoginRewardsTipsBinding mineLoginRewardTips;

  @NonNull
  public final ImageView mineVipArrow;

  @NonNull
  public final ImageView mineVipBg;

  @NonNull
  public final ImageView mineVipEntranceBg;

  @NonNull
  public final SuperTextView mineVipEntranceBtn;

  @NonNull
  public final TextView mineVipEntranceDesc;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * showing or hiding the group changes all of them together. Which views it references is set in
   * the layout, not here.
   */
  @NonNull
  public final Group mineVipEntranceGroup;

  @NonNull
  public final ImageView mineVipEntranceIconAllep;

  @NonNull
  public final ImageView mineVipEntranceIconDownload;

  @NonNull
  public final ImageView mineVipEntranceIconNoad;

  @NonNull
  public final ImageView mineVipEntranceIconPremium;

  @NonNull
  public final TextView mineVipEntranceTitle;

  @NonNull
  public final ImageView mineVipEntranceTitleIcon;

  @NonNull
  public final TextView mineVipEntranceWelfareAllep;

  @NonNull
  public final TextView mineVipEntranceWelfareDownload;

  @NonNull
  public final TextView mineVipEntranceWelfareNoad;

  @NonNull
  public final TextView mineVipEntranceWelfarePremium;

  @NonNull
  public final TextView mineVipExpire;

  /**
   * Second Group. Like mineVipEntranceGroup it toggles its referenced views as one unit, so
   * setting the visibility of a member directly can be undone when the group reapplies its own.
   */
  @NonNull
  public final Group mineVipGroup;

  @NonNull
  public final ImageView mineVipIcon;

  @NonNull
  public final TextView mineVipTitle;

  @NonNull
  public final TextView rechargeAmount;

  @NonNull
  public final RelativeLayout rlCode;

  /**
   * This class sets no adapter on it, so it shows no items until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Despite the tv prefix this is a SuperTextView, so the methods of that class are available
   * through this field without a cast.
   */
  @NonNull
  public final SuperTextView tvTopUp;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * A plain View like inboxRedPoint, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewFeedbackRedPoint;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewlineRecharge;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores the arguments and makes no checks of its own.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonusAmount,
      @NonNull TextView btnLogin, @NonNull Guideline centerLineVertical,
      @NonNull FrameLayout flInBox, @NonNull View inboxRedPoint, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCode, @NonNull ImageView ivDownload, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivHeadImg, @NonNull ImageView ivHistory, @NonNull ImageView ivInbox,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivMyLike, @NonNull ImageView ivMylist,
      @NonNull ImageView ivSetting, @NonNull ImageView ivThirdIcon,
      @NonNull SuperLinearLayout llCenter, @NonNull RelativeLayout llDownload,
      @NonNull RelativeLayout llFeedback, @NonNull RelativeLayout llHistory,
      @NonNull RelativeLayout llLanguage, @NonNull RelativeLayout llMyLike,
      @NonNull RelativeLayout llMylist, @NonNull LinearLayout llRechargeAmount,
      @NonNull RelativeLayout llSetting, @NonNull SuperTextView mineBubbleVip,
      @NonNull ViewLoginRewardsTipsBinding mineLoginRewardTips,
      @NonNull ImageView mineVipArrow, @NonNull ImageView mineVipBg,
      @NonNull ImageView mineVipEntranceBg, @NonNull SuperTextView mineVipEntranceBtn,
      @NonNull TextView mineVipEntranceDesc, @NonNull Group mineVipEntranceGroup,
      @NonNull ImageView mineVipEntranceIconAllep,
      @NonNull ImageView mineVipEntranceIconDownload,
      @NonNull ImageView mineVipEntranceIconNoad,
      @NonNull ImageView mineVipEntranceIconPremium, @NonNull TextView mineVipEntranceTitle,
      @NonNull ImageView mineVipEntranceTitleIcon,
      @NonNull TextView mineVipEntranceWelfareAllep,
      @NonNull TextView mineVipEntranceWelfareDownload,
      @NonNull TextView mineVipEntranceWelfareNoad,
      @NonNull TextView mineVipEntranceWelfarePremium, @NonNull TextView mineVipExpire,
      @NonNull Group mineVipGroup, @NonNull ImageView mineVipIcon,
      @NonNull TextView mineVipTitle, @NonNull TextView rechargeAmount,
      @NonNull RelativeLayout rlCode, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvDownload, @NonNull TextView tvFeedback,
      @NonNull SuperTextView tvTopUp, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull View viewFeedbackRedPoint, @NonNull View viewLine,
      @NonNull View viewlineRecharge) {
    // The arguments are positional, so any change to the parameter list must be mirrored at the
    // call in bind. Otherwise two neighbouring views of the same type could be swapped without a
    // compile error.
    this.rootView = rootView;
    this.bonusAmount = bonusAmount;
    this.btnLogin = btnLogin;
    this.centerLineVertical = centerLineVertical;
    this.flInBox = flInBox;
    this.inboxRedPoint = inboxRedPoint;
    this.ivArrow = ivArrow;
    this.ivCode = ivCode;
    this.ivDownload = ivDownload;
    this.ivFeedback = ivFeedback;
    this.ivHeadImg = ivHeadImg;
    this.ivHistory = ivHistory;
    this.ivInbox = ivInbox;
    this.ivLanguage = ivLanguage;
    this.ivMyLike = ivMyLike;
    this.ivMylist = ivMylist;
    this.ivSetting = ivSetting;
    this.ivThirdIcon = ivThirdIcon;
    this.llCenter = llCenter;
    this.llDownload = llDownload;
    this.llFeedback = llFeedback;
    this.llHistory = llHistory;
    this.llLanguage = llLanguage;
    this.llMyLike = llMyLike;
    this.llMylist = llMylist;
    this.llRechargeAmount = llRechargeAmount;
    this.llSetting = llSetting;
    this.mineBubbleVip = mineBubbleVip;
    this.mineLoginRewardTips = mineLoginRewardTips;
    this.mineVipArrow = mineVipArrow;
    this.mineVipBg = mineVipBg;
    this.mineVipEntranceBg = mineVipEntranceBg;
    this.mineVipEntranceBtn = mineVipEntranceBtn;
    this.mineVipEntranceDesc = mineVipEntranceDesc;
    this.mineVipEntranceGroup = mineVipEntranceGroup;
    this.mineVipEntranceIconAllep = mineVipEntranceIconAllep;
    this.mineVipEntranceIconDownload = mineVipEntranceIconDownload;
    this.mineVipEntranceIconNoad = mineVipEntranceIconNoad;
    this.mineVipEntranceIconPremium = mineVipEntranceIconPremium;
    this.mineVipEntranceTitle = mineVipEntranceTitle;
    this.mineVipEntranceTitleIcon = mineVipEntranceTitleIcon;
    this.mineVipEntranceWelfareAllep = mineVipEntranceWelfareAllep;
    this.mineVipEntranceWelfareDownload = mineVipEntranceWelfareDownload;
    this.mineVipEntranceWelfareNoad = mineVipEntranceWelfareNoad;
    this.mineVipEntranceWelfarePremium = mineVipEntranceWelfarePremium;
    this.mineVipExpire = mineVipExpire;
    this.mineVipGroup = mineVipGroup;
    this.mineVipIcon = mineVipIcon;
    this.mineVipTitle = mineVipTitle;
    this.rechargeAmount = rechargeAmount;
    this.rlCode = rlCode;
    this.rvHistory = rvHistory;
    this.tvDownload = tvDownload;
    this.tvFeedback = tvFeedback;
    this.tvTopUp = tvTopUp;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.viewFeedbackRedPoint = viewFeedbackRedPoint;
    this.viewLine = viewLine;
    this.viewlineRecharge = viewlineRecharge;
  }

  /**
   * Returns the same ConstraintLayout on every call, the view a caller hands to the framework as
   * its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout parameters from a parent. Any
   * layout attributes on the root that need a parent have no effect until the root is added
   * somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, since it
   * is dereferenced for addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that this call returns the inflated root itself rather
    // than the parent, and bind needs that root. When a parent is given, it still supplies the
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching with addView here keeps the reference to the inflated root. It happens before
    // bind, so if bind fails, the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so this method either returns a complete binding
    // or propagates that exception.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree, such as a view the framework passes in. The
   * root must contain every id looked up below, and it must be a ConstraintLayout because it is
   * cast before the constructor call.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the exception below can name it.
    int id;
    // A labelled block stands in for nested ifs: break jumps past the return and leaves id holding
    // the resource id just tried. If several views are missing, only the earliest in this order is
    // reported. For example, with both btnLogin and tv_user_name absent, the message names
    // btnLogin.
    missingId: {
      // Lookups run in the constructor's parameter order. findChildViewById searches the root's
      // children and their descendants, not the root itself, and a root that is not a ViewGroup
      // yields null, so it fails at this first id.
      id = R.id.bonusAmount;
      // The generic result is cast to TextView at this assignment. A view of another class under
      // this id therefore throws ClassCastException here instead of being reported as a missing
      // id.
      TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The id and the local name are spelled differently (center_line_vertical and
      // centerLineVertical). The R.id constant is what must match the layout.
      id = R.id.center_line_vertical;
      // A Guideline is a View in the tree, so it is found by id like any other child.
      Guideline centerLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (centerLineVertical == null) {
        break missingId;
      }

      id = R.id.flInBox;
      FrameLayout flInBox = ViewBindings.findChildViewById(rootView, id);
      if (flInBox == null) {
        break missingId;
      }

      id = R.id.inboxRedPoint;
      // Typed as View, so a view of any class under this id is accepted and only its absence
      // fails.
      View inboxRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (inboxRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivInbox;
      ImageView ivInbox = ViewBindings.findChildViewById(rootView, id);
      if (ivInbox == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_my_like;
      ImageView ivMyLike = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLike == null) {
        break missingId;
      }

      id = R.id.iv_mylist;
      ImageView ivMylist = ViewBindings.findChildViewById(rootView, id);
      if (ivMylist == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_third_icon;
      ImageView ivThirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdIcon == null) {
        break missingId;
      }

      id = R.id.ll_center;
      // The SuperLinearLayout cast happens at this assignment, so the layout must use that class
      // or a subclass of it for this id.
      SuperLinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_download;
      RelativeLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      RelativeLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llHistory;
      RelativeLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_language;
      RelativeLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_my_like;
      RelativeLayout llMyLike = ViewBindings.findChildViewById(rootView, id);
      if (llMyLike == null) {
        break missingId;
      }

      id = R.id.ll_mylist;
      RelativeLayout llMylist = ViewBindings.findChildViewById(rootView, id);
      if (llMylist == null) {
        break missingId;
      }

      id = R.id.ll_rechargeAmount;
      LinearLayout llRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeAmount == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      RelativeLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.mine_bubble_vip;
      SuperTextView mineBubbleVip = ViewBindings.findChildViewById(rootView, id);
      if (mineBubbleVip == null) {
        break missingId;
      }

      id = R.id.mine_login_reward_tips;
      // Found as a plain View first, because only its presence is checked here. Typed access to
      // its contents comes from the nested binding built next.
      View mineLoginRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (mineLoginRewardTips == null) {
        break missingId;
      }
      // The nested binding is built from the view just found. Whatever checks
      // ViewLoginRewardsTipsBinding.bind makes run at this point in the sequence, and if it
      // throws, that exception leaves this method in place of the missing-id one below.
      ViewLoginRewardsTipsBinding binding__mine_login_reward_tips =
          ViewLoginRewardsTipsBinding.bind(mineLoginRewardTips);

      id = R.id.mine_vip_arrow;
      ImageView mineVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineVipArrow == null) {
        break missingId;
      }

      id = R.id.mine_vip_bg;
      ImageView mineVipBg = ViewBindings.findChildViewById(rootView, id);
      if (mineVipBg == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_bg;
      ImageView mineVipEntranceBg = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceBg == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_btn;
      SuperTextView mineVipEntranceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceBtn == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_desc;
      TextView mineVipEntranceDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceDesc == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_group;
      // A Group is a child of the ConstraintLayout like the others, so it is required here just as
      // the visible views are.
      Group mineVipEntranceGroup = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceGroup == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_icon_allep;
      ImageView mineVipEntranceIconAllep = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceIconAllep == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_icon_download;
      ImageView mineVipEntranceIconDownload = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceIconDownload == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_icon_noad;
      ImageView mineVipEntranceIconNoad = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceIconNoad == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_icon_premium;
      ImageView mineVipEntranceIconPremium = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceIconPremium == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_title;
      TextView mineVipEntranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceTitle == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_title_icon;
      ImageView mineVipEntranceTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceTitleIcon == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_welfare_allep;
      TextView mineVipEntranceWelfareAllep = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceWelfareAllep == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_welfare_download;
      TextView mineVipEntranceWelfareDownload = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceWelfareDownload == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_welfare_noad;
      TextView mineVipEntranceWelfareNoad = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceWelfareNoad == null) {
        break missingId;
      }

      id = R.id.mine_vip_entrance_welfare_premium;
      TextView mineVipEntranceWelfarePremium = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEntranceWelfarePremium == null) {
        break missingId;
      }

      id = R.id.mine_vip_expire;
      TextView mineVipExpire = ViewBindings.findChildViewById(rootView, id);
      if (mineVipExpire == null) {
        break missingId;
      }

      id = R.id.mine_vip_group;
      Group mineVipGroup = ViewBindings.findChildViewById(rootView, id);
      if (mineVipGroup == null) {
        break missingId;
      }

      id = R.id.mine_vip_icon;
      ImageView mineVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineVipIcon == null) {
        break missingId;
      }

      id = R.id.mine_vip_title;
      TextView mineVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineVipTitle == null) {
        break missingId;
      }

      id = R.id.rechargeAmount;
      TextView rechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmount == null) {
        break missingId;
      }

      id = R.id.rlCode;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      // Only the presence and class of this view are checked here, and no adapter is attached.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_topUp;
      SuperTextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewFeedbackRedPoint;
      View viewFeedbackRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackRedPoint == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewlineRecharge;
      // Last lookup. Getting past it means every required child was found and the constructor call
      // below runs.
      View viewlineRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewlineRecharge == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException for any class other than ConstraintLayout,
      // even after all children were found. binding__mine_login_reward_tips fills the
      // mineLoginRewardTips position, so the field holds the nested binding rather than the raw
      // view.
      return new FragmentMineBinding((ConstraintLayout) rootView, bonusAmount, btnLogin,
          centerLineVertical, flInBox, inboxRedPoint, ivArrow, ivCode, ivDownload, ivFeedback,
          ivHeadImg, ivHistory, ivInbox, ivLanguage, ivMyLike, ivMylist, ivSetting, ivThirdIcon,
          llCenter, llDownload, llFeedback, llHistory, llLanguage, llMyLike, llMylist,
          llRechargeAmount, llSetting, mineBubbleVip, binding__mine_login_reward_tips, mineVipArrow,
          mineVipBg, mineVipEntranceBg, mineVipEntranceBtn, mineVipEntranceDesc,
          mineVipEntranceGroup, mineVipEntranceIconAllep, mineVipEntranceIconDownload,
          mineVipEntranceIconNoad, mineVipEntranceIconPremium, mineVipEntranceTitle,
          mineVipEntranceTitleIcon, mineVipEntranceWelfareAllep, mineVipEntranceWelfareDownload,
          mineVipEntranceWelfareNoad, mineVipEntranceWelfarePremium, mineVipExpire, mineVipGroup,
          mineVipIcon, mineVipTitle, rechargeAmount, rlCode, rvHistory, tvDownload, tvFeedback,
          tvTopUp, tvUserId, tvUserName, viewFeedbackRedPoint, viewLine, viewlineRecharge);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example ending in id/btnLogin when btnLogin was the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to a fixed prefix and thrown as a NullPointerException.
    // inflate does not catch it, so it propagates to whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
