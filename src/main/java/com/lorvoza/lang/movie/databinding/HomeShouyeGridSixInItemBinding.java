/*
 * Binds a home_shouye_grid_six_in_item view tree: its LinearLayout root, exposed as both getRoot()
 * and itemView, and five views looked up inside it by ID. Inflate creates the tree and hands the
 * root to bind. Bind checks card, item_img, tvCoverTag, tvTitle and tvWatchNum in that order and
 * builds the binding only when none is null. Otherwise it throws an exception naming the first one
 * missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.CornerTagView;

public final class HomeShouyeGridSixInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView itemImg;

  /**
   * Holds the root rather than a child; bind sets it by casting the root, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final CornerTagView tvCoverTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Private: the only caller is bind, after every lookup has returned a non-null view.
   */
  private HomeShouyeGridSixInItemBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView itemImg, @NonNull LinearLayout itemView,
      @NonNull CornerTagView tvCoverTag, @NonNull TextView tvTitle, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.card = card;
    this.itemImg = itemImg;
    this.itemView = itemView;
    this.tvCoverTag = tvCoverTag;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShouyeGridSixInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShouyeGridSixInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.home_shouye_grid_six_in_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShouyeGridSixInItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed check jumps past the return to the error path below, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once card and item_img
      // have been found.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tvCoverTag;
      CornerTagView tvCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchNum;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      return new HomeShouyeGridSixInItemBinding((LinearLayout) rootView, card, itemImg, itemView,
          tvCoverTag, tvTitle, tvWatchNum);
    }
    // Example: if card, item_img and tvCoverTag are found but tvTitle is not, id is R.id.tvTitle
    // and the message ends with a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
