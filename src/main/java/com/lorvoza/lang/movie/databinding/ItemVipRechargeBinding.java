/*
 * Binds the views of the item_vip_recharge layout: a title, an original price, a rolling
 * real-price view and a tag container holding a rolling tag view. inflate builds the layout and
 * passes its root to bind. bind looks up the five children in a fixed order and stops at the first
 * one not found, throwing NullPointerException with that id's resource name. The binding is built
 * only when all five are present.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.CustomRollingTextView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ItemVipRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemVipRechargeOriginPrice;

  /**
   * Typed as the app's CustomRollingTextView, so the layout must declare that class for this id.
   */
  @NonNull
  public final CustomRollingTextView itemVipRechargeRealPrice;

  @NonNull
  public final TextView itemVipRechargeTitle;

  @NonNull
  public final ConstraintLayout rechargeItemTagContainer;

  /**
   * Typed as the library RollingTextView directly, unlike the real-price view, which uses the app
   * subclass.
   */
  @NonNull
  public final RollingTextView tvTag;

  private ItemVipRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemVipRechargeOriginPrice,
      @NonNull CustomRollingTextView itemVipRechargeRealPrice,
      @NonNull TextView itemVipRechargeTitle,
      @NonNull ConstraintLayout rechargeItemTagContainer, @NonNull RollingTextView tvTag) {
    this.rootView = rootView;
    this.itemVipRechargeOriginPrice = itemVipRechargeOriginPrice;
    this.itemVipRechargeRealPrice = itemVipRechargeRealPrice;
    this.itemVipRechargeTitle = itemVipRechargeTitle;
    this.rechargeItemTagContainer = rechargeItemTagContainer;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the explicit addView below is the only attach step. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRechargeBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so a break leaves it naming the missing child. For
    // example, a missing tag container leaves R.id.recharge_item_tag_container in id.
    int id;
    missingId: {
      id = R.id.item_vip_recharge_origin_price;
      TextView itemVipRechargeOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVipRechargeOriginPrice == null) {
        break missingId;
      }

      id = R.id.item_vip_recharge_real_price;
      // The return type is inferred from the variable. A view with this id that is not a
      // CustomRollingTextView throws ClassCastException here instead of being reported missing.
      CustomRollingTextView itemVipRechargeRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVipRechargeRealPrice == null) {
        break missingId;
      }

      id = R.id.item_vip_recharge_title;
      TextView itemVipRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVipRechargeTitle == null) {
        break missingId;
      }

      id = R.id.recharge_item_tag_container;
      ConstraintLayout rechargeItemTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemTagContainer == null) {
        break missingId;
      }

      id = R.id.tvTag;
      RollingTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemVipRechargeBinding((ConstraintLayout) rootView, itemVipRechargeOriginPrice,
          itemVipRechargeRealPrice, itemVipRechargeTitle, rechargeItemTagContainer, tvTag);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
