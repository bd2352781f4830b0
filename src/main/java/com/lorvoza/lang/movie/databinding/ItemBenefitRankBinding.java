/*
 * Holds typed references to the views of the item_benefit_rank layout: a ConstraintLayout root and
 * eleven required children, which are eight TextViews, two ImageViews and one SuperTextView. Both
 * inflate overloads end in bind, which looks up each child by id and builds the instance. bind can
 * also be called on its own with a view that was inflated elsewhere. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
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
import com.obvavex.view.ss.SuperTextView;

public final class ItemBenefitRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitItemBonus;

  @NonNull
  public final ImageView benefitItemCoins;

  @NonNull
  public final TextView benefitItemFriend;

  @NonNull
  public final TextView benefitItemId;

  /**
   * Declared as SuperTextView, so bind throws ClassCastException if the layout puts another view
   * class under benefit_item_me.
   */
  @NonNull
  public final SuperTextView benefitItemMe;

  @NonNull
  public final TextView benefitItemRankIndex;

  @NonNull
  public final ImageView benefitItemRankTop1;

  @NonNull
  public final TextView benefitItemTitleFriend;

  @NonNull
  public final TextView benefitItemTitleRank;

  @NonNull
  public final TextView benefitItemTitleReward;

  @NonNull
  public final TextView benefitItemTitleUser;

  private ItemBenefitRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitItemBonus, @NonNull ImageView benefitItemCoins,
      @NonNull TextView benefitItemFriend, @NonNull TextView benefitItemId,
      @NonNull SuperTextView benefitItemMe, @NonNull TextView benefitItemRankIndex,
      @NonNull ImageView benefitItemRankTop1, @NonNull TextView benefitItemTitleFriend,
      @NonNull TextView benefitItemTitleRank, @NonNull TextView benefitItemTitleReward,
      @NonNull TextView benefitItemTitleUser) {
    this.rootView = rootView;
    this.benefitItemBonus = benefitItemBonus;
    this.benefitItemCoins = benefitItemCoins;
    this.benefitItemFriend = benefitItemFriend;
    this.benefitItemId = benefitItemId;
    this.benefitItemMe = benefitItemMe;
    this.benefitItemRankIndex = benefitItemRankIndex;
    this.benefitItemRankTop1 = benefitItemRankTop1;
    this.benefitItemTitleFriend = benefitItemTitleFriend;
    this.benefitItemTitleRank = benefitItemTitleRank;
    this.benefitItemTitleReward = benefitItemTitleReward;
    this.benefitItemTitleUser = benefitItemTitleUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and the caller must
   * attach it somewhere itself.
   */
  @NonNull
  public static ItemBenefitRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, which would make it return the parent
    // instead of the root. A non-null parent still supplies fitting layout params, and addView
    // below does the attaching, so bind always gets the layout's own root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_benefit_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast when the instance is built throws
   * ClassCastException.
   */
  @NonNull
  public static ItemBenefitRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out of this block on null, so id names
    // the failing view. Checks run in field order and stop at the first gap. If benefit_item_bonus
    // is found but benefit_item_coins is not, id stays R.id.benefit_item_coins and the other nine
    // lookups are skipped.
    missingId: {
      id = R.id.benefit_item_bonus;
      TextView benefitItemBonus = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemBonus == null) {
        break missingId;
      }

      id = R.id.benefit_item_coins;
      ImageView benefitItemCoins = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemCoins == null) {
        break missingId;
      }

      id = R.id.benefit_item_friend;
      TextView benefitItemFriend = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemFriend == null) {
        break missingId;
      }

      id = R.id.benefit_item_id;
      TextView benefitItemId = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemId == null) {
        break missingId;
      }

      id = R.id.benefit_item_me;
      SuperTextView benefitItemMe = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemMe == null) {
        break missingId;
      }

      id = R.id.benefit_item_rank_index;
      TextView benefitItemRankIndex = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemRankIndex == null) {
        break missingId;
      }

      id = R.id.benefit_item_rank_top1;
      ImageView benefitItemRankTop1 = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemRankTop1 == null) {
        break missingId;
      }

      id = R.id.benefit_item_title_friend;
      TextView benefitItemTitleFriend = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemTitleFriend == null) {
        break missingId;
      }

      id = R.id.benefit_item_title_rank;
      TextView benefitItemTitleRank = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemTitleRank == null) {
        break missingId;
      }

      id = R.id.benefit_item_title_reward;
      TextView benefitItemTitleReward = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemTitleReward == null) {
        break missingId;
      }

      id = R.id.benefit_item_title_user;
      TextView benefitItemTitleUser = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemTitleUser == null) {
        break missingId;
      }

      return new ItemBenefitRankBinding((ConstraintLayout) rootView, benefitItemBonus,
          benefitItemCoins, benefitItemFriend, benefitItemId, benefitItemMe, benefitItemRankIndex,
          benefitItemRankTop1, benefitItemTitleFriend, benefitItemTitleRank, benefitItemTitleReward,
          benefitItemTitleUser);
    }
    // getResourceName turns the int id into its package:id/name form, so in the example above the
    // message names the view and ends in id/benefit_item_coins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
