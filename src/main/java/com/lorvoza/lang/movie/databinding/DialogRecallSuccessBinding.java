/*
 * Wraps the recall-success layout, a ConstraintLayout root with one ImageView and one TextView, in
 * a binding object. inflate builds the tree and delegates to bind. bind resolves the image and
 * then the tip text, and throws a NullPointerException naming whichever id it failed to find
 * first. The private constructor runs only after both lookups succeed.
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

/**
 * Holds the views of R.layout.dialog_recall_success. The short notice that the welcome-back
 * reward was received.
 */
public final class DialogRecallSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recallSuccessImg;

  @NonNull
  public final TextView recallSuccessTip;

  private DialogRecallSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recallSuccessImg, @NonNull TextView recallSuccessTip) {
    this.rootView = rootView;
    this.recallSuccessImg = recallSuccessImg;
    this.recallSuccessTip = recallSuccessTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecallSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attaching leaves the root without a container; the caller is
    // expected to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this call return the inflated root rather than parent, which is
    // what bind needs. If attachToParent is true, parent must be non-null for the following
    // addView.
    View root = inflater.inflate(R.layout.dialog_recall_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecallSuccessBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      // The image is checked first. If both children are absent, the message names
      // recall_success_img and never reaches recall_success_tip.
      id = R.id.recall_success_img;
      ImageView recallSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (recallSuccessImg == null) {
        break missingId;
      }

      id = R.id.recall_success_tip;
      TextView recallSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (recallSuccessTip == null) {
        break missingId;
      }

      // Reached only with both children found, so neither public field is ever null.
      return new DialogRecallSuccessBinding((ConstraintLayout) rootView, recallSuccessImg,
          recallSuccessTip);
    }
    // getResourceName runs only on the failure path and converts the stored id into its
    // package:id/name text, for example "com.lorvoza.lang.movie:id/recall_success_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
