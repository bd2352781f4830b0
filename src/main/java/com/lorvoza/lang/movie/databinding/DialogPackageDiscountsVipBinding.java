/*
 * Binds the dialog_package_discounts_vip layout, rooted at a ConstraintLayout, to seventeen typed
 * references covering its containers, close icon, countdown pieces and price and discount texts.
 * Inflation goes through inflate, which delegates to bind. Bind looks up each child under the root
 * in a fixed order and either returns a fully populated instance or throws on the first absent
 * one. Every field is final and set once in the private constructor, which only bind calls.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class DialogPackageDiscountsVipBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clOffContainer;

  /**
   * Group is a ConstraintLayout helper: visibility set on it applies to every view it references
   * in the layout, so callers can show or hide all of them through this one field.
   */
  @NonNull
  public final Group groupCountdown;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final SuperTextView tvDesc;

  @NonNull
  public final SuperTextView tvMillSeconds;

  @NonNull
  public final SuperTextView tvMins;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOffPercent;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final SuperTextView tvSeconds;

  @NonNull
  public final SuperTextView tvSubBtn;

  @NonNull
  public final TextView tvTimeSplit1;

  @NonNull
  public final TextView tvTimeSplit2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private DialogPackageDiscountsVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clOffContainer,
      @NonNull Group groupCountdown, @NonNull ImageView ivClose, @NonNull TextView tvCountDown,
      @NonNull SuperTextView tvDesc, @NonNull SuperTextView tvMillSeconds,
      @NonNull SuperTextView tvMins, @NonNull TextView tvOff, @NonNull TextView tvOffPercent,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull SuperTextView tvSeconds,
      @NonNull SuperTextView tvSubBtn, @NonNull TextView tvTimeSplit1,
      @NonNull TextView tvTimeSplit2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clOffContainer = clOffContainer;
    this.groupCountdown = groupCountdown;
    this.ivClose = ivClose;
    this.tvCountDown = tvCountDown;
    this.tvDesc = tvDesc;
    this.tvMillSeconds = tvMillSeconds;
    this.tvMins = tvMins;
    this.tvOff = tvOff;
    this.tvOffPercent = tvOffPercent;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSeconds = tvSeconds;
    this.tvSubBtn = tvSubBtn;
    this.tvTimeSplit1 = tvTimeSplit1;
    this.tvTimeSplit2 = tvTimeSplit2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageDiscountsVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without layout params from any container;
    // the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageDiscountsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; attaching, when asked, is done by addView, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_package_discounts_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageDiscountsVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides what gets reported: if cl_container and
      // tv_title are both absent, only cl_container appears in the exception.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_off_container;
      ConstraintLayout clOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOffContainer == null) {
        break missingId;
      }

      id = R.id.group_countdown;
      Group groupCountdown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountdown == null) {
        break missingId;
      }

      // This id is written in camel case while the others use underscores; the lookup needs
      // exactly the identifier declared in the layout.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The library casts the found view to the inferred SuperTextView; a view of another class
      // under this id throws ClassCastException at this assignment instead of reaching the null
      // check.
      SuperTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_mill_seconds;
      SuperTextView tvMillSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvMillSeconds == null) {
        break missingId;
      }

      id = R.id.tv_mins;
      SuperTextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_off_percent;
      TextView tvOffPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPercent == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      SuperTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_sub_btn;
      SuperTextView tvSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubBtn == null) {
        break missingId;
      }

      id = R.id.tv_time_split_1;
      TextView tvTimeSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSplit1 == null) {
        break missingId;
      }

      id = R.id.tv_time_split_2;
      TextView tvTimeSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSplit2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all seventeen lookups succeeded; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogPackageDiscountsVipBinding((ConstraintLayout) rootView, clContainer,
          clOffContainer, groupCountdown, ivClose, tvCountDown, tvDesc, tvMillSeconds, tvMins, tvOff,
          tvOffPercent, tvOriginPrice, tvPrice, tvSeconds, tvSubBtn, tvTimeSplit1, tvTimeSplit2,
          tvTitle);
    }
    // After a break, id is the identifier of the missing view; getResourceName turns it into the
    // package:type/entry form, such as package:id/tv_sub_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
