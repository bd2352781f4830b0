/*
 * Binds the views of the dialog_recharge_second_times_recharge layout to typed fields on a
 * LinearLayout root. Both inflate methods build the tree and delegate to bind. bind looks up all
 * fifteen children below the root, and only when each one is present does it cast the root and
 * build the instance. Callers read the public fields, and nothing in the binding changes after
 * construction.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class DialogRechargeSecondTimesRechargeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvActualMoney;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvEnds;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvMillSeconds;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores what it is given.
   */
  private DialogRechargeSecondTimesRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPlay, @NonNull LinearLayout llTime,
      @NonNull TextView tvActualMoney, @NonNull TextView tvBonus, @NonNull TextView tvCoin,
      @NonNull TextView tvDot1, @NonNull TextView tvDot2, @NonNull TextView tvEnds,
      @NonNull TextView tvExtra, @NonNull TextView tvMillSeconds, @NonNull TextView tvMinute,
      @NonNull TextView tvMoney, @NonNull TextView tvSeconds, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPlay = llPlay;
    this.llTime = llTime;
    this.tvActualMoney = tvActualMoney;
    this.tvBonus = tvBonus;
    this.tvCoin = tvCoin;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvEnds = tvEnds;
    this.tvExtra = tvExtra;
    this.tvMillSeconds = tvMillSeconds;
    this.tvMinute = tvMinute;
    this.tvMoney = tvMoney;
    this.tvSeconds = tvSeconds;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeSecondTimesRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout parameters, so
    // they take effect only once the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeSecondTimesRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters, but the view is not attached here; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_recharge_second_times_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeSecondTimesRechargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field order, and the first absent ID ends the search: if tvDot1 is present
      // but tvDot2 is missing, id holds tvDot2's ID when the block is left.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvActualMoney;
      TextView tvActualMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvActualMoney == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tvDot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tvEnds;
      TextView tvEnds = ViewBindings.findChildViewById(rootView, id);
      if (tvEnds == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvMillSeconds;
      TextView tvMillSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvMillSeconds == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups pass, so a wrong root type
      // fails here with ClassCastException, not with the missing-view message.
      return new DialogRechargeSecondTimesRechargeBinding((LinearLayout) rootView, ivClose, llPlay,
          llTime, tvActualMoney, tvBonus, tvCoin, tvDot1, tvDot2, tvEnds, tvExtra, tvMillSeconds,
          tvMinute, tvMoney, tvSeconds, tvTip);
    }
    // Converts the failed numeric ID into its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
