/*
 * Binds a home_search_recommend_item view tree to eight typed fields: the LinearLayout root, kept
 * as both rootView and ll, plus seven views found inside it by ID. Inflate creates the tree and
 * passes its root to bind, which checks each required ID in order before calling the private
 * constructor. A tree inflated elsewhere can go straight to bind. The first missing view aborts
 * binding with an exception naming its ID.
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

public final class HomeSearchRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemSub;

  @NonNull
  public final TextView itemTitle;

  /**
   * Set from the root itself in bind rather than from an ID lookup, so ll and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private HomeSearchRecommendItemBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView itemImg, @NonNull TextView itemSub, @NonNull TextView itemTitle,
      @NonNull LinearLayout ll, @NonNull LinearLayout llTag, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.card = card;
    this.itemImg = itemImg;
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
  public static HomeSearchRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root somewhere and supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root, which bind needs; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.home_search_recommend_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchRecommendItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can report the one that failed.
    int id;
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

      // The cast comes before llTag's lookup, so a root of another type fails with
      // ClassCastException before llTag, tvTag1 or tvTag2 are checked.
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

      return new HomeSearchRecommendItemBinding((LinearLayout) rootView, card, itemImg, itemSub,
          itemTitle, ll, llTag, tvTag1, tvTag2);
    }
    // Example: with card, item_img and item_sub present but item_title absent, the break leaves id
    // at R.id.item_title, and the exception message ends with its resource name, of the form
    // package:id/item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
