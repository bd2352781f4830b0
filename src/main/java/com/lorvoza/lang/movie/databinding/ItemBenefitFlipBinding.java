/*
 * Inflates or wraps the item_benefit_flip layout, exposing an RcImageView and a TextView. Both
 * inflate overloads delegate to bind, which finds item_benefit_flip_headimg and then
 * item_benefit_flip_text, and throws NullPointerException naming the first absent id. The root is
 * cast to LinearLayout, so a binding exists only for a layout whose children all resolved and
 * whose root has that type.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class ItemBenefitFlipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RcImageView itemBenefitFlipHeadimg;

  @NonNull
  public final TextView itemBenefitFlipText;

  private ItemBenefitFlipBinding(@NonNull LinearLayout rootView,
      @NonNull RcImageView itemBenefitFlipHeadimg, @NonNull TextView itemBenefitFlipText) {
    this.rootView = rootView;
    this.itemBenefitFlipHeadimg = itemBenefitFlipHeadimg;
    this.itemBenefitFlipText = itemBenefitFlipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The separate addView call then
    // adds the root at the end of the parent's children.
    View root = inflater.inflate(R.layout.item_benefit_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitFlipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null check breaks with id set to the view being sought, so the code after the block
    // knows which lookup failed without needing a second variable.
    missingId: {
      id = R.id.item_benefit_flip_headimg;
      RcImageView itemBenefitFlipHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitFlipHeadimg == null) {
        break missingId;
      }

      id = R.id.item_benefit_flip_text;
      TextView itemBenefitFlipText = ViewBindings.findChildViewById(rootView, id);
      if (itemBenefitFlipText == null) {
        break missingId;
      }

      return new ItemBenefitFlipBinding((LinearLayout) rootView, itemBenefitFlipHeadimg,
          itemBenefitFlipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
