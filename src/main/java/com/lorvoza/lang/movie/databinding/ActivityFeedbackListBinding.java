/*
 * Wraps the feedback-list layout in a typed object that holds its root and three child views. Both
 * inflate overloads end in bind. bind looks up each required child by id in a fixed order and
 * builds the binding only once every child is found; otherwise it throws, naming the first id it
 * could not find. The constructor is private, so bind is the only way to get an instance, and
 * calling bind twice on one root gives two bindings that point to the same views.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;

/**
 * Holds the views of R.layout.activity_feedback_list. The list of the feedback the user has
 * sent.
 */
public final class ActivityFeedbackListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a root of any other type
   * fails with ClassCastException after all three children were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBackLeft,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.ivBackLeft = ivBackLeft;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs. parent still lets the inflater build layout params. Attaching is
    // then done by hand, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      // Order matters for the message: if both iv_back_left and recyclerView are absent, the break
      // happens at iv_back_left and only that id is reported.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back_left;
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityFeedbackListBinding((LinearLayout) rootView, container, ivBackLeft,
          recyclerView);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.lorvoza.lang.movie:id/container" when container is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
