/*
 * Binds the widget_history_reminder layout. inflate builds the view tree and calls bind, which
 * resolves five required children by id in a fixed order and passes them with the RelativeLayout
 * root to the private constructor. Unlike the plain history binding, it keeps no body field, and
 * the image child is typed as RcImageView. A child missing from the layout makes bind throw a
 * NullPointerException naming the first missing id.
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
import com.lorvoza.lang.movie.widget.RcImageView;

public final class WidgetHistoryReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widgetHistoryBtn;

  @NonNull
  public final RcImageView widgetHistoryImg;

  @NonNull
  public final TextView widgetHistoryInfo;

  @NonNull
  public final ImageView widgetHistoryLogo;

  @NonNull
  public final TextView widgetHistoryTitle;

  private WidgetHistoryReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView widgetHistoryBtn, @NonNull RcImageView widgetHistoryImg,
      @NonNull TextView widgetHistoryInfo, @NonNull ImageView widgetHistoryLogo,
      @NonNull TextView widgetHistoryTitle) {
    this.rootView = rootView;
    this.widgetHistoryBtn = widgetHistoryBtn;
    this.widgetHistoryImg = widgetHistoryImg;
    this.widgetHistoryInfo = widgetHistoryInfo;
    this.widgetHistoryLogo = widgetHistoryLogo;
    this.widgetHistoryTitle = widgetHistoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHistoryReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHistoryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout parameters but not attached here. With
    // attachToParent true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_history_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHistoryReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break carries the failing id to the message. For
      // example, if btn and img resolve but widget_history_info does not, id still holds
      // widget_history_info when control leaves the block.
      id = R.id.widget_history_btn;
      TextView widgetHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetHistoryBtn == null) {
        break missingId;
      }

      id = R.id.widget_history_img;
      // The found view is cast to RcImageView where it is assigned. A view with this id of another
      // type therefore fails with ClassCastException, not with the missing-view message.
      RcImageView widgetHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetHistoryImg == null) {
        break missingId;
      }

      id = R.id.widget_history_info;
      TextView widgetHistoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (widgetHistoryInfo == null) {
        break missingId;
      }

      id = R.id.widget_history_logo;
      ImageView widgetHistoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (widgetHistoryLogo == null) {
        break missingId;
      }

      id = R.id.widget_history_title;
      TextView widgetHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetHistoryTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded. A root of
      // another type is therefore reported only when no child is missing.
      return new WidgetHistoryReminderBinding((RelativeLayout) rootView, widgetHistoryBtn,
          widgetHistoryImg, widgetHistoryInfo, widgetHistoryLogo, widgetHistoryTitle);
    }
    // Reached only through a break. It converts the id left in id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
