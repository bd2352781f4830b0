/*
 * Binds the views of the home_shouye_staggered_in_item_relative layout into typed final fields so
 * callers skip repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child by id and hands all of them to the private constructor. If
 * any child is missing, bind throws NullPointerException naming its id, so every field of a
 * returned binding is set.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.CornerTagView;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class HomeShouyeStaggeredInItemRelativeBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; bind stores the same object in itemView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RcImageView itemImg;

  /**
   * Not found by a child lookup: bind stores the root itself here, so itemView and getRoot return
   * one view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final CornerTagView tvCoverTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEp;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  private HomeShouyeStaggeredInItemRelativeBinding(@NonNull LinearLayout rootView,
      @NonNull RcImageView itemImg, @NonNull LinearLayout itemView,
      @NonNull CornerTagView tvCoverTag, @NonNull TextView tvDesc, @NonNull TextView tvEp,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemView = itemView;
    this.tvCoverTag = tvCoverTag;
    this.tvDesc = tvDesc;
    this.tvEp = tvEp;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShouyeStaggeredInItemRelativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShouyeStaggeredInItemRelativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching makes it return parent instead of
    // the layout root, and bind needs the layout root; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.home_shouye_staggered_in_item_relative, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShouyeStaggeredInItemRelativeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_img;
      RcImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly; a root that
      // is not a LinearLayout fails with ClassCastException rather than the missing-view error.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tvCoverTag;
      CornerTagView tvCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTag == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEp;
      TextView tvEp = ViewBindings.findChildViewById(rootView, id);
      if (tvEp == null) {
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

      return new HomeShouyeStaggeredInItemRelativeBinding((LinearLayout) rootView, itemImg,
          itemView, tvCoverTag, tvDesc, tvEp, tvTag1, tvTag2, tvTitle, tvWatchNum);
    }
    // Turns the id of the first missing child, in lookup order, into its full resource name. For
    // example, it gives package:id/tvEp when item_img, tvCoverTag and tvDesc were found but tvEp
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
