/*
 * Binds a list item layout whose root is a ConstraintLayout to its card, image, title, corner tag,
 * description and tag views. The inflate overloads inflate the item layout and pass it to bind,
 * which finds each of the six children in turn and only then calls the private constructor, so all
 * public fields are non-null on any instance; the first missing child ends binding with a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.CornerTagView;
import com.obvavex.view.ss.SuperTextView;

public final class HomeDiscountsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CornerTagView tvCoverTag;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final SuperTextView tvTag;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private HomeDiscountsItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView itemImg, @NonNull TextView itemTitle, @NonNull CornerTagView tvCoverTag,
      @NonNull TextView tvDescribe, @NonNull SuperTextView tvTag) {
    this.rootView = rootView;
    this.card = card;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.tvCoverTag = tvCoverTag;
    this.tvDescribe = tvDescribe;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDiscountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDiscountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the view is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_discounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDiscountsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is card, item_img, itemTitle, tvCoverTag, tvDescribe, tvTag; because id is
      // reassigned before each lookup, a layout lacking both tvDescribe and tvTag reports
      // tvDescribe.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Lookups use the ids exactly as written in the layout, which mix item_img with camel-case
      // ids such as itemTitle.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tvCoverTag;
      CornerTagView tvCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTag == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTag;
      SuperTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeDiscountsItemBinding((ConstraintLayout) rootView, card, itemImg, itemTitle,
          tvCoverTag, tvDescribe, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
