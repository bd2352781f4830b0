/*
 * Gives typed access to the views of the dialog_coupon_guide layout. inflate builds the view tree
 * through a LayoutInflater and hands its root to bind. bind resolves twenty-five child ids one at
 * a time into locals and passes them, with the root, to the private constructor. Every field is
 * final and set only there, so a built binding keeps the same non-null references for its whole
 * life. A missing child ends the lookup early and surfaces as a NullPointerException naming that
 * id, so no half-filled binding is ever returned.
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
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperLinearLayout;
import com.obvavex.view.ss.SuperRelativeLayout;

/**
 * Implements ViewBinding only through getRoot. Nothing in the class reads or changes the views
 * after construction, so callers work on the public fields directly.
 */
public final class DialogCouponGuideBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. getRoot narrows the ViewBinding return type to
   * ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the matching id in bind. Its declared type is the
   * type bind's local is inferred as, so the view class in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final SuperConstraintLayout dCouponGuideBody;

  @NonNull
  public final SuperLinearLayout dCouponGuideBtn;

  @NonNull
  public final ConstraintLayout dCouponGuideCenter;

  @NonNull
  public final ImageView dCouponGuideClose;

  @NonNull
  public final TextView dCouponGuideCouponBonus;

  @NonNull
  public final TextView dCouponGuideCouponCheck;

  @NonNull
  public final TextView dCouponGuideCouponCheckDesc;

  @NonNull
  public final TextView dCouponGuideCouponCoins;

  @NonNull
  public final SuperConstraintLayout dCouponGuideCouponContainer;

  @NonNull
  public final SuperRelativeLayout dCouponGuideCouponSelect;

  @NonNull
  public final TextView dCouponGuideCouponTitle;

  @NonNull
  public final TextView dCouponGuideCouponTotal;

  @NonNull
  public final TextView dCouponGuideCouponTotalTitle;

  @NonNull
  public final TextView dCouponGuideDesc;

  @NonNull
  public final TextView dCouponGuidePrice;

  /**
   * The recharge fields match the coupon fields' view types one for one, except that there is no
   * recharge counterpart of dCouponGuideCouponCheckDesc.
   */
  @NonNull
  public final TextView dCouponGuideRechargeBonus;

  @NonNull
  public final TextView dCouponGuideRechargeCheck;

  @NonNull
  public final TextView dCouponGuideRechargeCoins;

  @NonNull
  public final SuperConstraintLayout dCouponGuideRechargeContainer;

  @NonNull
  public final SuperRelativeLayout dCouponGuideRechargeSelect;

  @NonNull
  public final TextView dCouponGuideRechargeTitle;

  @NonNull
  public final TextView dCouponGuideRechargeTotal;

  @NonNull
  public final TextView dCouponGuideRechargeTotalTitle;

  @NonNull
  public final TextView dCouponGuideSubPrice;

  @NonNull
  public final TextView dCouponGuideTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check. Arguments are matched by position, and most are TextView. A swapped pair in bind's
   * call would still compile and would silently bind the wrong views.
   */
  private DialogCouponGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperConstraintLayout dCouponGuideBody, @NonNull SuperLinearLayout dCouponGuideBtn,
      @NonNull ConstraintLayout dCouponGuideCenter, @NonNull ImageView dCouponGuideClose,
      @NonNull TextView dCouponGuideCouponBonus, @NonNull TextView dCouponGuideCouponCheck,
      @NonNull TextView dCouponGuideCouponCheckDesc, @NonNull TextView dCouponGuideCouponCoins,
      @NonNull SuperConstraintLayout dCouponGuideCouponContainer,
      @NonNull SuperRelativeLayout dCouponGuideCouponSelect,
      @NonNull TextView dCouponGuideCouponTitle, @NonNull TextView dCouponGuideCouponTotal,
      @NonNull TextView dCouponGuideCouponTotalTitle, @NonNull TextView dCouponGuideDesc,
      @NonNull TextView dCouponGuidePrice, @NonNull TextView dCouponGuideRechargeBonus,
      @NonNull TextView dCouponGuideRechargeCheck, @NonNull TextView dCouponGuideRechargeCoins,
      @NonNull SuperConstraintLayout dCouponGuideRechargeContainer,
      @NonNull SuperRelativeLayout dCouponGuideRechargeSelect,
      @NonNull TextView dCouponGuideRechargeTitle, @NonNull TextView dCouponGuideRechargeTotal,
      @NonNull TextView dCouponGuideRechargeTotalTitle, @NonNull TextView dCouponGuideSubPrice,
      @NonNull TextView dCouponGuideTitle) {
    this.rootView = rootView;
    this.dCouponGuideBody = dCouponGuideBody;
    this.dCouponGuideBtn = dCouponGuideBtn;
    this.dCouponGuideCenter = dCouponGuideCenter;
    this.dCouponGuideClose = dCouponGuideClose;
    this.dCouponGuideCouponBonus = dCouponGuideCouponBonus;
    this.dCouponGuideCouponCheck = dCouponGuideCouponCheck;
    this.dCouponGuideCouponCheckDesc = dCouponGuideCouponCheckDesc;
    this.dCouponGuideCouponCoins = dCouponGuideCouponCoins;
    this.dCouponGuideCouponContainer = dCouponGuideCouponContainer;
    this.dCouponGuideCouponSelect = dCouponGuideCouponSelect;
    this.dCouponGuideCouponTitle = dCouponGuideCouponTitle;
    this.dCouponGuideCouponTotal = dCouponGuideCouponTotal;
    this.dCouponGuideCouponTotalTitle = dCouponGuideCouponTotalTitle;
    this.dCouponGuideDesc = dCouponGuideDesc;
    this.dCouponGuidePrice = dCouponGuidePrice;
    this.dCouponGuideRechargeBonus = dCouponGuideRechargeBonus;
    this.dCouponGuideRechargeCheck = dCouponGuideRechargeCheck;
    this.dCouponGuideRechargeCoins = dCouponGuideRechargeCoins;
    this.dCouponGuideRechargeContainer = dCouponGuideRechargeContainer;
    this.dCouponGuideRechargeSelect = dCouponGuideRechargeSelect;
    this.dCouponGuideRechargeTitle = dCouponGuideRechargeTitle;
    this.dCouponGuideRechargeTotal = dCouponGuideRechargeTotal;
    this.dCouponGuideRechargeTotalTitle = dCouponGuideRechargeTotalTitle;
    this.dCouponGuideSubPrice = dCouponGuideSubPrice;
    this.dCouponGuideTitle = dCouponGuideTitle;
  }

  /**
   * Returns the very instance bind received, which is the layout's top-level view. This is not a
   * copy, and it is the view to add to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root tag get no parent
   * LayoutParams until something adds the view to a container.
   */
  @NonNull
  public static DialogCouponGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build LayoutParams, and never attaches there.
   * With attachToRoot false, LayoutInflater returns the inflated view itself rather than parent,
   * which is the root bind expects.
   */
  @NonNull
  public static DialogCouponGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon_guide, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // The one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. When a child is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Binds a view already inflated from this layout. Children are checked in field order, and the
   * first whose findChildViewById result is null ends the scan. rootView must be a ConstraintLayout, or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static DialogCouponGuideBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break missingId jumps past the return to the throw below, leaving id set to the lookup
    // that failed. Control leaves the block normally only through the return.
    missingId: {
      // findChildViewById is generic, so the local's declared type acts as the cast. A view of an
      // unrelated class under this id throws ClassCastException rather than being reported as
      // missing. A rootView that is not a ViewGroup makes this first lookup return null, so the
      // error names d_coupon_guide_body.
      id = R.id.d_coupon_guide_body;
      SuperConstraintLayout dCouponGuideBody = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideBody == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_btn;
      SuperLinearLayout dCouponGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideBtn == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_center;
      ConstraintLayout dCouponGuideCenter = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideCenter == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_close;
      ImageView dCouponGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideClose == null) {
        break missingId;
      }

      // Ids are checked in the alphabetical order of their names, which is also field order. When
      // several are absent, the message names the earliest: with both coupon_bonus and title
      // missing, it names coupon_bonus.
      id = R.id.d_coupon_guide_coupon_bonus;
      TextView dCouponGuideCouponBonus = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideCouponBonus == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_coupon_check;
      TextView dCouponGuideCouponCheck = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideCouponCheck == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_coupon_check_desc;
      TextView dCouponGuideCouponCheckDesc = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideCouponCheckDesc == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_coupon_coins;
      TextView dCouponGuideCouponCoins = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideCouponCoins == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_coupon_container;
      SuperConstraintLayout dCouponGuideCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideCouponContainer == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_coupon_select;
      SuperRelativeLayout dCouponGuideCouponSelect = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideCouponSelect == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_coupon_title;
      TextView dCouponGuideCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideCouponTitle == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_coupon_total;
      TextView dCouponGuideCouponTotal = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideCouponTotal == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_coupon_total_title;
      TextView dCouponGuideCouponTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideCouponTotalTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView. Every id here must therefore
      // sit below the root, and an id on the root view itself would come back null.
      id = R.id.d_coupon_guide_desc;
      TextView dCouponGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideDesc == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_price;
      TextView dCouponGuidePrice = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuidePrice == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_recharge_bonus;
      TextView dCouponGuideRechargeBonus = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideRechargeBonus == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_recharge_check;
      TextView dCouponGuideRechargeCheck = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideRechargeCheck == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_recharge_coins;
      TextView dCouponGuideRechargeCoins = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideRechargeCoins == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_recharge_container;
      SuperConstraintLayout dCouponGuideRechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideRechargeContainer == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_recharge_select;
      SuperRelativeLayout dCouponGuideRechargeSelect = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideRechargeSelect == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_recharge_title;
      TextView dCouponGuideRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideRechargeTitle == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_recharge_total;
      TextView dCouponGuideRechargeTotal = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideRechargeTotal == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_recharge_total_title;
      TextView dCouponGuideRechargeTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideRechargeTotalTitle == null) {
        break missingId;
      }

      id = R.id.d_coupon_guide_sub_price;
      TextView dCouponGuideSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideSubPrice == null) {
        break missingId;
      }

      // Last of the twenty-five lookups. An instance is built only after it succeeds, so no partly
      // bound object is ever created.
      id = R.id.d_coupon_guide_title;
      TextView dCouponGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (dCouponGuideTitle == null) {
        break missingId;
      }

      // The root cast runs last. A root of the wrong class that still holds all children passes
      // every lookup and fails only here.
      return new DialogCouponGuideBinding((ConstraintLayout) rootView, dCouponGuideBody,
          dCouponGuideBtn, dCouponGuideCenter, dCouponGuideClose, dCouponGuideCouponBonus,
          dCouponGuideCouponCheck, dCouponGuideCouponCheckDesc, dCouponGuideCouponCoins,
          dCouponGuideCouponContainer, dCouponGuideCouponSelect, dCouponGuideCouponTitle,
          dCouponGuideCouponTotal, dCouponGuideCouponTotalTitle, dCouponGuideDesc,
          dCouponGuidePrice, dCouponGuideRechargeBonus, dCouponGuideRechargeCheck,
          dCouponGuideRechargeCoins, dCouponGuideRechargeContainer, dCouponGuideRechargeSelect,
          dCouponGuideRechargeTitle, dCouponGuideRechargeTotal, dCouponGuideRechargeTotalTitle,
          dCouponGuideSubPrice, dCouponGuideTitle);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName gives
    // the full package:type/entry name, for example one ending in id/d_coupon_guide_desc when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout that lacks a required child, callers of both bind and inflate see this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
