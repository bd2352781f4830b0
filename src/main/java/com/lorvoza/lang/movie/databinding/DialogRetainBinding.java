/*
 * Gives typed, non-null references to the views of the retain dialog layout. The two inflate
 * methods inflate that layout, optionally add it to a parent, and pass its root to bind. bind can
 * also be called alone on a root that is already inflated. It looks up each required view by id in
 * a fixed order, then either builds the binding or throws a NullPointerException naming the first
 * id it could not find. The private constructor only stores what bind found, so every public field
 * is set once and is never null afterwards.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;

/**
 * Holds the views of R.layout.dialog_retain. The offer shown when the user leaves the recharge
 * page: a VIP, coin or coupon offer with its pay methods.
 */
public final class DialogRetainBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the passed root to that class;
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dPayCouponBonusCount;

  @NonNull
  public final ImageView dPayCouponBtnBg;

  @NonNull
  public final ConstraintLayout dPayCouponCenterContainer;

  @NonNull
  public final TextView dPayCouponCoinsCount;

  @NonNull
  public final TextView dPayCouponPercent;

  @NonNull
  public final TextView dPayCouponPriceUnit;

  @NonNull
  public final TextView dPayCouponRealPrice;

  @NonNull
  public final TextView dPayCouponTips;

  @NonNull
  public final TextView dPayCouponTotalContent;

  @NonNull
  public final TextView dPayRechargeBonusCount;

  @NonNull
  public final ImageView dPayRechargeBtnBg;

  @NonNull
  public final TextView dPayRechargeCoinsCount;

  @NonNull
  public final TextView dPayRechargeExtraPercent;

  @NonNull
  public final TextView dPayRechargeOriginPrice;

  @NonNull
  public final TextView dPayRechargeRealPrice;

  @NonNull
  public final ImageView dPaySubsBtnBg;

  @NonNull
  public final TextView dPaySubsDesc;

  @NonNull
  public final TextView dPaySubsOriginPrice;

  @NonNull
  public final TextView dPaySubsRealPrice;

  @NonNull
  public final TextView dPaySubsType;

  @NonNull
  public final ImageView dRetainClose;

  @NonNull
  public final ConstraintLayout dRetainCouponBody;

  @NonNull
  public final TextView dRetainLimitCount1;

  @NonNull
  public final TextView dRetainLimitCount2;

  @NonNull
  public final TextView dRetainLimitCount3;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to every view it
   * references in the layout, and re-applied on layout, so a member's visibility should be changed
   * through the group rather than on the member alone.
   */
  @NonNull
  public final Group dRetainLimitGroup;

  @NonNull
  public final LinearLayout dRetainPayTypeContainer;

  /**
   * A HorizontalScrollView accepts only one direct child, so views meant to scroll sideways must
   * go inside that child, not be added to the scroller itself.
   */
  @NonNull
  public final HorizontalScrollView dRetainPayTypeScroller;

  @NonNull
  public final ConstraintLayout dRetainRechargeBody;

  @NonNull
  public final ConstraintLayout dRetainSubsBody;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match bind's
   * call exactly: most parameters share a type, so a swapped pair would still compile and silently
   * bind the wrong views.
   */
  private DialogRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dPayCouponBonusCount, @NonNull ImageView dPayCouponBtnBg,
      @NonNull ConstraintLayout dPayCouponCenterContainer, @NonNull TextView dPayCouponCoinsCount,
      @NonNull TextView dPayCouponPercent, @NonNull TextView dPayCouponPriceUnit,
      @NonNull TextView dPayCouponRealPrice, @NonNull TextView dPayCouponTips,
      @NonNull TextView dPayCouponTotalContent, @NonNull TextView dPayRechargeBonusCount,
      @NonNull ImageView dPayRechargeBtnBg, @NonNull TextView dPayRechargeCoinsCount,
      @NonNull TextView dPayRechargeExtraPercent, @NonNull TextView dPayRechargeOriginPrice,
      @NonNull TextView dPayRechargeRealPrice, @NonNull ImageView dPaySubsBtnBg,
      @NonNull TextView dPaySubsDesc, @NonNull TextView dPaySubsOriginPrice,
      @NonNull TextView dPaySubsRealPrice, @NonNull TextView dPaySubsType,
      @NonNull ImageView dRetainClose, @NonNull ConstraintLayout dRetainCouponBody,
      @NonNull TextView dRetainLimitCount1, @NonNull TextView dRetainLimitCount2,
      @NonNull TextView dRetainLimitCount3, @NonNull Group dRetainLimitGroup,
      @NonNull LinearLayout dRetainPayTypeContainer,
      @NonNull HorizontalScrollView dRetainPayTypeScroller,
      @NonNull ConstraintLayout dRetainRechargeBody, @NonNull ConstraintLayout dRetainSubsBody) {
    this.rootView = rootView;
    this.dPayCouponBonusCount = dPayCouponBonusCount;
    this.dPayCouponBtnBg = dPayCouponBtnBg;
    this.dPayCouponCenterContainer = dPayCouponCenterContainer;
    this.dPayCouponCoinsCount = dPayCouponCoinsCount;
    this.dPayCouponPercent = dPayCouponPercent;
    this.dPayCouponPriceUnit = dPayCouponPriceUnit;
    this.dPayCouponRealPrice = dPayCouponRealPrice;
    this.dPayCouponTips = dPayCouponTips;
    this.dPayCouponTotalContent = dPayCouponTotalContent;
    this.dPayRechargeBonusCount = dPayRechargeBonusCount;
    this.dPayRechargeBtnBg = dPayRechargeBtnBg;
    this.dPayRechargeCoinsCount = dPayRechargeCoinsCount;
    this.dPayRechargeExtraPercent = dPayRechargeExtraPercent;
    this.dPayRechargeOriginPrice = dPayRechargeOriginPrice;
    this.dPayRechargeRealPrice = dPayRechargeRealPrice;
    this.dPaySubsBtnBg = dPaySubsBtnBg;
    this.dPaySubsDesc = dPaySubsDesc;
    this.dPaySubsOriginPrice = dPaySubsOriginPrice;
    this.dPaySubsRealPrice = dPaySubsRealPrice;
    this.dPaySubsType = dPaySubsType;
    this.dRetainClose = dRetainClose;
    this.dRetainCouponBody = dRetainCouponBody;
    this.dRetainLimitCount1 = dRetainLimitCount1;
    this.dRetainLimitCount2 = dRetainLimitCount2;
    this.dRetainLimitCount3 = dRetainLimitCount3;
    this.dRetainLimitGroup = dRetainLimitGroup;
    this.dRetainPayTypeContainer = dRetainPayTypeContainer;
    this.dRetainPayTypeScroller = dRetainPayTypeScroller;
    this.dRetainRechargeBody = dRetainRechargeBody;
    this.dRetainSubsBody = dRetainSubsBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach: with true, LayoutInflater returns the parent instead of the
    // layout's root, and bind would then search and cast the wrong view. Passing parent still lets
    // the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.dialog_retain, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetainBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    // Labeled block: a failed lookup breaks out past the return, so the code after the block runs
    // only when a view is missing, with id still holding that view's id. Lookups stop at the first
    // miss. For example, if both d_pay_coupon_tips and d_retain_close are absent, only
    // d_pay_coupon_tips is reported, because it is checked earlier.
    missingId: {
      id = R.id.d_pay_coupon_bonus_count;
      TextView dPayCouponBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponBonusCount == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_btn_bg;
      ImageView dPayCouponBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponBtnBg == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_center_container;
      ConstraintLayout dPayCouponCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponCenterContainer == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_coins_count;
      TextView dPayCouponCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponCoinsCount == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_percent;
      TextView dPayCouponPercent = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponPercent == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_price_unit;
      TextView dPayCouponPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponPriceUnit == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_real_price;
      TextView dPayCouponRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponRealPrice == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_tips;
      TextView dPayCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponTips == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_total_content;
      TextView dPayCouponTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponTotalContent == null) {
        break missingId;
      }

      id = R.id.d_pay_recharge_bonus_count;
      TextView dPayRechargeBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (dPayRechargeBonusCount == null) {
        break missingId;
      }

      id = R.id.d_pay_recharge_btn_bg;
      ImageView dPayRechargeBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (dPayRechargeBtnBg == null) {
        break missingId;
      }

      id = R.id.d_pay_recharge_coins_count;
      TextView dPayRechargeCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (dPayRechargeCoinsCount == null) {
        break missingId;
      }

      id = R.id.d_pay_recharge_extra_percent;
      TextView dPayRechargeExtraPercent = ViewBindings.findChildViewById(rootView, id);
      if (dPayRechargeExtraPercent == null) {
        break missingId;
      }

      id = R.id.d_pay_recharge_origin_price;
      TextView dPayRechargeOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (dPayRechargeOriginPrice == null) {
        break missingId;
      }

      id = R.id.d_pay_recharge_real_price;
      TextView dPayRechargeRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (dPayRechargeRealPrice == null) {
        break missingId;
      }

      id = R.id.d_pay_subs_btn_bg;
      ImageView dPaySubsBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (dPaySubsBtnBg == null) {
        break missingId;
      }

      id = R.id.d_pay_subs_desc;
      TextView dPaySubsDesc = ViewBindings.findChildViewById(rootView, id);
      if (dPaySubsDesc == null) {
        break missingId;
      }

      id = R.id.d_pay_subs_origin_price;
      TextView dPaySubsOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (dPaySubsOriginPrice == null) {
        break missingId;
      }

      id = R.id.d_pay_subs_real_price;
      TextView dPaySubsRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (dPaySubsRealPrice == null) {
        break missingId;
      }

      id = R.id.d_pay_subs_type;
      TextView dPaySubsType = ViewBindings.findChildViewById(rootView, id);
      if (dPaySubsType == null) {
        break missingId;
      }

      id = R.id.d_retain_close;
      ImageView dRetainClose = ViewBindings.findChildViewById(rootView, id);
      if (dRetainClose == null) {
        break missingId;
      }

      id = R.id.d_retain_coupon_body;
      ConstraintLayout dRetainCouponBody = ViewBindings.findChildViewById(rootView, id);
      if (dRetainCouponBody == null) {
        break missingId;
      }

      id = R.id.d_retain_limit_count_1;
      TextView dRetainLimitCount1 = ViewBindings.findChildViewById(rootView, id);
      if (dRetainLimitCount1 == null) {
        break missingId;
      }

      id = R.id.d_retain_limit_count_2;
      TextView dRetainLimitCount2 = ViewBindings.findChildViewById(rootView, id);
      if (dRetainLimitCount2 == null) {
        break missingId;
      }

      id = R.id.d_retain_limit_count_3;
      TextView dRetainLimitCount3 = ViewBindings.findChildViewById(rootView, id);
      if (dRetainLimitCount3 == null) {
        break missingId;
      }

      id = R.id.d_retain_limit_group;
      Group dRetainLimitGroup = ViewBindings.findChildViewById(rootView, id);
      if (dRetainLimitGroup == null) {
        break missingId;
      }

      id = R.id.d_retain_pay_type_container;
      LinearLayout dRetainPayTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dRetainPayTypeContainer == null) {
        break missingId;
      }

      id = R.id.d_retain_pay_type_scroller;
      HorizontalScrollView dRetainPayTypeScroller = ViewBindings.findChildViewById(rootView, id);
      if (dRetainPayTypeScroller == null) {
        break missingId;
      }

      id = R.id.d_retain_recharge_body;
      ConstraintLayout dRetainRechargeBody = ViewBindings.findChildViewById(rootView, id);
      if (dRetainRechargeBody == null) {
        break missingId;
      }

      id = R.id.d_retain_subs_body;
      ConstraintLayout dRetainSubsBody = ViewBindings.findChildViewById(rootView, id);
      if (dRetainSubsBody == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned a view; the root cast happens here, after them.
      return new DialogRetainBinding((ConstraintLayout) rootView, dPayCouponBonusCount,
          dPayCouponBtnBg, dPayCouponCenterContainer, dPayCouponCoinsCount, dPayCouponPercent,
          dPayCouponPriceUnit, dPayCouponRealPrice, dPayCouponTips, dPayCouponTotalContent,
          dPayRechargeBonusCount, dPayRechargeBtnBg, dPayRechargeCoinsCount,
          dPayRechargeExtraPercent, dPayRechargeOriginPrice, dPayRechargeRealPrice, dPaySubsBtnBg,
          dPaySubsDesc, dPaySubsOriginPrice, dPaySubsRealPrice, dPaySubsType, dRetainClose,
          dRetainCouponBody, dRetainLimitCount1, dRetainLimitCount2, dRetainLimitCount3,
          dRetainLimitGroup, dRetainPayTypeContainer, dRetainPayTypeScroller, dRetainRechargeBody,
          dRetainSubsBody);
    }
    // getResourceName returns the full name in package:type/entry form, ending for example in
    // id/d_retain_close, so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout without a required view fails at bind time,
    // not at some later access to a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
