/*
 * Wraps the item_full_screen_image layout, whose FrameLayout root holds one required ImageView.
 * inflate builds the tree and passes its root to bind. bind finds that child by id and returns the
 * binding, or throws with the child's resource name when the child is absent.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ItemFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fullScreenImageView;

  private ItemFullScreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fullScreenImageView) {
    this.rootView = rootView;
    this.fullScreenImageView = fullScreenImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because the inflater is told not to attach.
    // Attaching happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup fall through to the shared throw with id still set to
    // the absent child.
    missingId: {
      id = R.id.fullScreenImageView;
      ImageView fullScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImageView == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; another root class throws ClassCastException here.
      return new ItemFullScreenImageBinding((FrameLayout) rootView, fullScreenImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
