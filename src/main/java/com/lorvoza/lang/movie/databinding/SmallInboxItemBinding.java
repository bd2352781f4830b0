/*
 * Binds the small_inbox_item layout, exposing its ShapeImageView, a plain View and four TextViews
 * as final fields. inflate creates the tree and forwards the root to bind, which can also wrap a
 * root inflated elsewhere. Every child is required: bind stops at the first lookup that returns
 * null and throws with that view's resource name.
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
import com.hjq.shape.view.ShapeImageView;
import com.lorvoza.lang.movie.R;

public final class SmallInboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView image;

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
   * Private; bind calls it only after all six lookups returned non-null views.
   */
  private SmallInboxItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView image,
      @NonNull View point, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView tvDate, @NonNull TextView viewNow) {
    this.rootView = rootView;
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
  public static SmallInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false, and the root is added afterward only when
    // attachToParent is true. A null parent must therefore be paired with false.
    View root = inflater.inflate(R.layout.small_inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallInboxItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Lookups run in the order image, point, text, title, tvDate, view_now. That order decides
    // which id the error reports when several are missing, since only the first is named.
    missingId: {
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

      // The field is viewNow but the layout id is view_now. A failure message uses the resource
      // name, so it shows view_now rather than the field name.
      id = R.id.view_now;
      TextView viewNow = ViewBindings.findChildViewById(rootView, id);
      if (viewNow == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all six children are present. Any other root
      // type throws ClassCastException.
      return new SmallInboxItemBinding((LinearLayout) rootView, image, point, text, title, tvDate,
          viewNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
