/*
 * Binds the eight required children of the home_slide_item layout, under a LinearLayout root, into
 * typed final fields. inflate builds the layout and passes its root to bind. bind finds each child
 * by id in a fixed order and builds the binding once all are present. The first missing id ends
 * the search and is reported in a NullPointerException, so a returned binding never holds a null
 * view. Only the final references are kept.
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

public final class HomeSlideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView itemDate;

  /**
   * Declared as a plain ImageView, so this id needs no custom image class in the layout.
   */
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemPlay;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CornerTagView tvCoverTag;

  /**
   * Typed as plain View, so any view class with the id viewBottom satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  private HomeSlideItemBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView itemDate, @NonNull ImageView itemImg, @NonNull ImageView itemPlay,
      @NonNull TextView itemSize, @NonNull TextView itemTitle,
      @NonNull CornerTagView tvCoverTag, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.card = card;
    this.itemDate = itemDate;
    this.itemImg = itemImg;
    this.itemPlay = itemPlay;
    this.itemSize = itemSize;
    this.itemTitle = itemTitle;
    this.tvCoverTag = tvCoverTag;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the inflater cannot apply a container's layout
    // params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because with attachment the inflater would return parent and bind
    // would search the wrong tree; parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_slide_item, parent, false);
    // Requires a non-null parent; a null one fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSlideItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if card is found but item_date and item_img
      // are both missing, the error names item_date.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_play;
      ImageView itemPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = ViewBindings.findChildViewById(rootView, id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tvCoverTag;
      CornerTagView tvCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTag == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // the lookups have succeeded.
      return new HomeSlideItemBinding((LinearLayout) rootView, card, itemDate, itemImg, itemPlay,
          itemSize, itemTitle, tvCoverTag, viewBottom);
    }
    // Resolves the stored id to a full name such as package:id/item_size for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
