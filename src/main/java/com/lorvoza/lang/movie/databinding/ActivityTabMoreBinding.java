/*
 * Gives typed access to the activity_tab_more layout: a ConstraintLayout root holding a
 * RecyclerView, two ImageViews and a title TextView. Instances come from inflate, which builds the
 * layout and hands its root to bind, or from bind on an existing tree. bind checks the four
 * children in order and throws an exception naming the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ActivityTabMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tabMoreBg;

  @NonNull
  public final TextView tvTitleTop;

  private ActivityTabMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackLeft,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tabMoreBg,
      @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.ivBackLeft = ivBackLeft;
    this.recyclerView = recyclerView;
    this.tabMoreBg = tabMoreBg;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller adds the root wherever it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false, so it returns the layout root itself, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_tab_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup with an exception.
    int id;
    // There are four lookups, from iv_back_left through tv_title_top. If, for example,
    // recyclerView is missing, id equals R.id.recyclerView at the break, and that name appears in
    // the message.
    missingId: {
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

      id = R.id.tab_more_bg;
      ImageView tabMoreBg = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreBg == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // Reached only when all four children are non-null.
      return new ActivityTabMoreBinding((ConstraintLayout) rootView, ivBackLeft, recyclerView,
          tabMoreBg, tvTitleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
