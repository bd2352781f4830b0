/*
 * Binds a home_shouye_staggered_in_item view tree: the ConstraintLayout root, exposed as both
 * getRoot() and itemView, plus eight views found inside it by ID. Both inflate overloads create
 * the tree and pass its root to bind. Bind checks item_img, then the seven text and tag views, in
 * a fixed order, and calls the private constructor only when all are present. A missing one ends
 * binding with an exception that names its ID, so a layout lacking any required view cannot
 * produce a binding.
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

public final class HomeShouyeStaggeredInItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RcImageView itemImg;

  /**
   * Assigned from the root by a cast in bind, not found by ID, so it is the same ConstraintLayout
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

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

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all eight
   * lookups have passed.
   */
  private HomeShouyeStaggeredInItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RcImageView itemImg, @NonNull ConstraintLayout itemView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShouyeStaggeredInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is returned detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShouyeStaggeredInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because attaching during inflation would return the parent, not the
    // layout root that bind casts and searches.
    View root = inflater.inflate(R.layout.home_shouye_staggered_in_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with null this throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShouyeStaggeredInItemBinding bind(@NonNull View rootView) {
    // Last ID tried; read only on the error path to name the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, so the return at its end runs only if
    // all eight views exist.
    missingId: {
      id = R.id.item_img;
      RcImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // Cast rather than lookup: a root of another type throws ClassCastException here, after
      // item_img and before tvCoverTag.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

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

      return new HomeShouyeStaggeredInItemBinding((ConstraintLayout) rootView, itemImg, itemView,
          tvCoverTag, tvDesc, tvEp, tvTag1, tvTag2, tvTitle, tvWatchNum);
    }
    // Example: with every view present except tvEp, the break leaves id at R.id.tvEp, and the
    // message becomes "Missing required view with ID: " plus a name of the form package:id/tvEp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
