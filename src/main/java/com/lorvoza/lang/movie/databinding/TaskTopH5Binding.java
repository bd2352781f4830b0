/*
 * Keeps typed references to the six required views of the task_top_h5 layout, whose top view is a
 * SuperConstraintLayout. inflate builds the tree and hands it to bind. bind finds each child by ID
 * and constructs the object only when all six exist. If one is absent, it throws and names that
 * view.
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
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperTextView;

public final class TaskTopH5Binding implements ViewBinding {
  @NonNull
  private final SuperConstraintLayout rootView;

  @NonNull
  public final ImageView iconTaskTopH5;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRewardsBonus;

  @NonNull
  public final SuperTextView tvRewardsButton;

  @NonNull
  public final TextView tvRewardsNewDesc;

  /**
   * This field is a LinearLayout even though its name starts with tv, so callers get container
   * methods here and not text methods.
   */
  @NonNull
  public final LinearLayout tvRewardsTitleAndBonus;

  private TaskTopH5Binding(@NonNull SuperConstraintLayout rootView,
      @NonNull ImageView iconTaskTopH5, @NonNull TextView tvProgress,
      @NonNull TextView tvRewardsBonus, @NonNull SuperTextView tvRewardsButton,
      @NonNull TextView tvRewardsNewDesc, @NonNull LinearLayout tvRewardsTitleAndBonus) {
    this.rootView = rootView;
    this.iconTaskTopH5 = iconTaskTopH5;
    this.tvProgress = tvProgress;
    this.tvRewardsBonus = tvRewardsBonus;
    this.tvRewardsButton = tvRewardsButton;
    this.tvRewardsNewDesc = tvRewardsNewDesc;
    this.tvRewardsTitleAndBonus = tvRewardsTitleAndBonus;
  }

  @Override
  @NonNull
  public SuperConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTopH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTopH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment false, the call returns the layout's own top view, and the parent serves
    // only for layout parameters. A later addView attaches the view when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.task_top_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTopH5Binding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block. The ID it was checking is still
    // in id, and the remaining lookups are skipped.
    missingId: {
      // The layout ID uses underscores, while the field is named iconTaskTopH5.
      id = R.id.icon_task_top_h5;
      ImageView iconTaskTopH5 = ViewBindings.findChildViewById(rootView, id);
      if (iconTaskTopH5 == null) {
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
      SuperTextView tvRewardsButton = ViewBindings.findChildViewById(rootView, id);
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

      // This casts to SuperConstraintLayout, so binding a tree whose top view has a different type
      // throws ClassCastException.
      return new TaskTopH5Binding((SuperConstraintLayout) rootView, iconTaskTopH5, tvProgress,
          tvRewardsBonus, tvRewardsButton, tvRewardsNewDesc, tvRewardsTitleAndBonus);
    }
    // Turns the failing ID into its resource name, so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
