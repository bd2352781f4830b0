/*
 * Holds typed references to the fourteen named child views of the dialog_reserve_detail layout,
 * whose root is a FrameLayout. inflate builds the tree from the layout resource and passes it to
 * bind. bind resolves every child by id in a fixed order. It builds the binding only when every
 * child is present, and otherwise throws with the resource name of the first id it did not find.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class DialogReserveDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor and returns the same FrameLayout that bind cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The lookup below is typed to RcImageView, so the view under this id in the layout must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RcImageView ivCover;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private, so instances exist only after bind has confirmed every view; all fields are final and
   * non-null from then on.
   */
  private DialogReserveDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RcImageView ivCover, @NonNull ImageView ivList, @NonNull ImageView ivRemind,
      @NonNull LinearLayout llList, @NonNull LinearLayout llRemind, @NonNull LinearLayout llTag,
      @NonNull TextView tvDate, @NonNull TextView tvDescribe, @NonNull TextView tvList,
      @NonNull TextView tvName, @NonNull TextView tvRemind, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivList = ivList;
    this.ivRemind = ivRemind;
    this.llList = llList;
    this.llRemind = llRemind;
    this.llTag = llTag;
    this.tvDate = tvDate;
    this.tvDescribe = tvDescribe;
    this.tvList = tvList;
    this.tvName = tvName;
    this.tvRemind = tvRemind;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root and not the parent; attaching,
    // if requested, is the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_reserve_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the single throw after this block, carrying the id last
    // assigned.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RcImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivList;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.ivRemind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.llList;
      // The LinearLayout rows (llList, llRemind, llTag) are required like every other view; none
      // is optional, so dropping one from the layout makes bind throw.
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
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

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException here,
      // after all child lookups have passed.
      return new DialogReserveDetailBinding((FrameLayout) rootView, ivClose, ivCover, ivList,
          ivRemind, llList, llRemind, llTag, tvDate, tvDescribe, tvList, tvName, tvRemind, tvTag1,
          tvTag2);
    }
    // Reached only through a break. For example, if tvTag2 alone is absent, the thirteen earlier
    // lookups succeed, id is R.id.tvTag2, and the message ends with id/tvTag2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
