/*
 * Binds an item layout with a LinearLayout root to the same twelve public fields as
 * HomeGridItemBinding above, each looked up by the same ids. inflate feeds the inflated view to
 * bind, which performs eleven id lookups, takes ll from the root itself and constructs the
 * instance only when every lookup succeeds. A missing child ends binding with a
 * NullPointerException naming its resource, so an existing instance never holds a null field.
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

public final class HomeHottestItemBinding implements ViewBinding {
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
   * Not a child: bind assigns the root view here, so ll and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private; reached only from bind, after each argument has been checked.
   */
  private HomeHottestItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout btnPlay,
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
  public static HomeHottestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHottestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout differs from the one HomeGridItemBinding inflates, but the attach rules are the
    // same: the inflater never attaches, and a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.home_hottest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHottestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every search, so whichever child is found missing first, in this
      // fixed order from btnPlay to tvTag2, is the one reported; with all present except tvTag1
      // and tvTag2, the message names tvTag1.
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

      // Taken from the root by cast, so it needs no lookup and cannot break out with the previous
      // id.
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

      // The same root object is passed as rootView and again as ll.
      return new HomeHottestItemBinding((LinearLayout) rootView, btnPlay, card, image2, itemImg,
          itemPlay, itemSize, itemSub, itemTitle, ll, llTag, tvTag1, tvTag2);
    }
    // getResourceName returns the full package-qualified name of the id that failed, used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
