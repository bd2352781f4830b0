/*
 * Typed wrapper for the item_video_detail layout. inflate builds the layout and bind requires its
 * single cover ImageView, throwing NullPointerException with the id's resource name if that view
 * is absent. getRoot returns the ConstraintLayout root.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ItemVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoverImg;

  private ItemVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoverImg) {
    this.rootView = rootView;
    this.ivCoverImg = ivCoverImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the addView below is the only attach step. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that the failure path can name this view.
      id = R.id.iv_cover_img;
      ImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemVideoDetailBinding((ConstraintLayout) rootView, ivCoverImg);
    }
    // Runs only when the cover lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
