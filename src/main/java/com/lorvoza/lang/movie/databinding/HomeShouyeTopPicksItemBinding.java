/*
 * Binds the four required children of the home_shouye_top_picks_item layout, under a
 * ConstraintLayout root, into typed final fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in turn and returns a binding only when
 * all four are found. Otherwise it throws NullPointerException naming the first id it failed to
 * find.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.CornerTagView;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class HomeShouyeTopPicksItemBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RcImageView itemImg;

  @NonNull
  public final CornerTagView tvCoverTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  private HomeShouyeTopPicksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RcImageView itemImg, @NonNull CornerTagView tvCoverTag,
      @NonNull TextView tvTitle, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.tvCoverTag = tvCoverTag;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShouyeTopPicksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShouyeTopPicksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so bind gets the inflated root and not parent.
    View root = inflater.inflate(R.layout.home_shouye_top_picks_item, parent, false);
    // This path needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShouyeTopPicksItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // When several children are missing, the error names the first one in this order: item_img,
      // tvCoverTag, tvTitle, tvWatchNum.
      id = R.id.item_img;
      RcImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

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

      return new HomeShouyeTopPicksItemBinding((ConstraintLayout) rootView, itemImg, tvCoverTag,
          tvTitle, tvWatchNum);
    }
    // getResourceName gives the full form, such as package:id/tvWatchNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
