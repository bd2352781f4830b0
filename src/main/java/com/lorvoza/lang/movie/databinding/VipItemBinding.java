/*
 * Binds the vip_item layout to typed fields for its root and twenty-one child views. The inflate
 * overloads build the tree and hand its root to bind, which can also be called on an existing
 * root. bind casts the root to ConstraintLayout before any lookup, then resolves each child ID in
 * a fixed order. It either returns a binding with every field set or throws with the name of the
 * first missing ID.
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

public final class VipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object that
   * getRoot() returns.
   */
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

  /**
   * CustomRollingTextView instances are found here, and a layout element of another class under
   * this ID fails at the assignment in bind rather than being skipped.
   */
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
  public final SuperView rechargeSelectedBorder;

  /**
   * Typed as plain View, so any widget class in the layout under this ID is accepted.
   */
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

  private VipItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraint,
      @NonNull TextView qbVipBonusNum, @NonNull TextView qbVipCheckBonus,
      @NonNull ImageView qbVipCoinIcon, @NonNull TextView qbVipCoinNum,
      @NonNull CustomRollingTextView qbVipPercent, @NonNull ImageView qbVipPercentBack,
      @NonNull TextView qbVipPrice, @NonNull TextView qbVipPriceUnit,
      @NonNull ConstraintLayout qbvipContainer, @NonNull SuperView rechargeSelectedBorder,
      @NonNull View rechargeVipBg, @NonNull ImageView rechargeVipImg,
      @NonNull ConstraintLayout ssvipContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvRealMoneyPerDay, @NonNull CustomRollingTextView tvRealmoney,
      @NonNull TextView tvTime, @NonNull FrameLayout tvTimeContainer, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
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
    this.rechargeSelectedBorder = rechargeSelectedBorder;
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
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent; the root gets no layout params from
    // a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; passing true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the name of the failing ID is still available after a
    // break.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of a missing-view error. It also makes constraint and the root
      // the same instance.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Setting id before every lookup makes the exception name the first absent view in this
      // order; views after it are not searched.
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

      // The qbvip and ssvip containers are both required; a layout that leaves either one out
      // cannot be bound.
      id = R.id.qbvip_container;
      ConstraintLayout qbvipContainer = ViewBindings.findChildViewById(rootView, id);
      if (qbvipContainer == null) {
        break missingId;
      }

      id = R.id.recharge_selected_border;
      SuperView rechargeSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSelectedBorder == null) {
        break missingId;
      }

      id = R.id.recharge_vip_bg;
      View rechargeVipBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeVipBg == null) {
        break missingId;
      }

      id = R.id.recharge_vip_img;
      ImageView rechargeVipImg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeVipImg == null) {
        break missingId;
      }

      id = R.id.ssvip_container;
      ConstraintLayout ssvipContainer = ViewBindings.findChildViewById(rootView, id);
      if (ssvipContainer == null) {
        break missingId;
      }

      // Generated R.id names copy each layout ID as written, which is why camel-case names such as
      // tvDesc sit next to snake-case ones above.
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
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraint, matching the assignment
      // at the top of the block.
      return new VipItemBinding((ConstraintLayout) rootView, constraint, qbVipBonusNum,
          qbVipCheckBonus, qbVipCoinIcon, qbVipCoinNum, qbVipPercent, qbVipPercentBack, qbVipPrice,
          qbVipPriceUnit, qbvipContainer, rechargeSelectedBorder, rechargeVipBg, rechargeVipImg,
          ssvipContainer, tvDesc, tvRealMoneyPerDay, tvRealmoney, tvTime, tvTimeContainer, tvTitle,
          tvType);
    }
    // Only reached through a break. For example, if tvTime is the only ID absent, the first
    // sixteen lookups succeed, tvTime's breaks, and the message ends with that ID's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
