/*
 * Binds a home_shouye_auto_play_item view tree: the ConstraintLayout root, exposed as both
 * getRoot() and itemView, plus four views found inside it by ID. Inflate builds the tree and
 * passes its root to bind. Bind returns a new instance only after all four lookups succeed;
 * otherwise it throws an exception naming the first missing ID.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class HomeShouyeAutoPlayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RcImageView itemImg;

  /**
   * Same object as the root; bind assigns it by a cast rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivMuteSwitch;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private HomeShouyeAutoPlayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RcImageView itemImg, @NonNull ConstraintLayout itemView,
      @NonNull ImageView ivMuteSwitch, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemView = itemView;
    this.ivMuteSwitch = ivMuteSwitch;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShouyeAutoPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from one, so the
    // caller adds and sizes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShouyeAutoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root instead of the parent; the flag is
    // applied below with addView.
    View root = inflater.inflate(R.layout.home_shouye_auto_play_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShouyeAutoPlayItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_img, ivMuteSwitch, tvDesc, tvTitle; the first null one breaks
    // to the error path with id still set to it.
    missingId: {
      id = R.id.item_img;
      RcImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after item_img is found
      // and before the other lookups.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivMuteSwitch;
      ImageView ivMuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSwitch == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeShouyeAutoPlayItemBinding((ConstraintLayout) rootView, itemImg, itemView,
          ivMuteSwitch, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so when only tvDesc is
    // missing the message ends with id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
