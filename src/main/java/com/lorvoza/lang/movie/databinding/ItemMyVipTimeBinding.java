/*
 * Wraps the item_my_vip_time layout, whose ConstraintLayout root holds seven required views, in
 * typed references. inflate builds the tree from R.layout.item_my_vip_time and passes its root to
 * bind. bind finds each child by id in a fixed order and passes them to the private constructor. A
 * missing child ends binding with an exception naming it, so every field is non-null once an
 * instance exists.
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
import com.obvavex.view.ss.SuperConstraintLayout;

public final class ItemMyVipTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mySsvipPartTitle;

  /**
   * A nested SuperConstraintLayout child, separate from the root, which is a plain
   * ConstraintLayout.
   */
  @NonNull
  public final SuperConstraintLayout myVipBody;

  @NonNull
  public final TextView myVipCancel;

  @NonNull
  public final TextView myVipExpired;

  @NonNull
  public final ImageView myVipIcon;

  @NonNull
  public final ImageView myVipImg;

  @NonNull
  public final TextView myVipTitle;

  /**
   * Private; only bind calls it, after each of the seven children has been found.
   */
  private ItemMyVipTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mySsvipPartTitle, @NonNull SuperConstraintLayout myVipBody,
      @NonNull TextView myVipCancel, @NonNull TextView myVipExpired, @NonNull ImageView myVipIcon,
      @NonNull ImageView myVipImg, @NonNull TextView myVipTitle) {
    this.rootView = rootView;
    this.mySsvipPartTitle = mySsvipPartTitle;
    this.myVipBody = myVipBody;
    this.myVipCancel = myVipCancel;
    this.myVipExpired = myVipExpired;
    this.myVipIcon = myVipIcon;
    this.myVipImg = myVipImg;
    this.myVipTitle = myVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVipTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVipTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, since false keeps the inflater from attaching.
    // The explicit attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_vip_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVipTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from my_ssvip_part_title to my_vip_title, with id set before each one. If
    // my_vip_body is found but my_vip_cancel is not, the break leaves id at R.id.my_vip_cancel,
    // and only that name reaches the message.
    missingId: {
      id = R.id.my_ssvip_part_title;
      TextView mySsvipPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (mySsvipPartTitle == null) {
        break missingId;
      }

      id = R.id.my_vip_body;
      // The found view must be a SuperConstraintLayout; another class under this id throws
      // ClassCastException at this assignment.
      SuperConstraintLayout myVipBody = ViewBindings.findChildViewById(rootView, id);
      if (myVipBody == null) {
        break missingId;
      }

      id = R.id.my_vip_cancel;
      TextView myVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (myVipCancel == null) {
        break missingId;
      }

      id = R.id.my_vip_expired;
      TextView myVipExpired = ViewBindings.findChildViewById(rootView, id);
      if (myVipExpired == null) {
        break missingId;
      }

      id = R.id.my_vip_icon;
      ImageView myVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (myVipIcon == null) {
        break missingId;
      }

      id = R.id.my_vip_img;
      ImageView myVipImg = ViewBindings.findChildViewById(rootView, id);
      if (myVipImg == null) {
        break missingId;
      }

      id = R.id.my_vip_title;
      TextView myVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (myVipTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a different root class throws
      // ClassCastException here.
      return new ItemMyVipTimeBinding((ConstraintLayout) rootView, mySsvipPartTitle, myVipBody,
          myVipCancel, myVipExpired, myVipIcon, myVipImg, myVipTitle);
    }
    // Runs only after a break; the id stored at that point becomes its package:type/entry name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
