/*
 * Binds the widget_hot_reminder layout, which has the same child ids as the plain hot binding.
 * Here the four image children are typed as RcImageView. inflate builds the view tree and calls
 * bind, and bind takes the root as the body. It then resolves the four images and the top
 * LinearLayout in order and hands everything to the private constructor. Binding stops at the
 * first child that cannot be found, throwing a NullPointerException with that child's resource
 * name.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class WidgetHotReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetHotBody;

  @NonNull
  public final RcImageView widgetHotImg1;

  @NonNull
  public final RcImageView widgetHotImg2;

  @NonNull
  public final RcImageView widgetHotImg3;

  @NonNull
  public final RcImageView widgetHotImg4;

  @NonNull
  public final LinearLayout widgetHotTop;

  private WidgetHotReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetHotBody, @NonNull RcImageView widgetHotImg1,
      @NonNull RcImageView widgetHotImg2, @NonNull RcImageView widgetHotImg3,
      @NonNull RcImageView widgetHotImg4, @NonNull LinearLayout widgetHotTop) {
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
  public static WidgetHotReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHotReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. Adding happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_hot_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHotReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root doubles as the body, so this cast is the check that the layout's root is a
      // RelativeLayout. It throws ClassCastException before any lookup otherwise.
      RelativeLayout widgetHotBody = (RelativeLayout) rootView;

      // Each found view is cast to RcImageView on assignment. An image child with the right id but
      // a plain ImageView type would throw ClassCastException rather than reach the break.
      id = R.id.widget_hot_img_1;
      RcImageView widgetHotImg1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotImg1 == null) {
        break missingId;
      }

      // id advances before every lookup so that the break reports the exact failure. For example,
      // if only widget_hot_img_2 is absent, img_1 resolves and id is left at widget_hot_img_2.
      id = R.id.widget_hot_img_2;
      RcImageView widgetHotImg2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotImg2 == null) {
        break missingId;
      }

      id = R.id.widget_hot_img_3;
      RcImageView widgetHotImg3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotImg3 == null) {
        break missingId;
      }

      id = R.id.widget_hot_img_4;
      RcImageView widgetHotImg4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotImg4 == null) {
        break missingId;
      }

      id = R.id.widget_hot_top;
      LinearLayout widgetHotTop = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotTop == null) {
        break missingId;
      }

      // This line runs only when all five lookups have returned non-null views. widgetHotBody and
      // the cast root are the same object.
      return new WidgetHotReminderBinding((RelativeLayout) rootView, widgetHotBody, widgetHotImg1,
          widgetHotImg2, widgetHotImg3, widgetHotImg4, widgetHotTop);
    }
    // Only reached through a break. It turns the failing id into its full resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
