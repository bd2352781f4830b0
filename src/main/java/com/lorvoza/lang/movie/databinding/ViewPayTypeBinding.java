/*
 * Binds the view_pay_type layout to typed fields for its image and tag children. It uses the same
 * ids, field types and lookup order as ViewPayType2Binding; only the layout resource it inflates
 * differs. The one-argument inflate delegates to the three-argument one, which inflates the layout
 * and then hands the root to bind.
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
import com.obvavex.view.ss.SuperTextView;

/**
 * A view binding class for the layout file {@code view_pay_type.xml}.
 */
public final class ViewPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPayTypeImg;

  @NonNull
  public final SuperTextView itemPayTypeTag;

  private ViewPayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemPayTypeImg,
      @NonNull SuperTextView itemPayTypeTag) {
    this.rootView = rootView;
    this.itemPayTypeImg = itemPayTypeImg;
    this.itemPayTypeTag = itemPayTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. When attachToParent is true
    // the root is added afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.view_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id set to the view that was not found.
    missingId: {
      id = R.id.item_pay_type_img;
      ImageView itemPayTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTypeImg == null) {
        break missingId;
      }

      id = R.id.item_pay_type_tag;
      SuperTextView itemPayTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTypeTag == null) {
        break missingId;
      }

      return new ViewPayTypeBinding((ConstraintLayout) rootView, itemPayTypeImg, itemPayTypeTag);
    }
    // The failed id is turned into its full resource name, which ends in id/item_pay_type_tag when
    // only the tag is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
