/*
 * Binds the item_dialog_select_play layout: a FrameLayout root holding a player ImageView and an
 * index TextView. inflate leads to bind, which takes the root itself as flContent. It then looks
 * up the other two by id and throws on the first one missing.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ItemDialogSelectPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it is set from the root in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvIndex;

  private ItemDialogSelectPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivPlayer, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivPlayer = ivPlayer;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, not the parent. addView attaches
    // the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_select_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectPlayBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException before
    // any missing-view check runs.
    FrameLayout flContent = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemDialogSelectPlayBinding((FrameLayout) rootView, flContent, ivPlayer, tvIndex);
    }
    // id still holds iv_player or tv_index, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
