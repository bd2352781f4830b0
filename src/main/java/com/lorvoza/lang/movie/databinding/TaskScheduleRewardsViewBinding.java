/*
 * Keeps direct references to the views of the task_schedule_rewards_view layout, so callers reach
 * each child without repeated lookups. Callers get an instance from inflate, which builds the view
 * tree from that layout and passes it to bind, or they call bind on a tree they already hold. bind
 * looks up the eleven required children by ID and builds the object only when every one is found.
 * All fields are final and set once, and getRoot returns the top-level ConstraintLayout that was
 * bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.NodeProgress;

public final class TaskScheduleRewardsViewBinding implements ViewBinding {
  /**
   * The top view that was passed to bind. It is not one of the looked-up children, and it is the
   * value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRewardWatchEpIcon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rvWatchEp;

  /**
   * Bound from R.id.task_progress, so a search for this field's name will not match the layout ID.
   */
  @NonNull
  public final NodeProgress taskProgress;

  @NonNull
  public final TextView tvDailyWatchEp;

  @NonNull
  public final TextView tvDailyWatchEpButton;

  @NonNull
  public final TextView tvDailyWatchEpDesc;

  @NonNull
  public final TextView tvRewardsBonus;

  @NonNull
  public final View vLine;

  @NonNull
  public final ConstraintLayout viewDailyWatchEp;

  @NonNull
  public final View viewNewBie;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * every argument for null.
   */
  private TaskScheduleRewardsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRewardWatchEpIcon, @NonNull LinearLayout ll1,
      @NonNull RecyclerView rvWatchEp, @NonNull NodeProgress taskProgress,
      @NonNull TextView tvDailyWatchEp, @NonNull TextView tvDailyWatchEpButton,
      @NonNull TextView tvDailyWatchEpDesc, @NonNull TextView tvRewardsBonus, @NonNull View vLine,
      @NonNull ConstraintLayout viewDailyWatchEp, @NonNull View viewNewBie) {
    this.rootView = rootView;
    this.ivRewardWatchEpIcon = ivRewardWatchEpIcon;
    this.ll1 = ll1;
    this.rvWatchEp = rvWatchEp;
    this.taskProgress = taskProgress;
    this.tvDailyWatchEp = tvDailyWatchEp;
    this.tvDailyWatchEpButton = tvDailyWatchEpButton;
    this.tvDailyWatchEpDesc = tvDailyWatchEpDesc;
    this.tvRewardsBonus = tvRewardsBonus;
    this.vLine = vLine;
    this.viewDailyWatchEp = viewDailyWatchEp;
    this.viewNewBie = viewNewBie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskScheduleRewardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskScheduleRewardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Because
    // attachment here is false, the call returns the layout's own top view and not the parent.
    // Attaching, if asked for, happens as a separate step below.
    View root = inflater.inflate(R.layout.task_schedule_rewards_view, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so a
    // parent must be supplied whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskScheduleRewardsViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each moment, so after a break it still names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null, which skips the constructor
    // and falls through to the error below. Once one view is missing, the IDs after it are not
    // checked.
    missingId: {
      id = R.id.ivRewardWatchEpIcon;
      // findChildViewById searches the views inside rootView and returns null when no view carries
      // the ID.
      ImageView ivRewardWatchEpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardWatchEpIcon == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rvWatchEp;
      RecyclerView rvWatchEp = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchEp == null) {
        break missingId;
      }

      id = R.id.task_progress;
      NodeProgress taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.tvDailyWatchEp;
      TextView tvDailyWatchEp = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyWatchEp == null) {
        break missingId;
      }

      id = R.id.tvDailyWatchEpButton;
      TextView tvDailyWatchEpButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyWatchEpButton == null) {
        break missingId;
      }

      id = R.id.tvDailyWatchEpDesc;
      TextView tvDailyWatchEpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyWatchEpDesc == null) {
        break missingId;
      }

      id = R.id.tvRewardsBonus;
      TextView tvRewardsBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsBonus == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewDailyWatchEp;
      ConstraintLayout viewDailyWatchEp = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyWatchEp == null) {
        break missingId;
      }

      id = R.id.viewNewBie;
      View viewNewBie = ViewBindings.findChildViewById(rootView, id);
      if (viewNewBie == null) {
        break missingId;
      }

      // The cast assumes the bound top view is a ConstraintLayout. Any other type throws
      // ClassCastException here, even after all the lookups succeeded.
      return new TaskScheduleRewardsViewBinding((ConstraintLayout) rootView, ivRewardWatchEpIcon,
          ll1, rvWatchEp, taskProgress, tvDailyWatchEp, tvDailyWatchEpButton, tvDailyWatchEpDesc,
          tvRewardsBonus, vLine, viewDailyWatchEp, viewNewBie);
    }
    // Example: if tvRewardsBonus is absent, id still holds R.id.tvRewardsBonus. getResourceName
    // turns it into its full package, type and entry name, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
