/*
 * Binds the task_rewards_ep_item layout, rooted at a ConstraintLayout, to two ImageViews and two
 * TextViews. inflate builds the tree, using any parent only for LayoutParams, and then delegates
 * to bind. bind finds ivIcon, ivReceive, tvAmount1 and tvEp in that order and constructs the
 * binding only when all four exist. Otherwise it throws NullPointerException naming the first
 * missing id.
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

public final class TaskRewardsEpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvEp;

  /**
   * Plain assignment with no checks; bind has already confirmed each view exists.
   */
  private TaskRewardsEpItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivReceive, @NonNull TextView tvAmount1, @NonNull TextView tvEp) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivReceive = ivReceive;
    this.tvAmount1 = tvAmount1;
    this.tvEp = tvEp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRewardsEpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRewardsEpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_rewards_ep_item, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRewardsEpItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The lookup order is ivIcon, ivReceive, tvAmount1, tvEp. If ivReceive and tvEp are both
    // absent, the message names ivReceive.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvEp;
      TextView tvEp = ViewBindings.findChildViewById(rootView, id);
      if (tvEp == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a tree with another root type throws
      // ClassCastException after all four lookups succeed.
      return new TaskRewardsEpItemBinding((ConstraintLayout) rootView, ivIcon, ivReceive, tvAmount1,
          tvEp);
    }
    // getResourceName turns the failed numeric id into its resource name, so the message reads
    // like the id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
