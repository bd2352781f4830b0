/*
 * Holds typed references to the views of the feedback_list_item layout, so callers reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order, then either builds the holder or
 * throws an exception naming the first id it could not find. The constructor is private and called
 * only from bind, so every instance has all ten child references set, and they never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class FeedbackListItemBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final LinearLayout itemIv;

  @NonNull
  public final TextView itemLook;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Bound as a plain View, so a view of any class under the point id is accepted.
   */
  @NonNull
  public final View point;

  private FeedbackListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContent, @NonNull TextView itemDate, @NonNull LinearLayout itemIv,
      @NonNull TextView itemLook, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView ivArrow,
      @NonNull View point) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemIv = itemIv;
    this.itemLook = itemLook;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivArrow = ivArrow;
    this.point = point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's own layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself (with true it would return
    // parent), so bind always searches the right tree. Attaching is done by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id set to that step's id. For
    // example, if item_content and item_date are found but item_iv is not, id is R.id.item_iv, the
    // seven later lookups are skipped, and the message names item_iv.
    missingId: {
      id = R.id.item_content;
      // The found view is cast to the local type on assignment, so a non-TextView under this id
      // raises ClassCastException instead of the missing-view error.
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_iv;
      LinearLayout itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_look;
      TextView itemLook = ViewBindings.findChildViewById(rootView, id);
      if (itemLook == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new FeedbackListItemBinding((ConstraintLayout) rootView, itemContent, itemDate,
          itemIv, itemLook, iv1, iv2, iv3, iv4, ivArrow, point);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so the layout must contain every id this
    // method checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
