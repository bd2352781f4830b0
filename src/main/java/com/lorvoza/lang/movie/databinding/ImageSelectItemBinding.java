/*
 * Inflates or wraps the image_select_item layout, whose root is a ConstraintLayout holding two
 * image views with the ids item_del and item_img. bind looks up item_del before item_img and
 * throws on the first missing one, so the reported id follows that order. The field names are
 * camel-case forms of the ids: item_del becomes itemDel and item_img becomes itemImg.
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
import com.hjq.shape.view.ShapeImageView;
import com.lorvoza.lang.movie.R;

public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final ShapeImageView itemImg;

  private ImageSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemDel,
      @NonNull ShapeImageView itemImg) {
    this.rootView = rootView;
    this.itemDel = itemDel;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view passed to bind is always the layout's root rather
    // than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.item_del;
      ImageView itemDel = ViewBindings.findChildViewById(rootView, id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_img;
      ShapeImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root, unlike the LinearLayout casts in the other
      // bindings.
      return new ImageSelectItemBinding((ConstraintLayout) rootView, itemDel, itemImg);
    }
    // For example, if item_del exists but item_img does not, id is R.id.item_img and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
