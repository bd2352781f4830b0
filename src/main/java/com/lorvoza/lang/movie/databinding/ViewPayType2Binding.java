/*
 * Binds the image and tag views of the view_pay_type_2 layout to typed final fields. inflate
 * builds the tree from the layout and passes the root to bind. bind looks up both children by id
 * and throws NullPointerException naming the first one it cannot find. The fields are set only
 * after both lookups succeed.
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
 * A view binding class for the layout file {@code view_pay_type_2.xml}.
 */
public final class ViewPayType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPayTypeImg;

  @NonNull
  public final SuperTextView itemPayTypeTag;

  private ViewPayType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPayTypeImg, @NonNull SuperTextView itemPayTypeTag) {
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
  public static ViewPayType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than the parent, though parent
    // still shapes the layout params. Attaching is done afterwards by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_pay_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the tag, so if both are missing the exception names
      // item_pay_type_img.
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

      // The root is cast without a check. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after both lookups have passed.
      return new ViewPayType2Binding((ConstraintLayout) rootView, itemPayTypeImg, itemPayTypeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
