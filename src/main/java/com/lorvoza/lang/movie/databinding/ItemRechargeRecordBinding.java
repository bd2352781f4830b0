/*
 * Holds typed references to the views of the item_recharge_record layout so callers do not repeat
 * view lookups. Either inflate overload builds the layout and hands its root to bind. bind finds
 * five required children by id in a fixed order and constructs the binding only when every one is
 * found. Otherwise it throws with the resource name of the first id that was missing. getRoot
 * returns the LinearLayout that bind cast from the view it was given.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoinNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private ItemRechargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemBg, @NonNull TextView tvAmount,
      @NonNull TextView tvCoinNumber, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clItemBg = clItemBg;
    this.tvAmount = tvAmount;
    this.tvCoinNumber = tvCoinNumber;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but it is never
    // attached here. The explicit addView below is the only attach step, so the root joins the
    // parent before bind runs. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found. For
    // example, if tvAmount is absent, id still equals R.id.tvAmount when the block exits.
    int id;
    missingId: {
      id = R.id.clItemBg;
      ConstraintLayout clItemBg = ViewBindings.findChildViewById(rootView, id);
      if (clItemBg == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCoinNumber;
      TextView tvCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ItemRechargeRecordBinding((LinearLayout) rootView, clItemBg, tvAmount,
          tvCoinNumber, tvTime, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
