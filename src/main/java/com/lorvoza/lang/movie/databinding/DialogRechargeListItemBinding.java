/*
 * Wraps one recharge list item, a ConstraintLayout root with ten child views, in final typed
 * fields. The children are image, frame, text and SuperTextView views, plus two fields typed as
 * plain View. inflate produces the item's tree and passes its root to bind. bind resolves the
 * children in declaration order and builds the binding only if all ten are found. The first
 * missing id is named in a NullPointerException. The class adds no behaviour to the views; it only
 * holds references to them, so a list adapter can reach the views of each row without repeated id
 * lookups.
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
import com.obvavex.view.ss.SuperTextView;

/**
 * Holds the views of R.layout.dialog_recharge_list_item. One coin package in the recharge list.
 */
public final class DialogRechargeListItemBinding implements ViewBinding {
  /**
   * Exposed by getRoot, for example as a list row's item view. bind casts the passed root to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView rechargeItemPlusIcon;

  @NonNull
  public final FrameLayout rechargeItemTagContainer;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup. Only its presence is
   * checked, never its class.
   */
  @NonNull
  public final View rechargeSelectedBorder;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGiveCoin;

  /**
   * SuperTextView, like tvTag below, comes from the com.obvavex.view.ss package. A view with this
   * id that is not of that class fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvRealMoney;

  @NonNull
  public final SuperTextView tvTag;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as plain View, like rechargeSelectedBorder, so the lookup for vRecommend cannot fail on
   * type, only on absence.
   */
  @NonNull
  public final View vRecommend;

  private DialogRechargeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommend, @NonNull ImageView rechargeItemPlusIcon,
      @NonNull FrameLayout rechargeItemTagContainer, @NonNull View rechargeSelectedBorder,
      @NonNull TextView tvCoin, @NonNull TextView tvGiveCoin, @NonNull SuperTextView tvRealMoney,
      @NonNull SuperTextView tvTag, @NonNull TextView tvTotal, @NonNull View vRecommend) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.rechargeItemPlusIcon = rechargeItemPlusIcon;
    this.rechargeItemTagContainer = rechargeItemTagContainer;
    this.rechargeSelectedBorder = rechargeSelectedBorder;
    this.tvCoin = tvCoin;
    this.tvGiveCoin = tvGiveCoin;
    this.tvRealMoney = tvRealMoney;
    this.tvTag = tvTag;
    this.tvTotal = tvTotal;
    this.vRecommend = vRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the item root for bind, and parent only supplies
    // layout params. A list row is normally added by its container, so attachToParent is usually
    // false.
    View root = inflater.inflate(R.layout.dialog_recharge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeListItemBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      // Lookups follow the field order, ivRecommend through vRecommend. If tvCoin and tvTotal are
      // both missing, the message names tvCoin, the first one reached.
      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.recharge_item_plus_icon;
      ImageView rechargeItemPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemPlusIcon == null) {
        break missingId;
      }

      // The FrameLayout cast applies to whatever view has recharge_item_tag_container; a mismatch
      // is a ClassCastException, not the missing-id error.
      id = R.id.recharge_item_tag_container;
      FrameLayout rechargeItemTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemTagContainer == null) {
        break missingId;
      }

      id = R.id.recharge_selected_border;
      View rechargeSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSelectedBorder == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvGiveCoin;
      TextView tvGiveCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoin == null) {
        break missingId;
      }

      id = R.id.tvRealMoney;
      // Ordering example: a layout that lacks only tvRealMoney passes the six checks above, sets
      // id to R.id.tvRealMoney, and breaks before tvTag, tvTotal and vRecommend are searched.
      SuperTextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tvTag;
      SuperTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vRecommend;
      View vRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vRecommend == null) {
        break missingId;
      }

      // All ten references were null-checked above, so every @NonNull field holds for any instance
      // returned, and the root cast runs last.
      return new DialogRechargeListItemBinding((ConstraintLayout) rootView, ivRecommend,
          rechargeItemPlusIcon, rechargeItemTagContainer, rechargeSelectedBorder, tvCoin,
          tvGiveCoin, tvRealMoney, tvTag, tvTotal, vRecommend);
    }
    // The id left from the last assignment is the missing one, and getResourceName renders it as
    // package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
