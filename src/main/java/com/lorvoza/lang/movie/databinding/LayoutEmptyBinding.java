/*
 * Binds the empty-state layout. inflate builds the tree from R.layout.layout_empty and passes it
 * to bind. bind checks that the button, image and text children exist, then wraps them with the
 * RelativeLayout root, so callers reach each view through a final field.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.lorvoza.lang.movie.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView errorBtn;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorText;

  private LayoutEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView errorBtn,
      @NonNull ImageView errorImg, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorBtn = errorBtn;
    this.errorImg = errorImg;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for its type. Attaching is left to
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found.
    // All three views must be found to reach the return.
    missingId: {
      id = R.id.error_btn;
      ShapeTextView errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((RelativeLayout) rootView, errorBtn, errorImg, errorText);
    }
    // If error_img is the view not found, the message is the prefix followed by that id's full
    // resource name, which ends in id/error_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
