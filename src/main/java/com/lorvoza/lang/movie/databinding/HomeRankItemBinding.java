/*
 * Binds the home_rank_item layout under a ConstraintLayout root. The fields include a card, an
 * image and title texts, a Group with its icon and text, and a tag image and title. The inflate
 * overloads inflate unattached and pass the root to bind, which resolves nine children by id in a
 * fixed order. bind treats the root itself as the tenth view, ll. A missing child stops the
 * lookups and raises an exception naming its id.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;

public final class HomeRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemSub;

  @NonNull
  public final TextView itemTitle;

  /**
   * This field and getRoot return the same object, because bind takes it from the root and does
   * not look it up among the children.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final Group rankItemHotGroup;

  @NonNull
  public final ImageView rankItemHotIcon;

  @NonNull
  public final TextView rankItemHotText;

  @NonNull
  public final ImageView tagImg;

  @NonNull
  public final TextView tagTitle;

  private HomeRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView itemImg, @NonNull TextView itemSub, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout ll, @NonNull Group rankItemHotGroup,
      @NonNull ImageView rankItemHotIcon, @NonNull TextView rankItemHotText,
      @NonNull ImageView tagImg, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.card = card;
    this.itemImg = itemImg;
    this.itemSub = itemSub;
    this.itemTitle = itemTitle;
    this.ll = ll;
    this.rankItemHotGroup = rankItemHotGroup;
    this.rankItemHotIcon = rankItemHotIcon;
    this.rankItemHotText = rankItemHotText;
    this.tagImg = tagImg;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root for bind. When attachToParent
    // is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.home_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id set to the first absent view. If card
    // and item_img exist but item_sub does not, the message names item_sub.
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

      // The root layout itself carries the "ll" id.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      // The ll step looks up nothing and never assigns id. The next lookup overwrites it before
      // any further break is possible.
      id = R.id.rank_item_hot_group;
      // A ConstraintLayout Group applies its visibility to the views it references, so it is
      // resolved like any other child.
      Group rankItemHotGroup = ViewBindings.findChildViewById(rootView, id);
      if (rankItemHotGroup == null) {
        break missingId;
      }

      id = R.id.rank_item_hot_icon;
      ImageView rankItemHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankItemHotIcon == null) {
        break missingId;
      }

      id = R.id.rank_item_hot_text;
      TextView rankItemHotText = ViewBindings.findChildViewById(rootView, id);
      if (rankItemHotText == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ll, so both hold the same
      // ConstraintLayout.
      return new HomeRankItemBinding((ConstraintLayout) rootView, card, itemImg, itemSub, itemTitle,
          ll, rankItemHotGroup, rankItemHotIcon, rankItemHotText, tagImg, tagTitle);
    }
    // The numeric id is turned into its resource name so the message names which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
