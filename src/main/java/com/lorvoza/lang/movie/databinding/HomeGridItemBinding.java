/*
 * Binds a grid item layout with a LinearLayout root to its play button container, card, two
 * images, four text views, a tag row and two tag labels. inflate calls bind, which looks up eleven
 * children by id and treats the root itself as the ll field, then builds the instance through the
 * private constructor. Any child that cannot be found ends binding with a NullPointerException
 * naming it, so every public field is non-null on a constructed instance. HomeHottestItemBinding
 * below exposes the same set of fields for a different layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class HomeGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnPlay;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemPlay;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemSub;

  @NonNull
  public final TextView itemTitle;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private HomeGridItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout btnPlay,
      @NonNull CardView card, @NonNull ImageView image2, @NonNull ImageView itemImg,
      @NonNull TextView itemPlay, @NonNull TextView itemSize, @NonNull TextView itemSub,
      @NonNull TextView itemTitle, @NonNull LinearLayout ll, @NonNull LinearLayout llTag,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.card = card;
    this.image2 = image2;
    this.itemImg = itemImg;
    this.itemPlay = itemPlay;
    this.itemSize = itemSize;
    this.itemSub = itemSub;
    this.itemTitle = itemTitle;
    this.ll = ll;
    this.llTag = llTag;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without adding the view; addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are looked up in a fixed order, and id is updated before each search, so the
      // exception names the first absent child; with btnPlay and card present but image2 missing,
      // the message names image2.
      id = R.id.btnPlay;
      ConstraintLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_play;
      TextView itemPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = ViewBindings.findChildViewById(rootView, id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_sub;
      TextView itemSub = ViewBindings.findChildViewById(rootView, id);
      if (itemSub == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // ll is the root cast to LinearLayout rather than a looked-up child, so it cannot trigger
      // the missing-id path and leaves id unchanged.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through ll.
      return new HomeGridItemBinding((LinearLayout) rootView, btnPlay, card, image2, itemImg,
          itemPlay, itemSize, itemSub, itemTitle, ll, llTag, tvTag1, tvTag2);
    }
    // Converts the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
