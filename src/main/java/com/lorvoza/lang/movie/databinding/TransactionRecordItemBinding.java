/*
 * Gives typed access to the seven required views of the transaction_record_item layout, whose top
 * view is a LinearLayout. Callers either inflate the layout, which then goes through bind, or bind
 * a tree they already have. bind checks each ID in turn and stops at the first missing one with a
 * NullPointerException that names it.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class TransactionRecordItemBinding implements ViewBinding {
  /**
   * This is the LinearLayout handed to bind, and getRoot returns it. The clItemBg ConstraintLayout
   * is a separate child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private TransactionRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemBg, @NonNull TextView tvAmount, @NonNull TextView tvExpire,
      @NonNull TextView tvTime, @NonNull TextView tvTimeHeader, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clItemBg = clItemBg;
    this.tvAmount = tvAmount;
    this.tvExpire = tvExpire;
    this.tvTime = tvTime;
    this.tvTimeHeader = tvTimeHeader;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. The parent only supplies layout parameters,
    // and addView attaches the view afterwards when attachToParent is true. A null parent at that
    // point throws.
    View root = inflater.inflate(R.layout.transaction_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of the block. id keeps the ID that failed, and the error after
    // the block reports it.
    missingId: {
      id = R.id.clItemBg;
      ConstraintLayout clItemBg = ViewBindings.findChildViewById(rootView, id);
      if (clItemBg == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeHeader;
      TextView tvTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All seven children were found by this point. The cast still throws ClassCastException if
      // the top view is not a LinearLayout.
      return new TransactionRecordItemBinding((LinearLayout) rootView, clItemBg, tvAmount,
          tvExpire, tvTime, tvTimeHeader, tvTitle, viewLine);
    }
    // Example: if viewLine is missing, id holds R.id.viewLine, and the exception message ends with
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
