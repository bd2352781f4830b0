/*
 * Binds the vip_slide_item layout, whose root is a LinearLayout, to typed fields for eight child
 * views. The inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and pass the root to bind. bind resolves the IDs in order and returns a fully populated
 * binding, or throws naming the first ID it could not find.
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

public final class VipSlideItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); the cast in bind means the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView itemDate;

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

  @NonNull
  public final View viewBottom;

  private VipSlideItemBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView itemDate, @NonNull ImageView itemImg, @NonNull ImageView itemPlay,
      @NonNull TextView itemSize, @NonNull TextView itemTitle, @NonNull CornerTagView tvCoverTag,
      @NonNull View viewBottom) {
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
  public static VipSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vip_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSlideItemBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the failed ID is still known after a break.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it at the first absent view; for example,
      // if item_img is missing, card and item_date are found and the error names item_img.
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
      // Typed as plain View, so any widget class under this ID satisfies the check.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups have passed and throws
      // ClassCastException for any other root type.
      return new VipSlideItemBinding((LinearLayout) rootView, card, itemDate, itemImg, itemPlay,
          itemSize, itemTitle, tvCoverTag, viewBottom);
    }
    // Converts the numeric ID into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
