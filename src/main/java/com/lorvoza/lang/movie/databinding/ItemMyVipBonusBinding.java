/*
 * Wraps the item_my_vip_bonus layout, whose ConstraintLayout root holds eleven required views, in
 * typed references. inflate builds the tree from R.layout.item_my_vip_bonus and passes its root to
 * bind. bind finds each child by id in a fixed order, from my_qbvip_part_title to
 * recharge_vip_img, and passes them all to the private constructor. If any lookup fails, bind
 * throws with that view's resource name and no instance is made, so each public field is non-null
 * on any instance that exists.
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

public final class ItemMyVipBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myQbvipPartTitle;

  @NonNull
  public final TextView myVipCancel;

  @NonNull
  public final TextView qbVipBonusNum;

  @NonNull
  public final TextView qbVipCheckBonus;

  @NonNull
  public final ImageView qbVipCoinIcon;

  @NonNull
  public final TextView qbVipCoinNum;

  @NonNull
  public final TextView qbVipExpire;

  @NonNull
  public final TextView qbVipPercent;

  @NonNull
  public final ImageView qbVipPercentBack;

  /**
   * Declared as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View rechargeVipBg;

  @NonNull
  public final ImageView rechargeVipImg;

  /**
   * Private; bind is the only caller, and it has already checked all eleven arguments for null.
   */
  private ItemMyVipBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myQbvipPartTitle, @NonNull TextView myVipCancel,
      @NonNull TextView qbVipBonusNum, @NonNull TextView qbVipCheckBonus,
      @NonNull ImageView qbVipCoinIcon, @NonNull TextView qbVipCoinNum,
      @NonNull TextView qbVipExpire, @NonNull TextView qbVipPercent,
      @NonNull ImageView qbVipPercentBack, @NonNull View rechargeVipBg,
      @NonNull ImageView rechargeVipImg) {
    this.rootView = rootView;
    this.myQbvipPartTitle = myQbvipPartTitle;
    this.myVipCancel = myVipCancel;
    this.qbVipBonusNum = qbVipBonusNum;
    this.qbVipCheckBonus = qbVipCheckBonus;
    this.qbVipCoinIcon = qbVipCoinIcon;
    this.qbVipCoinNum = qbVipCoinNum;
    this.qbVipExpire = qbVipExpire;
    this.qbVipPercent = qbVipPercent;
    this.qbVipPercentBack = qbVipPercentBack;
    this.rechargeVipBg = rechargeVipBg;
    this.rechargeVipImg = rechargeVipImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVipBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVipBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root suitable layout params, while false stops it from
    // attaching. Attaching follows below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_vip_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVipBonusBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, and a null result breaks to the shared throw with
    // that id. For example, if the first six views are found and qb_vip_expire is not, id is left
    // at R.id.qb_vip_expire and the message ends with that name; later views are never searched.
    missingId: {
      id = R.id.my_qbvip_part_title;
      TextView myQbvipPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (myQbvipPartTitle == null) {
        break missingId;
      }

      id = R.id.my_vip_cancel;
      TextView myVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (myVipCancel == null) {
        break missingId;
      }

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
      // The found view is assigned to an ImageView; a view of another class under this id throws
      // ClassCastException here instead of failing later.
      ImageView qbVipCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (qbVipCoinIcon == null) {
        break missingId;
      }

      id = R.id.qb_vip_coin_num;
      TextView qbVipCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (qbVipCoinNum == null) {
        break missingId;
      }

      id = R.id.qb_vip_expire;
      TextView qbVipExpire = ViewBindings.findChildViewById(rootView, id);
      if (qbVipExpire == null) {
        break missingId;
      }

      id = R.id.qb_vip_percent;
      TextView qbVipPercent = ViewBindings.findChildViewById(rootView, id);
      if (qbVipPercent == null) {
        break missingId;
      }

      id = R.id.qb_vip_percent_back;
      ImageView qbVipPercentBack = ViewBindings.findChildViewById(rootView, id);
      if (qbVipPercentBack == null) {
        break missingId;
      }

      id = R.id.recharge_vip_bg;
      // Any view class is accepted here, so only a missing view can stop binding at this step.
      View rechargeVipBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeVipBg == null) {
        break missingId;
      }

      id = R.id.recharge_vip_img;
      ImageView rechargeVipImg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeVipImg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several neighbours
      // share the TextView type and a swap would still compile.
      return new ItemMyVipBonusBinding((ConstraintLayout) rootView, myQbvipPartTitle, myVipCancel,
          qbVipBonusNum, qbVipCheckBonus, qbVipCoinIcon, qbVipCoinNum, qbVipExpire, qbVipPercent,
          qbVipPercentBack, rechargeVipBg, rechargeVipImg);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
