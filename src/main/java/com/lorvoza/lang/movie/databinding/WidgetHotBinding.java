/*
 * Binds the widget_hot layout, which has four image children and a top LinearLayout. inflate
 * builds the view tree from the layout resource and passes it to bind. bind casts the root as the
 * body, looks up the remaining five children by id in order, then builds the instance through the
 * private constructor. The first child not found ends binding with a NullPointerException that
 * names its id, so no partly filled binding is ever returned.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class WidgetHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetHotBody;

  @NonNull
  public final ImageView widgetHotImg1;

  @NonNull
  public final ImageView widgetHotImg2;

  @NonNull
  public final ImageView widgetHotImg3;

  @NonNull
  public final ImageView widgetHotImg4;

  @NonNull
  public final LinearLayout widgetHotTop;

  private WidgetHotBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout widgetHotBody,
      @NonNull ImageView widgetHotImg1, @NonNull ImageView widgetHotImg2,
      @NonNull ImageView widgetHotImg3, @NonNull ImageView widgetHotImg4,
      @NonNull LinearLayout widgetHotTop) {
    this.rootView = rootView;
    this.widgetHotBody = widgetHotBody;
    this.widgetHotImg1 = widgetHotImg1;
    this.widgetHotImg2 = widgetHotImg2;
    this.widgetHotImg3 = widgetHotImg3;
    this.widgetHotImg4 = widgetHotImg4;
    this.widgetHotTop = widgetHotTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent for layout
    // parameters. The explicit addView below attaches it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The body is the root view itself, not a child found by id. The cast fails with
      // ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout widgetHotBody = (RelativeLayout) rootView;

      // The images are looked up as img_1 to img_4 in that order, with id updated first each time.
      // If widget_hot_img_3 is missing, img_1 and img_2 resolve, the break leaves id at
      // widget_hot_img_3, and the exception names that entry.
      id = R.id.widget_hot_img_1;
      ImageView widgetHotImg1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotImg1 == null) {
        break missingId;
      }

      id = R.id.widget_hot_img_2;
      ImageView widgetHotImg2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotImg2 == null) {
        break missingId;
      }

      id = R.id.widget_hot_img_3;
      ImageView widgetHotImg3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotImg3 == null) {
        break missingId;
      }

      id = R.id.widget_hot_img_4;
      ImageView widgetHotImg4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotImg4 == null) {
        break missingId;
      }

      id = R.id.widget_hot_top;
      LinearLayout widgetHotTop = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotTop == null) {
        break missingId;
      }

      // The root is passed both as rootView and, already cast above, as widgetHotBody, so the two
      // fields hold the same view.
      return new WidgetHotBinding((RelativeLayout) rootView, widgetHotBody, widgetHotImg1,
          widgetHotImg2, widgetHotImg3, widgetHotImg4, widgetHotTop);
    }
    // Only reached after a break. It resolves the last assigned id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
