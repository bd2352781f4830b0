/*
 * Binds the big_inbox_item layout, giving typed access to a LinearLayout root and seven views
 * inside it: a CardView, a ShapeImageView image, a plain point view and the title, text, tvDate
 * and view_now text views. inflate creates the view tree and delegates to bind, which finds each
 * child by id in declaration order and stops at the first one missing. Only when all seven resolve
 * does the private constructor store them, so every public field is non-null for the binding's
 * whole life.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeImageView;
import com.lorvoza.lang.movie.R;

public final class BigInboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeImageView image;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View point;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView viewNow;

  /**
   * Takes the root separately from the children so getRoot returns it with its LinearLayout type
   * intact.
   */
  private BigInboxItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ShapeImageView image, @NonNull View point, @NonNull TextView text,
      @NonNull TextView title, @NonNull TextView tvDate, @NonNull TextView viewNow) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.point = point;
    this.text = text;
    this.title = title;
    this.tvDate = tvDate;
    this.viewNow = viewNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_inbox_item, parent, false);
    // Attaching is done by hand after inflating detached, so bind always receives the item root
    // itself, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigInboxItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run one after another; each sets id first so the exception below can name
    // whichever view was missing.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The field is viewNow but the layout id is view_now, so searching the layout for viewNow
      // finds nothing.
      id = R.id.view_now;
      TextView viewNow = ViewBindings.findChildViewById(rootView, id);
      if (viewNow == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new BigInboxItemBinding((LinearLayout) rootView, cardView, image, point, text, title,
          tvDate, viewNow);
    }
    // Example: if image and point exist but text is missing, id is R.id.text and the message ends
    // with its name in package:id/text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
