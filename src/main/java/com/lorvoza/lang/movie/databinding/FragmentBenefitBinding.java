/*
 * Gives typed, non-null references to the views of the benefit page layout. inflate inflates that
 * layout without attaching it, adds it to the parent only if asked, and hands the root to bind.
 * bind checks 24 required ids one after another and stops at the first one absent. On success it
 * passes the found views to the private constructor, which stores them in final fields. On a miss
 * it throws a NullPointerException naming that id.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvoza.lang.movie.R;

/**
 * Holds the views of R.layout.fragment_benefit. The invite-friends page: total bonus, invite
 * code, share buttons, bonus steps and the ranking.
 */
public final class FragmentBenefitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type relies on the cast
   * done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitBonusTask1Bonus;

  @NonNull
  public final TextView benefitBonusTask2Bonus;

  @NonNull
  public final TextView benefitBonusTask3Bonus;

  @NonNull
  public final TextView benefitBonusTask4Bonus;

  @NonNull
  public final TextView benefitBonusTask5Bonus;

  /**
   * A Lottie animation view; the binding only holds the reference, so loading and playing the
   * animation is up to the code using it.
   */
  @NonNull
  public final LottieAnimationView benefitBtnHand;

  @NonNull
  public final LinearLayout benefitFlipContainer;

  @NonNull
  public final ImageView benefitInviteCodeBg;

  @NonNull
  public final TextView benefitInviteCodeText;

  @NonNull
  public final TextView benefitInviteRuleBtn;

  /**
   * bind sets no adapter or layout manager on this list; a RecyclerView lays out no rows until
   * both are set.
   */
  @NonNull
  public final RecyclerView benefitRankListList;

  @NonNull
  public final TextView benefitRankMyBonus;

  @NonNull
  public final TextView benefitRankMyCount;

  /**
   * A ConstraintLayout Group: its visibility is pushed to every view it references in the layout,
   * overriding visibility set on those views one by one.
   */
  @NonNull
  public final Group benefitRankMyGroup;

  @NonNull
  public final TextView benefitRankMyId;

  @NonNull
  public final TextView benefitRankMyIndex;

  @NonNull
  public final ImageView benefitShareBtnCopyIcon;

  @NonNull
  public final ImageView benefitShareBtnFbIcon;

  @NonNull
  public final ImageView benefitShareBtnMoreIcon;

  @NonNull
  public final ImageView benefitShareBtnWaIcon;

  @NonNull
  public final ImageView benefitTopBtnBg;

  @NonNull
  public final ImageView benefitTopRulesBtn;

  @NonNull
  public final TextView benefitTopTotalBonus;

  /**
   * A ViewFlipper shows one child at a time; the binding does not start automatic flipping.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Called only from bind once all lookups succeeded. Parameters must stay in the same order as
   * the call there, since many neighbours share a type and a swap would compile unnoticed.
   */
  private FragmentBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitBonusTask1Bonus, @NonNull TextView benefitBonusTask2Bonus,
      @NonNull TextView benefitBonusTask3Bonus, @NonNull TextView benefitBonusTask4Bonus,
      @NonNull TextView benefitBonusTask5Bonus, @NonNull LottieAnimationView benefitBtnHand,
      @NonNull LinearLayout benefitFlipContainer, @NonNull ImageView benefitInviteCodeBg,
      @NonNull TextView benefitInviteCodeText, @NonNull TextView benefitInviteRuleBtn,
      @NonNull RecyclerView benefitRankListList, @NonNull TextView benefitRankMyBonus,
      @NonNull TextView benefitRankMyCount, @NonNull Group benefitRankMyGroup,
      @NonNull TextView benefitRankMyId, @NonNull TextView benefitRankMyIndex,
      @NonNull ImageView benefitShareBtnCopyIcon, @NonNull ImageView benefitShareBtnFbIcon,
      @NonNull ImageView benefitShareBtnMoreIcon, @NonNull ImageView benefitShareBtnWaIcon,
      @NonNull ImageView benefitTopBtnBg, @NonNull ImageView benefitTopRulesBtn,
      @NonNull TextView benefitTopTotalBonus, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.benefitBonusTask1Bonus = benefitBonusTask1Bonus;
    this.benefitBonusTask2Bonus = benefitBonusTask2Bonus;
    this.benefitBonusTask3Bonus = benefitBonusTask3Bonus;
    this.benefitBonusTask4Bonus = benefitBonusTask4Bonus;
    this.benefitBonusTask5Bonus = benefitBonusTask5Bonus;
    this.benefitBtnHand = benefitBtnHand;
    this.benefitFlipContainer = benefitFlipContainer;
    this.benefitInviteCodeBg = benefitInviteCodeBg;
    this.benefitInviteCodeText = benefitInviteCodeText;
    this.benefitInviteRuleBtn = benefitInviteRuleBtn;
    this.benefitRankListList = benefitRankListList;
    this.benefitRankMyBonus = benefitRankMyBonus;
    this.benefitRankMyCount = benefitRankMyCount;
    this.benefitRankMyGroup = benefitRankMyGroup;
    this.benefitRankMyId = benefitRankMyId;
    this.benefitRankMyIndex = benefitRankMyIndex;
    this.benefitShareBtnCopyIcon = benefitShareBtnCopyIcon;
    this.benefitShareBtnFbIcon = benefitShareBtnFbIcon;
    this.benefitShareBtnMoreIcon = benefitShareBtnMoreIcon;
    this.benefitShareBtnWaIcon = benefitShareBtnWaIcon;
    this.benefitTopBtnBg = benefitTopBtnBg;
    this.benefitTopRulesBtn = benefitTopRulesBtn;
    this.benefitTopTotalBonus = benefitTopTotalBonus;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout's own root, which bind needs;
    // a true flag would make it return the parent.
    View root = inflater.inflate(R.layout.fragment_benefit, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    // Each miss breaks to the code below the block with id still set to the missing view's id.
    // Lookups run in field order, so if both benefit_rank_my_id and viewFlipper are absent, the
    // message names benefit_rank_my_id only.
    missingId: {
      id = R.id.benefit_bonus_task1_bonus;
      TextView benefitBonusTask1Bonus = ViewBindings.findChildViewById(rootView, id);
      if (benefitBonusTask1Bonus == null) {
        break missingId;
      }

      id = R.id.benefit_bonus_task2_bonus;
      TextView benefitBonusTask2Bonus = ViewBindings.findChildViewById(rootView, id);
      if (benefitBonusTask2Bonus == null) {
        break missingId;
      }

      id = R.id.benefit_bonus_task3_bonus;
      TextView benefitBonusTask3Bonus = ViewBindings.findChildViewById(rootView, id);
      if (benefitBonusTask3Bonus == null) {
        break missingId;
      }

      id = R.id.benefit_bonus_task4_bonus;
      TextView benefitBonusTask4Bonus = ViewBindings.findChildViewById(rootView, id);
      if (benefitBonusTask4Bonus == null) {
        break missingId;
      }

      id = R.id.benefit_bonus_task5_bonus;
      TextView benefitBonusTask5Bonus = ViewBindings.findChildViewById(rootView, id);
      if (benefitBonusTask5Bonus == null) {
        break missingId;
      }

      id = R.id.benefit_btn_hand;
      LottieAnimationView benefitBtnHand = ViewBindings.findChildViewById(rootView, id);
      if (benefitBtnHand == null) {
        break missingId;
      }

      id = R.id.benefit_flip_container;
      LinearLayout benefitFlipContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitFlipContainer == null) {
        break missingId;
      }

      id = R.id.benefit_invite_code_bg;
      ImageView benefitInviteCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (benefitInviteCodeBg == null) {
        break missingId;
      }

      id = R.id.benefit_invite_code_text;
      TextView benefitInviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (benefitInviteCodeText == null) {
        break missingId;
      }

      id = R.id.benefit_invite_rule_btn;
      TextView benefitInviteRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (benefitInviteRuleBtn == null) {
        break missingId;
      }

      id = R.id.benefit_rank_list_list;
      RecyclerView benefitRankListList = ViewBindings.findChildViewById(rootView, id);
      if (benefitRankListList == null) {
        break missingId;
      }

      id = R.id.benefit_rank_my_bonus;
      TextView benefitRankMyBonus = ViewBindings.findChildViewById(rootView, id);
      if (benefitRankMyBonus == null) {
        break missingId;
      }

      id = R.id.benefit_rank_my_count;
      TextView benefitRankMyCount = ViewBindings.findChildViewById(rootView, id);
      if (benefitRankMyCount == null) {
        break missingId;
      }

      id = R.id.benefit_rank_my_group;
      Group benefitRankMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (benefitRankMyGroup == null) {
        break missingId;
      }

      id = R.id.benefit_rank_my_id;
      TextView benefitRankMyId = ViewBindings.findChildViewById(rootView, id);
      if (benefitRankMyId == null) {
        break missingId;
      }

      id = R.id.benefit_rank_my_index;
      TextView benefitRankMyIndex = ViewBindings.findChildViewById(rootView, id);
      if (benefitRankMyIndex == null) {
        break missingId;
      }

      id = R.id.benefit_share_btn_copy_icon;
      ImageView benefitShareBtnCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitShareBtnCopyIcon == null) {
        break missingId;
      }

      id = R.id.benefit_share_btn_fb_icon;
      ImageView benefitShareBtnFbIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitShareBtnFbIcon == null) {
        break missingId;
      }

      id = R.id.benefit_share_btn_more_icon;
      ImageView benefitShareBtnMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitShareBtnMoreIcon == null) {
        break missingId;
      }

      id = R.id.benefit_share_btn_wa_icon;
      ImageView benefitShareBtnWaIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitShareBtnWaIcon == null) {
        break missingId;
      }

      id = R.id.benefit_top_btn_bg;
      ImageView benefitTopBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (benefitTopBtnBg == null) {
        break missingId;
      }

      id = R.id.benefit_top_rules_btn;
      ImageView benefitTopRulesBtn = ViewBindings.findChildViewById(rootView, id);
      if (benefitTopRulesBtn == null) {
        break missingId;
      }

      id = R.id.benefit_top_total_bonus;
      TextView benefitTopTotalBonus = ViewBindings.findChildViewById(rootView, id);
      if (benefitTopTotalBonus == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Runs only after all 24 lookups found their views.
      return new FragmentBenefitBinding((ConstraintLayout) rootView, benefitBonusTask1Bonus,
          benefitBonusTask2Bonus, benefitBonusTask3Bonus, benefitBonusTask4Bonus,
          benefitBonusTask5Bonus, benefitBtnHand, benefitFlipContainer, benefitInviteCodeBg,
          benefitInviteCodeText, benefitInviteRuleBtn, benefitRankListList, benefitRankMyBonus,
          benefitRankMyCount, benefitRankMyGroup, benefitRankMyId, benefitRankMyIndex,
          benefitShareBtnCopyIcon, benefitShareBtnFbIcon, benefitShareBtnMoreIcon,
          benefitShareBtnWaIcon, benefitTopBtnBg, benefitTopRulesBtn, benefitTopTotalBonus,
          viewFlipper);
    }
    // getResourceName gives the package:type/entry name of the missing id, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, keeps the public fields' non-null guarantee true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
