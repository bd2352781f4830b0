/*
 * Typed wrapper for the language_item layout: an image and a text inside a LinearLayout root. The
 * root is also exposed as the ll field. inflate builds the layout and passes its root to bind.
 * bind looks up the image and the text by id and throws NullPointerException with the first
 * missing id's resource name. ll itself is taken from the root and never looked up.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, since bind fills both from the view it receives.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView text;

  private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout ll, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.ll = ll;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so only the addView below attaches the root. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Records the id being searched. If image is missing, text is never looked up and id still
    // equals R.id.image.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root rather than searched by id, so it cannot be reported missing. A
      // non-LinearLayout root throws ClassCastException here, but only after the image lookup has
      // succeeded.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The second cast yields the same object as ll.
      return new LanguageItemBinding((LinearLayout) rootView, image, ll, text);
    }
    // Runs only after a break from the image or text check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
