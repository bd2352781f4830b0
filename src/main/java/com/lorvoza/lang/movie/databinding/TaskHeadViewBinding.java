/*
 * Binds the task_head_view layout, whose root must be a SuperFrameLayout, to five typed
 * descendants. inflate builds the tree and passes it to bind. bind looks up flContainer, the two
 * coin views, the coins container and tvTitle in that order. It constructs the binding only when
 * all five exist; otherwise it throws NullPointerException with the first missing id's resource
 * name.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperFrameLayout;

public final class TaskHeadViewBinding implements ViewBinding {
  @NonNull
  private final SuperFrameLayout rootView;

  /**
   * The id flContainer also appears in TaskMoreViewBinding. Each binding searches only below its
   * own root, so the two lookups do not see each other's views.
   */
  @NonNull
  public final SuperConstraintLayout flContainer;

  @NonNull
  public final TextView taskHeadTotalCoinContent;

  @NonNull
  public final ImageView taskHeadTotalCoinIcon;

  @NonNull
  public final SuperConstraintLayout taskHeadTotalCoinsContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references unchecked; bind has already ensured none is null.
   */
  private TaskHeadViewBinding(@NonNull SuperFrameLayout rootView,
      @NonNull SuperConstraintLayout flContainer, @NonNull TextView taskHeadTotalCoinContent,
      @NonNull ImageView taskHeadTotalCoinIcon,
      @NonNull SuperConstraintLayout taskHeadTotalCoinsContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.taskHeadTotalCoinContent = taskHeadTotalCoinContent;
    this.taskHeadTotalCoinIcon = taskHeadTotalCoinIcon;
    this.taskHeadTotalCoinsContainer = taskHeadTotalCoinsContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SuperFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching happens through addView below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.task_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHeadViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The lookup order decides which id is reported. For example, if both
    // task_head_total_coin_icon and tvTitle are absent, the message names the icon.
    missingId: {
      id = R.id.flContainer;
      SuperConstraintLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.task_head_total_coin_content;
      TextView taskHeadTotalCoinContent = ViewBindings.findChildViewById(rootView, id);
      if (taskHeadTotalCoinContent == null) {
        break missingId;
      }

      id = R.id.task_head_total_coin_icon;
      ImageView taskHeadTotalCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskHeadTotalCoinIcon == null) {
        break missingId;
      }

      id = R.id.task_head_total_coins_container;
      SuperConstraintLayout taskHeadTotalCoinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskHeadTotalCoinsContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a SuperFrameLayout throws ClassCastException here, after all five
      // lookups pass.
      return new TaskHeadViewBinding((SuperFrameLayout) rootView, flContainer,
          taskHeadTotalCoinContent, taskHeadTotalCoinIcon, taskHeadTotalCoinsContainer, tvTitle);
    }
    // Resolves the failed id to its resource name so the exception text names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
