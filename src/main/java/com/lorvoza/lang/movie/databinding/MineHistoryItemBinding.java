/*
 * Binds a history list item whose ConstraintLayout root holds an image, a title, a background view
 * and a "more" row with its own text and icon. inflate loads R.layout.mine_history_item and passes
 * the root to bind. bind looks up seven children in a fixed order and keeps them in final fields.
 * If any child cannot be found, bind throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class MineHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper. Changing its visibility applies to the views it references, so
   * toggling it shows or hides them together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RcImageView itemImg;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  private MineHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull RcImageView itemImg, @NonNull ImageView ivMoreIcon, @NonNull LinearLayout llMore,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.group = group;
    this.itemImg = itemImg;
    this.ivMoreIcon = ivMoreIcon;
    this.llMore = llMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is done by addView
    // below, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.mine_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the first id not found out to the
    // exception below. The group is checked first and viewBg last.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.itemImg;
      RcImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.ivMoreIcon;
      ImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed; a root of
      // another type throws ClassCastException here.
      return new MineHistoryItemBinding((ConstraintLayout) rootView, group, itemImg, ivMoreIcon,
          llMore, tvMore, tvTitle, viewBg);
    }
    // When tvMore is absent, for example, id is R.id.tvMore and the message ends with a resource
    // name ending in id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
