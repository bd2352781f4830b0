/*
 * Binds task_banner_view, whose root is a SuperFrameLayout holding one required CardView. inflate
 * builds the tree and passes the root to bind, which wraps it once the card is found.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperFrameLayout;

public final class TaskBannerViewBinding implements ViewBinding {
  @NonNull
  private final SuperFrameLayout rootView;

  @NonNull
  public final CardView taskItemBannerContainer;

  private TaskBannerViewBinding(@NonNull SuperFrameLayout rootView,
      @NonNull CardView taskItemBannerContainer) {
    this.rootView = rootView;
    this.taskItemBannerContainer = taskItemBannerContainer;
  }

  @Override
  @NonNull
  public SuperFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.task_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child there is no labelled block. A missing container throws at once, naming
   * task_item_banner_container by its resource name.
   */
  @NonNull
  public static TaskBannerViewBinding bind(@NonNull View rootView) {
    int id = R.id.task_item_banner_container;
    CardView taskItemBannerContainer = ViewBindings.findChildViewById(rootView, id);
    if (taskItemBannerContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than SuperFrameLayout throws ClassCastException here, after the
    // child lookup has succeeded.
    return new TaskBannerViewBinding((SuperFrameLayout) rootView, taskItemBannerContainer);
  }
}
