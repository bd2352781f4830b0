/*
 * Holds typed references to the views of the item_compilation_detail_recommend layout, whose
 * LinearLayout root holds a CardView, an ImageView, a CornerTagView and two TextViews. inflate
 * always leads into bind, which checks each required child in turn and fails on the first one
 * missing. itemView is not a child but the root itself, so itemView and getRoot return the same
 * object.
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

public final class ItemCompilationDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView itemImg;

  /**
   * Same object as rootView; bind casts the root into this field instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final CornerTagView tvCoverTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  private ItemCompilationDetailRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card, @NonNull ImageView itemImg, @NonNull LinearLayout itemView,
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
  public static ItemCompilationDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompilationDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind working on the layout root rather than on parent, which the
    // inflater would return if it attached. addView attaches the root instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_compilation_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompilationDetailRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the missing view. For example, a
    // missing tvTitle leaves id at R.id.tvTitle and the tvWatchNum lookup never runs.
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

      // There is no lookup or null check here: the root is cast directly, and a root that is not a
      // LinearLayout throws ClassCastException.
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

      return new ItemCompilationDetailRecommendBinding((LinearLayout) rootView, card, itemImg,
          itemView, tvCoverTag, tvTitle, tvWatchNum);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
