/*
 * Wraps the item_history layout in typed references to its views. inflate builds the tree from
 * R.layout.item_history and passes its root to bind. bind looks up six required children in a
 * fixed order and passes them, with the root, to the private constructor. Any absent child stops
 * binding with an exception, so every public field is non-null on any instance that exists.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RcImageView ivCover;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWatch;

  /**
   * Private, so instances only come from bind, after every child has been found.
   */
  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RcImageView ivCover, @NonNull TextView tvBlock, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.tvBlock = tvBlock;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root take layout params from the parent without being
    // attached. The attach below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivCheck, ivCover, tvBlock, tvTitle, tvTotal, tvWatch, and id is
    // updated before each one. If the first four succeed and tvTotal is not found, the break
    // leaves id at R.id.tvTotal and only that name is reported, even if tvWatch is also absent.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RcImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root class throws ClassCastException.
      return new ItemHistoryBinding((ConstraintLayout) rootView, ivCheck, ivCover, tvBlock, tvTitle,
          tvTotal, tvWatch);
    }
    // Reached only by a break. getResourceName converts the id stored at that moment into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
