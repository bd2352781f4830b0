/*
 * Binds the item_follow row layout to its children. The ConstraintLayout root holds a check icon,
 * a cover image, a tip icon, reminder and continue containers, and button, date, title and watch
 * texts. Callers inflate through either inflate overload or call bind on an existing root; both
 * paths end in bind, which resolves nine children in a fixed order. The binding is returned only
 * when every child exists; otherwise bind throws and names the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RcImageView ivCover;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final LinearLayout tvContinue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  private ItemFollowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RcImageView ivCover, @NonNull ImageView ivTip, @NonNull LinearLayout llReminder,
      @NonNull TextView tvButton, @NonNull LinearLayout tvContinue, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.ivTip = ivTip;
    this.llReminder = llReminder;
    this.tvButton = tvButton;
    this.tvContinue = tvContinue;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params, and attaching happens below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    int id;
    // Most IDs here are camelCase while tv_continue is snake_case; a renamed ID must change both
    // in the layout and in its lookup below, or bind throws for that view.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RcImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llReminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      LinearLayout tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; reaching this line means all nine children were
      // found.
      return new ItemFollowBinding((ConstraintLayout) rootView, ivCheck, ivCover, ivTip, llReminder,
          tvButton, tvContinue, tvDate, tvTitle, tvWatch);
    }
    // Only reached via a break, with id naming the lookup that returned null; for example, a
    // layout without tvWatch reports the name ending in id/tvWatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
