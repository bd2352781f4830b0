/*
 * Wraps the retain item layout, exposing about thirty child views across several sections: price
 * and bonus text, rolling percentage text, icons, and nested containers. Either inflate overload
 * builds the tree and passes its root to bind. bind casts the root first, then finds every other
 * child by id in a fixed sequence. It builds the instance only if all lookups succeed and throws
 * on the first missing id. Unlike the other bindings here, the root is also stored as the public
 * constraint field.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.CustomRollingTextView;
import com.obvavex.view.ss.SuperView;

public final class RetainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView qbVipBonusNum;

  @NonNull
  public final TextView qbVipCheckBonus;

  @NonNull
  public final ImageView qbVipCoinIcon;

  @NonNull
  public final TextView qbVipCoinNum;

  @NonNull
  public final CustomRollingTextView qbVipPercent;

  @NonNull
  public final ImageView qbVipPercentBack;

  @NonNull
  public final TextView qbVipPrice;

  @NonNull
  public final TextView qbVipPriceUnit;

  @NonNull
  public final ConstraintLayout qbvipContainer;

  @NonNull
  public final ConstraintLayout rechargeContainer;

  @NonNull
  public final ImageView rechargeCouponImg;

  @NonNull
  public final SuperView rechargeSelectedBorder;

  @NonNull
  public final TextView rechargeTopItemBonus;

  @NonNull
  public final ImageView rechargeTopItemBubbleBg;

  @NonNull
  public final TextView rechargeTopItemCoins;

  @NonNull
  public final ImageView rechargeTopItemIcon;

  @NonNull
  public final CustomRollingTextView rechargeTopItemPercent;

  @NonNull
  public final TextView rechargeTopItemPrice;

  @NonNull
  public final View rechargeVipBg;

  @NonNull
  public final ImageView rechargeVipImg;

  @NonNull
  public final ConstraintLayout ssvipContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRealMoneyPerDay;

  @NonNull
  public final CustomRollingTextView tvRealmoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout tvTimeContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Takes each view already resolved by bind and only stores it; the constructor does no lookups
   * or checks of its own.
   */
  private RetainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView qbVipBonusNum,
      @NonNull TextView qbVipCheckBonus, @NonNull ImageView qbVipCoinIcon,
      @NonNull TextView qbVipCoinNum, @NonNull CustomRollingTextView qbVipPercent,
      @NonNull ImageView qbVipPercentBack, @NonNull TextView qbVipPrice,
      @NonNull TextView qbVipPriceUnit, @NonNull ConstraintLayout qbvipContainer,
      @NonNull ConstraintLayout rechargeContainer, @NonNull ImageView rechargeCouponImg,
      @NonNull SuperView rechargeSelectedBorder, @NonNull TextView rechargeTopItemBonus,
      @NonNull ImageView rechargeTopItemBubbleBg, @NonNull TextView rechargeTopItemCoins,
      @NonNull ImageView rechargeTopItemIcon, @NonNull CustomRollingTextView rechargeTopItemPercent,
      @NonNull TextView rechargeTopItemPrice, @NonNull View rechargeVipBg,
      @NonNull ImageView rechargeVipImg, @NonNull ConstraintLayout ssvipContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvRealMoneyPerDay,
      @NonNull CustomRollingTextView tvRealmoney, @NonNull TextView tvTime,
      @NonNull FrameLayout tvTimeContainer, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.qbVipBonusNum = qbVipBonusNum;
    this.qbVipCheckBonus = qbVipCheckBonus;
    this.qbVipCoinIcon = qbVipCoinIcon;
    this.qbVipCoinNum = qbVipCoinNum;
    this.qbVipPercent = qbVipPercent;
    this.qbVipPercentBack = qbVipPercentBack;
    this.qbVipPrice = qbVipPrice;
    this.qbVipPriceUnit = qbVipPriceUnit;
    this.qbvipContainer = qbvipContainer;
    this.rechargeContainer = rechargeContainer;
    this.rechargeCouponImg = rechargeCouponImg;
    this.rechargeSelectedBorder = rechargeSelectedBorder;
    this.rechargeTopItemBonus = rechargeTopItemBonus;
    this.rechargeTopItemBubbleBg = rechargeTopItemBubbleBg;
    this.rechargeTopItemCoins = rechargeTopItemCoins;
    this.rechargeTopItemIcon = rechargeTopItemIcon;
    this.rechargeTopItemPercent = rechargeTopItemPercent;
    this.rechargeTopItemPrice = rechargeTopItemPrice;
    this.rechargeVipBg = rechargeVipBg;
    this.rechargeVipImg = rechargeVipImg;
    this.ssvipContainer = ssvipContainer;
    this.tvDesc = tvDesc;
    this.tvRealMoneyPerDay = tvRealMoneyPerDay;
    this.tvRealmoney = tvRealmoney;
    this.tvTime = tvTime;
    this.tvTimeContainer = tvTimeContainer;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attaching
    // follows separately, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.retain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetainItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and reaches the exception below, with
    // id set to the lookup that failed.
    missingId: {
      // The root view itself is the "constraint" layout.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Each id is assigned before its search so the error message can name it; with several
      // children missing, this sequence decides which one is reported, starting here with
      // qb_vip_bonus_num.
      id = R.id.qb_vip_bonus_num;
      TextView qbVipBonusNum = ViewBindings.findChildViewById(rootView, id);
      if (qbVipBonusNum == null) {
        break missingId;
      }

      id = R.id.qb_vip_check_bonus;
      TextView qbVipCheckBonus = ViewBindings.findChildViewById(rootView, id);
      if (qbVipCheckBonus == null) {
        break missingId;
      }

      id = R.id.qb_vip_coin_icon;
      ImageView qbVipCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (qbVipCoinIcon == null) {
        break missingId;
      }

      id = R.id.qb_vip_coin_num;
      TextView qbVipCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (qbVipCoinNum == null) {
        break missingId;
      }

      id = R.id.qb_vip_percent;
      // The inferred generic type adds a cast at this assignment, so a view with this id of the
      // wrong class throws ClassCastException instead of breaking out.
      CustomRollingTextView qbVipPercent = ViewBindings.findChildViewById(rootView, id);
      if (qbVipPercent == null) {
        break missingId;
      }

      id = R.id.qb_vip_percent_back;
      ImageView qbVipPercentBack = ViewBindings.findChildViewById(rootView, id);
      if (qbVipPercentBack == null) {
        break missingId;
      }

      id = R.id.qb_vip_price;
      TextView qbVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (qbVipPrice == null) {
        break missingId;
      }

      id = R.id.qb_vip_price_unit;
      TextView qbVipPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (qbVipPriceUnit == null) {
        break missingId;
      }

      // The qbvip section's container is found by searching from the root, like its children
      // above, not from inside this container.
      id = R.id.qbvip_container;
      ConstraintLayout qbvipContainer = ViewBindings.findChildViewById(rootView, id);
      if (qbvipContainer == null) {
        break missingId;
      }

      id = R.id.recharge_container;
      ConstraintLayout rechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rechargeContainer == null) {
        break missingId;
      }

      id = R.id.recharge_coupon_img;
      ImageView rechargeCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCouponImg == null) {
        break missingId;
      }

      id = R.id.recharge_selected_border;
      // A missing border view ends the binding like any other child, so every layout variant must
      // define recharge_selected_border.
      SuperView rechargeSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSelectedBorder == null) {
        break missingId;
      }

      id = R.id.recharge_top_item_bonus;
      TextView rechargeTopItemBonus = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTopItemBonus == null) {
        break missingId;
      }

      id = R.id.recharge_top_item_bubble_bg;
      ImageView rechargeTopItemBubbleBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTopItemBubbleBg == null) {
        break missingId;
      }

      id = R.id.recharge_top_item_coins;
      TextView rechargeTopItemCoins = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTopItemCoins == null) {
        break missingId;
      }

      id = R.id.recharge_top_item_icon;
      ImageView rechargeTopItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTopItemIcon == null) {
        break missingId;
      }

      id = R.id.recharge_top_item_percent;
      CustomRollingTextView rechargeTopItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTopItemPercent == null) {
        break missingId;
      }

      id = R.id.recharge_top_item_price;
      TextView rechargeTopItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTopItemPrice == null) {
        break missingId;
      }

      id = R.id.recharge_vip_bg;
      // Being typed as View, this lookup can fail only when the id is absent, never through a
      // class mismatch.
      View rechargeVipBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeVipBg == null) {
        break missingId;
      }

      id = R.id.recharge_vip_img;
      ImageView rechargeVipImg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeVipImg == null) {
        break missingId;
      }

      // The ssvip container gets the same required lookup, so a layout defining only one of the
      // VIP sections cannot bind.
      id = R.id.ssvip_container;
      ConstraintLayout ssvipContainer = ViewBindings.findChildViewById(rootView, id);
      if (ssvipContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRealMoneyPerDay;
      TextView tvRealMoneyPerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoneyPerDay == null) {
        break missingId;
      }

      // Another CustomRollingTextView lookup, subject to the same class check as the percent views
      // above.
      id = R.id.tvRealmoney;
      CustomRollingTextView tvRealmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealmoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeContainer;
      // The time container is a FrameLayout separate from tvTime; both ids must exist for the
      // binding to be created.
      FrameLayout tvTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      // The last lookup; reaching past this check means every child resolved and the instance can
      // be built.
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast a second time here, which always succeeds because the same cast already
      // passed at the top of the block.
      return new RetainItemBinding((ConstraintLayout) rootView, constraint, qbVipBonusNum,
          qbVipCheckBonus, qbVipCoinIcon, qbVipCoinNum, qbVipPercent, qbVipPercentBack,
          qbVipPrice, qbVipPriceUnit, qbvipContainer, rechargeContainer, rechargeCouponImg,
          rechargeSelectedBorder, rechargeTopItemBonus, rechargeTopItemBubbleBg, rechargeTopItemCoins,
          rechargeTopItemIcon, rechargeTopItemPercent, rechargeTopItemPrice, rechargeVipBg,
          rechargeVipImg, ssvipContainer, tvDesc, tvRealMoneyPerDay, tvRealmoney, tvTime,
          tvTimeContainer, tvTitle, tvType);
    }
    // Example: if every lookup through tvTime succeeds but tvTimeContainer is absent, id holds its
    // value and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
