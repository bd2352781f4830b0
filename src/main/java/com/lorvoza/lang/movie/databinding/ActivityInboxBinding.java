/*
 * Wraps the inbox layout in typed references to its root LinearLayout and five children: the
 * clear-all and back images, the container, the message list and the top title. inflate creates
 * the tree and delegates to bind. bind checks the children one by one in a fixed order and returns
 * the binding only when all five exist. The first absent id ends the search with a
 * NullPointerException that carries that id's resource name.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;

/**
 * Holds the views of R.layout.activity_inbox. The inbox: title bar with back and clear-all, and
 * the message list.
 */
public final class ActivityInboxBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to LinearLayout, so this field is never
   * set for a root of another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearAll;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleTop;

  private ActivityInboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClearAll,
      @NonNull FrameLayout container, @NonNull ImageView ivBackLeft,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.container = container;
    this.ivBackLeft = ivBackLeft;
    this.recyclerView = recyclerView;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root, which bind needs.
    // An attachToParent of true requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      // findChildViewById returns the found view already cast to the declared type, so a view with
      // this id that is not an ImageView fails here with ClassCastException instead of reaching
      // the missing-id path.
      id = R.id.btn_clear_all;
      ImageView btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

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

      // Example: when only recyclerView is missing, the first three lookups succeed, id becomes
      // R.id.recyclerView, and the break skips the tv_title_top lookup entirely.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      return new ActivityInboxBinding((LinearLayout) rootView, btnClearAll, container, ivBackLeft,
          recyclerView, tvTitleTop);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
