/*
 * Binds the views of the dialog_h5_failed layout under a ConstraintLayout root. The children are a
 * SuperView, a SuperTextView, two image views and three text views. inflate builds the layout and
 * passes its root to bind, which resolves the seven children by ID in a fixed order and throws on
 * the first one missing. A returned binding therefore has every field non-null, and callers reach
 * the children through its public final fields.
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
import com.obvavex.view.ss.SuperTextView;
import com.obvavex.view.ss.SuperView;

public final class DialogH5FailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SuperView, so bind requires the view with ID d_back to be that class.
   */
  @NonNull
  public final SuperView dBack;

  @NonNull
  public final TextView dTitle;

  @NonNull
  public final ImageView dTopImg;

  @NonNull
  public final TextView h5DBonus;

  @NonNull
  public final SuperTextView h5DBtnGo;

  @NonNull
  public final ImageView h5DClose;

  @NonNull
  public final TextView h5DContent;

  /**
   * Only bind calls this, after all seven lookups succeed. The arguments must stay in the same
   * order as the fields they fill.
   */
  private DialogH5FailedBinding(@NonNull ConstraintLayout rootView, @NonNull SuperView dBack,
      @NonNull TextView dTitle, @NonNull ImageView dTopImg, @NonNull TextView h5DBonus,
      @NonNull SuperTextView h5DBtnGo, @NonNull ImageView h5DClose, @NonNull TextView h5DContent) {
    this.rootView = rootView;
    this.dBack = dBack;
    this.dTitle = dTitle;
    this.dTopImg = dTopImg;
    this.h5DBonus = h5DBonus;
    this.h5DBtnGo = h5DBtnGo;
    this.h5DClose = h5DClose;
    this.h5DContent = h5DContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH5FailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5FailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params and returns the
    // layout's own root. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_h5_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5FailedBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the child that failed. The
    // checks run d_back, d_title, d_top_img, then the three h5_d views whose names sort before
    // h5_d_content.
    missingId: {
      id = R.id.d_back;
      SuperView dBack = ViewBindings.findChildViewById(rootView, id);
      if (dBack == null) {
        break missingId;
      }

      id = R.id.d_title;
      TextView dTitle = ViewBindings.findChildViewById(rootView, id);
      if (dTitle == null) {
        break missingId;
      }

      id = R.id.d_top_img;
      ImageView dTopImg = ViewBindings.findChildViewById(rootView, id);
      if (dTopImg == null) {
        break missingId;
      }

      id = R.id.h5_d_bonus;
      TextView h5DBonus = ViewBindings.findChildViewById(rootView, id);
      if (h5DBonus == null) {
        break missingId;
      }

      id = R.id.h5_d_btn_go;
      SuperTextView h5DBtnGo = ViewBindings.findChildViewById(rootView, id);
      if (h5DBtnGo == null) {
        break missingId;
      }

      id = R.id.h5_d_close;
      ImageView h5DClose = ViewBindings.findChildViewById(rootView, id);
      if (h5DClose == null) {
        break missingId;
      }

      id = R.id.h5_d_content;
      TextView h5DContent = ViewBindings.findChildViewById(rootView, id);
      if (h5DContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogH5FailedBinding((ConstraintLayout) rootView, dBack, dTitle, dTopImg, h5DBonus,
          h5DBtnGo, h5DClose, h5DContent);
    }
    // For example, if d_back and d_title exist but d_top_img does not, id is R.id.d_top_img here
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
