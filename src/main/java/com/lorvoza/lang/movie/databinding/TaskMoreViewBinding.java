/*
 * Binds the task_more_view layout, rooted at a SuperFrameLayout, to three descendants:
 * flContainer, moreIcon and tvTitle. inflate builds the tree and delegates to bind. bind looks up
 * the three views in that order and either constructs the binding or throws NullPointerException
 * naming the first id it did not find.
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

public final class TaskMoreViewBinding implements ViewBinding {
  @NonNull
  private final SuperFrameLayout rootView;

  /**
   * Typed SuperConstraintLayout, so the view at flContainer must be that class or bind fails on
   * the cast rather than reporting it missing.
   */
  @NonNull
  public final SuperConstraintLayout flContainer;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; bind, its sole caller, guarantees they are non-null.
   */
  private TaskMoreViewBinding(@NonNull SuperFrameLayout rootView,
      @NonNull SuperConstraintLayout flContainer, @NonNull ImageView moreIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.moreIcon = moreIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SuperFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root. A requested
    // attachment is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMoreViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The views are checked as flContainer, then more_icon, then tvTitle. If both more_icon and
    // tvTitle are missing, only more_icon is named.
    missingId: {
      id = R.id.flContainer;
      SuperConstraintLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a SuperFrameLayout; any other root type throws
      // ClassCastException here.
      return new TaskMoreViewBinding((SuperFrameLayout) rootView, flContainer, moreIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
