/*
 * Wraps the inflated activity_wallet layout and gives typed access to its title bar and its five
 * text views. inflate inflates the layout and passes the root to bind. bind finds each view by id,
 * in field order, and either returns a complete binding or throws with the name of the first id
 * that is missing.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.style.view.actionbar.AndlangBar;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndlangBar titleBar;

  @NonNull
  public final TextView tvBonusNumber;

  @NonNull
  public final TextView tvCoinNumber;

  @NonNull
  public final TextView tvRechargeRecord;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvTransaction;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull AndlangBar titleBar,
      @NonNull TextView tvBonusNumber, @NonNull TextView tvCoinNumber,
      @NonNull TextView tvRechargeRecord, @NonNull TextView tvTopUp, @NonNull TextView tvTransaction) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvBonusNumber = tvBonusNumber;
    this.tvCoinNumber = tvCoinNumber;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvTopUp = tvTopUp;
    this.tvTransaction = tvTransaction;
  }

  /**
   * Returns the same LinearLayout that bind cast from the view it received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView attaches
    // the root, which must then be given a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds exactly the id of the view that
    // was not found.
    int id;
    // A null from any lookup leaves this block early; nothing after the first missing view is
    // searched.
    missingId: {
      id = R.id.title_bar;
      AndlangBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBonusNumber;
      TextView tvBonusNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNumber == null) {
        break missingId;
      }

      id = R.id.tvCoinNumber;
      TextView tvCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber == null) {
        break missingId;
      }

      id = R.id.tvRechargeRecord;
      TextView tvRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, titleBar, tvBonusNumber,
          tvCoinNumber, tvRechargeRecord, tvTopUp, tvTransaction);
    }
    // For example, if title_bar is absent, id is still R.id.title_bar, and the message reports
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
