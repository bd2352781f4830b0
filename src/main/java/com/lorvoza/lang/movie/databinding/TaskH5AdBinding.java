/*
 * Binds task_h5_ad, a SuperLinearLayout root holding a RecyclerView, a TextView and an ImageView,
 * a SuperConstraintLayout and another TextView. inflate creates the tree and delegates to bind,
 * which requires all five children and throws with the first missing one's resource name. Only
 * references are held here; the list adapter and text contents are set by callers.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperLinearLayout;

public final class TaskH5AdBinding implements ViewBinding {
  /**
   * getRoot exposes this as a SuperLinearLayout, so callers need no cast.
   */
  @NonNull
  private final SuperLinearLayout rootView;

  /**
   * Stored as found; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView rcAdList;

  @NonNull
  public final TextView taskHeadTotalCoinContent;

  @NonNull
  public final ImageView taskHeadTotalCoinIcon;

  @NonNull
  public final SuperConstraintLayout taskHeadTotalCoinsContainer;

  @NonNull
  public final TextView tvTaskAdMore;

  private TaskH5AdBinding(@NonNull SuperLinearLayout rootView, @NonNull RecyclerView rcAdList,
      @NonNull TextView taskHeadTotalCoinContent, @NonNull ImageView taskHeadTotalCoinIcon,
      @NonNull SuperConstraintLayout taskHeadTotalCoinsContainer, @NonNull TextView tvTaskAdMore) {
    this.rootView = rootView;
    this.rcAdList = rcAdList;
    this.taskHeadTotalCoinContent = taskHeadTotalCoinContent;
    this.taskHeadTotalCoinIcon = taskHeadTotalCoinIcon;
    this.taskHeadTotalCoinsContainer = taskHeadTotalCoinsContainer;
    this.tvTaskAdMore = tvTaskAdMore;
  }

  @Override
  @NonNull
  public SuperLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskH5AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskH5AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the root is not attached. With attachToParent true
    // it must be non-null, because addView runs on it.
    View root = inflater.inflate(R.layout.task_h5_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskH5AdBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // The three task_head_total_coin ids use snake case while the fields use camel case. A failure
    // message carries the resource name, for example task_head_total_coins_container rather than
    // taskHeadTotalCoinsContainer.
    missingId: {
      id = R.id.rcAdList;
      RecyclerView rcAdList = ViewBindings.findChildViewById(rootView, id);
      if (rcAdList == null) {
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

      id = R.id.tvTaskAdMore;
      TextView tvTaskAdMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAdMore == null) {
        break missingId;
      }

      // The cast to SuperLinearLayout runs after all five lookups succeed. A different root type
      // throws ClassCastException.
      return new TaskH5AdBinding((SuperLinearLayout) rootView, rcAdList, taskHeadTotalCoinContent,
          taskHeadTotalCoinIcon, taskHeadTotalCoinsContainer, tvTaskAdMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
