/*
 * Binds task_default_view: a ConstraintLayout root with an ImageView, four TextViews, a
 * LinearLayout, two plain Views and a nested ConstraintLayout, all required. Both inflate
 * overloads create the tree from that layout and pass the root to bind. bind resolves the nine
 * children in declaration order and wraps them in an instance that never changes. bind alone can
 * wrap a root the caller already holds. Any absent child aborts binding with a
 * NullPointerException naming that view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class TaskDefaultViewBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRewardsIcon;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRewardsBonus;

  @NonNull
  public final TextView tvRewardsButton;

  @NonNull
  public final TextView tvRewardsNewDesc;

  /**
   * Typed as LinearLayout, not TextView. The lookup in bind assigns to this type, so the view with
   * that id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvRewardsTitleAndBonus;

  @NonNull
  public final View vLine;

  /**
   * A separate ConstraintLayout from rootView, though both share the type; getRoot never returns
   * this one.
   */
  @NonNull
  public final ConstraintLayout viewDefault;

  @NonNull
  public final View viewNewBie;

  /**
   * Private: bind is the only caller, and it passes the root and the nine children only after each
   * is confirmed non-null.
   */
  private TaskDefaultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRewardsIcon, @NonNull TextView tvProgress,
      @NonNull TextView tvRewardsBonus, @NonNull TextView tvRewardsButton,
      @NonNull TextView tvRewardsNewDesc, @NonNull LinearLayout tvRewardsTitleAndBonus,
      @NonNull View vLine, @NonNull ConstraintLayout viewDefault, @NonNull View viewNewBie) {
    this.rootView = rootView;
    this.ivRewardsIcon = ivRewardsIcon;
    this.tvProgress = tvProgress;
    this.tvRewardsBonus = tvRewardsBonus;
    this.tvRewardsButton = tvRewardsButton;
    this.tvRewardsNewDesc = tvRewardsNewDesc;
    this.tvRewardsTitleAndBonus = tvRewardsTitleAndBonus;
    this.vLine = vLine;
    this.viewDefault = viewDefault;
    this.viewNewBie = viewNewBie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's layout params. addView then
    // runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDefaultViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // id is reassigned before each lookup so that after a break it identifies the failed view. For
    // example, if the first five children exist but tvRewardsTitleAndBonus does not, id equals
    // R.id.tvRewardsTitleAndBonus when the block exits. vLine, viewDefault and viewNewBie are then
    // never looked up.
    missingId: {
      id = R.id.ivRewardsIcon;
      ImageView ivRewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsIcon == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRewardsBonus;
      TextView tvRewardsBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsBonus == null) {
        break missingId;
      }

      id = R.id.tvRewardsButton;
      TextView tvRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsButton == null) {
        break missingId;
      }

      id = R.id.tvRewardsNewDesc;
      TextView tvRewardsNewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsNewDesc == null) {
        break missingId;
      }

      id = R.id.tvRewardsTitleAndBonus;
      LinearLayout tvRewardsTitleAndBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitleAndBonus == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewDefault;
      ConstraintLayout viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.viewNewBie;
      View viewNewBie = ViewBindings.findChildViewById(rootView, id);
      if (viewNewBie == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new TaskDefaultViewBinding((ConstraintLayout) rootView, ivRewardsIcon, tvProgress,
          tvRewardsBonus, tvRewardsButton, tvRewardsNewDesc, tvRewardsTitleAndBonus, vLine,
          viewDefault, viewNewBie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
