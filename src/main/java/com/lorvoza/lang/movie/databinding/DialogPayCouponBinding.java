/*
 * Binds the dialog_pay_coupon layout, rooted at a ConstraintLayout, to twenty-three typed
 * references, among them image views, text views, SuperTextView instances, a nested
 * ConstraintLayout, a Group, a LinearLayout and a HorizontalScrollView. Both inflate overloads
 * inflate the layout and pass its root to bind, which searches the hierarchy for each required id
 * in a fixed order. Bind either builds an instance through the private constructor with every
 * reference non-null, or stops at the first absent id and throws an exception naming it.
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
import com.obvavex.view.ss.SuperTextView;

public final class DialogPayCouponBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, held as ConstraintLayout; every other field is a
   * descendant found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dPayCouponBg;

  @NonNull
  public final TextView dPayCouponBonusCount;

  @NonNull
  public final ImageView dPayCouponBtnBg;

  @NonNull
  public final ConstraintLayout dPayCouponCenterContainer;

  @NonNull
  public final ImageView dPayCouponClose;

  @NonNull
  public final ImageView dPayCouponCoinIcon;

  @NonNull
  public final TextView dPayCouponCoinsCount;

  @NonNull
  public final TextView dPayCouponLimitColon1;

  @NonNull
  public final TextView dPayCouponLimitColon2;

  /**
   * The three limit counts are typed SuperTextView, so the layout must declare each of these ids
   * on that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView dPayCouponLimitCount1;

  @NonNull
  public final SuperTextView dPayCouponLimitCount2;

  @NonNull
  public final SuperTextView dPayCouponLimitCount3;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to every view it references, so
   * one call on this field can show or hide all of those views at once.
   */
  @NonNull
  public final Group dPayCouponLimitGroup;

  @NonNull
  public final TextView dPayCouponLimitTitle;

  @NonNull
  public final TextView dPayCouponPercent;

  @NonNull
  public final TextView dPayCouponPriceUnit;

  @NonNull
  public final TextView dPayCouponRealPrice;

  @NonNull
  public final TextView dPayCouponTips;

  @NonNull
  public final SuperTextView dPayCouponTitle;

  @NonNull
  public final TextView dPayCouponTotalContent;

  @NonNull
  public final TextView dPayCouponTotalTip;

  /**
   * Declared as LinearLayout, so code can use LinearLayout methods on it without casting; the id
   * in the layout must belong to a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rechargePayTypeContainer;

  /**
   * A HorizontalScrollView takes only one direct child, so anything it scrolls has to sit under a
   * single container within it.
   */
  @NonNull
  public final HorizontalScrollView rechargePayTypeScroller;

  /**
   * Private, so the only way to get an instance is bind; the parameter order here must match the
   * argument list in bind exactly, since many neighbours share a type, such as the two colon
   * TextViews, and a swap would still compile.
   */
  private DialogPayCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dPayCouponBg, @NonNull TextView dPayCouponBonusCount,
      @NonNull ImageView dPayCouponBtnBg,
      @NonNull ConstraintLayout dPayCouponCenterContainer, @NonNull ImageView dPayCouponClose,
      @NonNull ImageView dPayCouponCoinIcon, @NonNull TextView dPayCouponCoinsCount,
      @NonNull TextView dPayCouponLimitColon1, @NonNull TextView dPayCouponLimitColon2,
      @NonNull SuperTextView dPayCouponLimitCount1, @NonNull SuperTextView dPayCouponLimitCount2,
      @NonNull SuperTextView dPayCouponLimitCount3, @NonNull Group dPayCouponLimitGroup,
      @NonNull TextView dPayCouponLimitTitle, @NonNull TextView dPayCouponPercent,
      @NonNull TextView dPayCouponPriceUnit, @NonNull TextView dPayCouponRealPrice,
      @NonNull TextView dPayCouponTips, @NonNull SuperTextView dPayCouponTitle,
      @NonNull TextView dPayCouponTotalContent, @NonNull TextView dPayCouponTotalTip,
      @NonNull LinearLayout rechargePayTypeContainer,
      @NonNull HorizontalScrollView rechargePayTypeScroller) {
    this.rootView = rootView;
    this.dPayCouponBg = dPayCouponBg;
    this.dPayCouponBonusCount = dPayCouponBonusCount;
    this.dPayCouponBtnBg = dPayCouponBtnBg;
    this.dPayCouponCenterContainer = dPayCouponCenterContainer;
    this.dPayCouponClose = dPayCouponClose;
    this.dPayCouponCoinIcon = dPayCouponCoinIcon;
    this.dPayCouponCoinsCount = dPayCouponCoinsCount;
    this.dPayCouponLimitColon1 = dPayCouponLimitColon1;
    this.dPayCouponLimitColon2 = dPayCouponLimitColon2;
    this.dPayCouponLimitCount1 = dPayCouponLimitCount1;
    this.dPayCouponLimitCount2 = dPayCouponLimitCount2;
    this.dPayCouponLimitCount3 = dPayCouponLimitCount3;
    this.dPayCouponLimitGroup = dPayCouponLimitGroup;
    this.dPayCouponLimitTitle = dPayCouponLimitTitle;
    this.dPayCouponPercent = dPayCouponPercent;
    this.dPayCouponPriceUnit = dPayCouponPriceUnit;
    this.dPayCouponRealPrice = dPayCouponRealPrice;
    this.dPayCouponTips = dPayCouponTips;
    this.dPayCouponTitle = dPayCouponTitle;
    this.dPayCouponTotalContent = dPayCouponTotalContent;
    this.dPayCouponTotalTip = dPayCouponTotalTip;
    this.rechargePayTypeContainer = rechargePayTypeContainer;
    this.rechargePayTypeScroller = rechargePayTypeScroller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching; the root then has no
    // layout params from a container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent still supplies layout params, and the later
    // addView does the attaching only on request. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws while the root stays attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPayCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it names the view just not found;
      // when several are missing, d_pay_coupon_bg is reported ahead of every later id.
      id = R.id.d_pay_coupon_bg;
      ImageView dPayCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponBg == null) {
        break missingId;
      }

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
      // findChildViewById searches below the root rather than only its direct children, so views
      // nested inside this container are still reached by the later lookups.
      ConstraintLayout dPayCouponCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponCenterContainer == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_close;
      ImageView dPayCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponClose == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_coin_icon;
      ImageView dPayCouponCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponCoinIcon == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_coins_count;
      TextView dPayCouponCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponCoinsCount == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_limit_colon_1;
      TextView dPayCouponLimitColon1 = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponLimitColon1 == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_limit_colon_2;
      TextView dPayCouponLimitColon2 = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponLimitColon2 == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_limit_count_1;
      SuperTextView dPayCouponLimitCount1 = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponLimitCount1 == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_limit_count_2;
      SuperTextView dPayCouponLimitCount2 = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponLimitCount2 == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_limit_count_3;
      SuperTextView dPayCouponLimitCount3 = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponLimitCount3 == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_limit_group;
      Group dPayCouponLimitGroup = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponLimitGroup == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_limit_title;
      TextView dPayCouponLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponLimitTitle == null) {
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

      id = R.id.d_pay_coupon_title;
      SuperTextView dPayCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponTitle == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_total_content;
      TextView dPayCouponTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponTotalContent == null) {
        break missingId;
      }

      id = R.id.d_pay_coupon_total_tip;
      TextView dPayCouponTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (dPayCouponTotalTip == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type_container;
      LinearLayout rechargePayTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeContainer == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, all twenty-three children have been found and the block
      // falls through to the return.
      id = R.id.recharge_pay_type_scroller;
      HorizontalScrollView rechargePayTypeScroller = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeScroller == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind works only on a view of that class;
      // another root type throws ClassCastException even when every child exists.
      return new DialogPayCouponBinding((ConstraintLayout) rootView, dPayCouponBg,
          dPayCouponBonusCount, dPayCouponBtnBg, dPayCouponCenterContainer, dPayCouponClose,
          dPayCouponCoinIcon, dPayCouponCoinsCount, dPayCouponLimitColon1, dPayCouponLimitColon2,
          dPayCouponLimitCount1, dPayCouponLimitCount2, dPayCouponLimitCount3, dPayCouponLimitGroup,
          dPayCouponLimitTitle, dPayCouponPercent, dPayCouponPriceUnit, dPayCouponRealPrice,
          dPayCouponTips, dPayCouponTitle, dPayCouponTotalContent, dPayCouponTotalTip,
          rechargePayTypeContainer, rechargePayTypeScroller);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing tips view yields a message ending in package:id/d_pay_coupon_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that a binding never exists with a null field; callers that
    // treat the dialog as optional must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
