/*
 * Binds the views of the dialog_recharge_lock_ep layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and then hand its root to
 * bind, and a caller with an already inflated root can call bind directly. bind resolves all
 * twenty-four children below the root and wraps the llTimeLeft subtree in its own binding. Only
 * after every lookup succeeds does it construct the instance, so any instance that exists holds
 * every view. The instance keeps no other state, and its fields are fixed references into the one
 * tree it was built from.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class DialogRechargeLockEpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icUnlock;

  @NonNull
  public final ImageView icUnlockUnable;

  @NonNull
  public final LinearLayout llBalanceAndOff;

  @NonNull
  public final LinearLayout llDiscounts;

  /**
   * Holds a nested binding rather than a view, because the llTimeLeft ID marks a subtree that
   * RechargeDiscountsOffCountDownBinding resolves on its own.
   */
  @NonNull
  public final RechargeDiscountsOffCountDownBinding llTimeLeft;

  @NonNull
  public final ConstraintLayout normalRechargeTitle;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView rechargeDialogPrice;

  @NonNull
  public final TextView rechargeDialogPriceCoins;

  @NonNull
  public final ImageView rechargeDialogPriceIcon;

  @NonNull
  public final LinearLayout rechargePayTypeContainer;

  @NonNull
  public final HorizontalScrollView rechargePayTypeScroller;

  @NonNull
  public final View topSplitLine;

  @NonNull
  public final SuperTextView tvActual;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvKcoin;

  @NonNull
  public final TextView tvUnlockDesc;

  @NonNull
  public final TextView tvUnlockTitle;

  @NonNull
  public final TextView tvUnlockUnableTitle;

  @NonNull
  public final ConstraintLayout unlockCl;

  @NonNull
  public final ConstraintLayout unlockClUnable;

  @NonNull
  public final ImageView vipOnlyBg;

  @NonNull
  public final LinearLayout vipOnlyTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already found; the
   * constructor stores them and checks nothing itself.
   */
  private DialogRechargeLockEpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icUnlock, @NonNull ImageView icUnlockUnable,
      @NonNull LinearLayout llBalanceAndOff, @NonNull LinearLayout llDiscounts,
      @NonNull RechargeDiscountsOffCountDownBinding llTimeLeft,
      @NonNull ConstraintLayout normalRechargeTitle, @NonNull RecyclerView rcList,
      @NonNull TextView rechargeDialogPrice, @NonNull TextView rechargeDialogPriceCoins,
      @NonNull ImageView rechargeDialogPriceIcon, @NonNull LinearLayout rechargePayTypeContainer,
      @NonNull HorizontalScrollView rechargePayTypeScroller, @NonNull View topSplitLine,
      @NonNull SuperTextView tvActual, @NonNull TextView tvAmount, @NonNull TextView tvDiscount,
      @NonNull TextView tvKcoin, @NonNull TextView tvUnlockDesc, @NonNull TextView tvUnlockTitle,
      @NonNull TextView tvUnlockUnableTitle, @NonNull ConstraintLayout unlockCl,
      @NonNull ConstraintLayout unlockClUnable, @NonNull ImageView vipOnlyBg,
      @NonNull LinearLayout vipOnlyTitle) {
    this.rootView = rootView;
    this.icUnlock = icUnlock;
    this.icUnlockUnable = icUnlockUnable;
    this.llBalanceAndOff = llBalanceAndOff;
    this.llDiscounts = llDiscounts;
    this.llTimeLeft = llTimeLeft;
    this.normalRechargeTitle = normalRechargeTitle;
    this.rcList = rcList;
    this.rechargeDialogPrice = rechargeDialogPrice;
    this.rechargeDialogPriceCoins = rechargeDialogPriceCoins;
    this.rechargeDialogPriceIcon = rechargeDialogPriceIcon;
    this.rechargePayTypeContainer = rechargePayTypeContainer;
    this.rechargePayTypeScroller = rechargePayTypeScroller;
    this.topSplitLine = topSplitLine;
    this.tvActual = tvActual;
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvKcoin = tvKcoin;
    this.tvUnlockDesc = tvUnlockDesc;
    this.tvUnlockTitle = tvUnlockTitle;
    this.tvUnlockUnableTitle = tvUnlockUnableTitle;
    this.unlockCl = unlockCl;
    this.unlockClUnable = unlockClUnable;
    this.vipOnlyBg = vipOnlyBg;
    this.vipOnlyTitle = vipOnlyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root object that was passed to bind, typed as LinearLayout so callers need
    // no cast.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root view, so the root
   * gets no layout parameters until something adds it to a container.
   */
  @NonNull
  public static DialogRechargeLockEpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeLockEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout parameters from
    // it without adding the view; the add happens by hand below. When attachToParent is true the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_recharge_lock_ep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so if an ID is missing the exception comes with the
    // view already attached to its parent.
    return bind(root);
  }

  @NonNull
  public static DialogRechargeLockEpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; running past the block, instead of returning inside it, is the only path to the
    // throw below.
    missingId: {
      id = R.id.ic_unlock;
      ImageView icUnlock = ViewBindings.findChildViewById(rootView, id);
      if (icUnlock == null) {
        break missingId;
      }

      id = R.id.ic_unlock_unable;
      ImageView icUnlockUnable = ViewBindings.findChildViewById(rootView, id);
      if (icUnlockUnable == null) {
        break missingId;
      }

      id = R.id.llBalanceAndOff;
      LinearLayout llBalanceAndOff = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceAndOff == null) {
        break missingId;
      }

      id = R.id.llDiscounts;
      LinearLayout llDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }

      id = R.id.llTimeLeft;
      // Fetched as a plain View and handed to the nested binding's bind; any exception from that
      // call leaves this method before normal_recharge_title and the later IDs are checked.
      View llTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLeft == null) {
        break missingId;
      }
      RechargeDiscountsOffCountDownBinding binding_llTimeLeft
          = RechargeDiscountsOffCountDownBinding.bind(llTimeLeft);

      id = R.id.normal_recharge_title;
      ConstraintLayout normalRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalRechargeTitle == null) {
        break missingId;
      }

      id = R.id.rcList;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.recharge_dialog_price;
      TextView rechargeDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDialogPrice == null) {
        break missingId;
      }

      id = R.id.recharge_dialog_price_coins;
      TextView rechargeDialogPriceCoins = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDialogPriceCoins == null) {
        break missingId;
      }

      id = R.id.recharge_dialog_price_icon;
      ImageView rechargeDialogPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDialogPriceIcon == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type_container;
      LinearLayout rechargePayTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeContainer == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type_scroller;
      HorizontalScrollView rechargePayTypeScroller = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeScroller == null) {
        break missingId;
      }

      id = R.id.top_split_line;
      View topSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (topSplitLine == null) {
        break missingId;
      }

      id = R.id.tvActual;
      SuperTextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported: if tvAmount and tvKcoin were both absent,
      // the search stops here and the message names tvAmount's ID, never tvKcoin's.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvKcoin;
      TextView tvKcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvKcoin == null) {
        break missingId;
      }

      id = R.id.tv_unlock_desc;
      TextView tvUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDesc == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_unable_title;
      TextView tvUnlockUnableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockUnableTitle == null) {
        break missingId;
      }

      id = R.id.unlock_cl;
      ConstraintLayout unlockCl = ViewBindings.findChildViewById(rootView, id);
      if (unlockCl == null) {
        break missingId;
      }

      id = R.id.unlock_cl_unable;
      ConstraintLayout unlockClUnable = ViewBindings.findChildViewById(rootView, id);
      if (unlockClUnable == null) {
        break missingId;
      }

      id = R.id.vip_only_bg;
      ImageView vipOnlyBg = ViewBindings.findChildViewById(rootView, id);
      if (vipOnlyBg == null) {
        break missingId;
      }

      id = R.id.vip_only_title;
      LinearLayout vipOnlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipOnlyTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed, so a root of
      // another type still finds all its views and then fails with ClassCastException rather than
      // the missing-view error.
      return new DialogRechargeLockEpBinding((LinearLayout) rootView, icUnlock, icUnlockUnable,
          llBalanceAndOff, llDiscounts, binding_llTimeLeft, normalRechargeTitle, rcList,
          rechargeDialogPrice, rechargeDialogPriceCoins, rechargeDialogPriceIcon,
          rechargePayTypeContainer, rechargePayTypeScroller, topSplitLine, tvActual, tvAmount,
          tvDiscount, tvKcoin, tvUnlockDesc, tvUnlockTitle, tvUnlockUnableTitle, unlockCl,
          unlockClUnable, vipOnlyBg, vipOnlyTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in a readable name such as id/tvKcoin; NullPointerException matches the NonNull
    // contract on the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
