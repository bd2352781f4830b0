/*
 * Gives typed access to the six required views of the upcoming_item layout, with a LinearLayout as
 * the top view. inflate builds the tree and passes it to bind. bind can also be called directly on
 * an existing tree. Each child is found by ID in a fixed order, and the first missing one ends
 * binding with a NullPointerException that names it.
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

public final class UpcomingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID card. The other fields map from underscored IDs such as item_date to camelCase
   * names.
   */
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

  private UpcomingItemBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView itemDate, @NonNull ImageView itemImg, @NonNull ImageView itemPlay,
      @NonNull TextView itemSize, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.card = card;
    this.itemDate = itemDate;
    this.itemImg = itemImg;
    this.itemPlay = itemPlay;
    this.itemSize = itemSize;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false in this call, and any parent only shapes layout parameters. addView
    // attaches afterwards on request, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.upcoming_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run card, item_date, item_img, item_play, item_size, item_title. The first null
    // breaks out of the block and skips the rest, with id left on the failing ID.
    missingId: {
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

      // The cast throws ClassCastException when the bound top view is not a LinearLayout.
      return new UpcomingItemBinding((LinearLayout) rootView, card, itemDate, itemImg, itemPlay,
          itemSize, itemTitle);
    }
    // Example: if item_play is absent, the message ends with the resource name of R.id.item_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
