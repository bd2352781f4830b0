/*
 * Binds the widget_sign_reminder layout with the same child ids and field types as the plain sign
 * binding. inflate builds the view tree and calls bind. bind resolves arrow and bg, takes the root
 * as the body, resolves btn_check, btn_more and icon, and passes all of them to the private
 * constructor. If a required child is absent, bind stops there and throws a NullPointerException
 * with that child's resource name instead of returning a partial binding.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class WidgetSignReminderBinding implements ViewBinding {
  /**
   * getRoot returns this field. It holds the same view as widgetSignBody, because bind supplies
   * the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetSignArrow;

  @NonNull
  public final ImageView widgetSignBg;

  @NonNull
  public final RelativeLayout widgetSignBody;

  @NonNull
  public final TextView widgetSignBtnCheck;

  @NonNull
  public final TextView widgetSignBtnMore;

  @NonNull
  public final ImageView widgetSignIcon;

  private WidgetSignReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetSignArrow, @NonNull ImageView widgetSignBg,
      @NonNull RelativeLayout widgetSignBody, @NonNull TextView widgetSignBtnCheck,
      @NonNull TextView widgetSignBtnMore, @NonNull ImageView widgetSignIcon) {
    this.rootView = rootView;
    this.widgetSignArrow = widgetSignArrow;
    this.widgetSignBg = widgetSignBg;
    this.widgetSignBody = widgetSignBody;
    this.widgetSignBtnCheck = widgetSignBtnCheck;
    this.widgetSignBtnMore = widgetSignBtnMore;
    this.widgetSignIcon = widgetSignIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSignReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSignReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters but leaves attaching to the explicit addView.
    // That call is made only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.widget_sign_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSignReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Storing the id before each lookup lets a break carry the failing id out of the block. For
      // example, if widget_sign_bg is absent, arrow resolves, and the message names
      // widget_sign_bg.
      id = R.id.widget_sign_arrow;
      ImageView widgetSignArrow = ViewBindings.findChildViewById(rootView, id);
      if (widgetSignArrow == null) {
        break missingId;
      }

      id = R.id.widget_sign_bg;
      ImageView widgetSignBg = ViewBindings.findChildViewById(rootView, id);
      if (widgetSignBg == null) {
        break missingId;
      }

      // The root is cast as the body between the lookups, not searched for by id. This leaves id
      // untouched, and throws ClassCastException after arrow and bg are found if the root is not a
      // RelativeLayout.
      RelativeLayout widgetSignBody = (RelativeLayout) rootView;

      id = R.id.widget_sign_btn_check;
      TextView widgetSignBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (widgetSignBtnCheck == null) {
        break missingId;
      }

      id = R.id.widget_sign_btn_more;
      TextView widgetSignBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (widgetSignBtnMore == null) {
        break missingId;
      }

      id = R.id.widget_sign_icon;
      ImageView widgetSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetSignIcon == null) {
        break missingId;
      }

      // This line runs only after all five children are found. The cast root fills both rootView
      // and widgetSignBody.
      return new WidgetSignReminderBinding((RelativeLayout) rootView, widgetSignArrow, widgetSignBg,
          widgetSignBody, widgetSignBtnCheck, widgetSignBtnMore, widgetSignIcon);
    }
    // Only reached after a break. It turns the numeric id that failed into its resource name so
    // the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
