/*
 * Binds the widget_history layout to typed fields. The inflate overloads build the view tree from
 * the layout resource and hand it to bind, which resolves six required children by id in a fixed
 * order and passes them to the private constructor. The root RelativeLayout is stored twice, as
 * rootView and as widgetHistoryBody, so both fields refer to one object. If any child is absent,
 * bind throws a NullPointerException naming the first missing id, so a returned instance has every
 * field set.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class WidgetHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as widgetHistoryBody, because bind passes the cast
   * root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetHistoryBody;

  @NonNull
  public final TextView widgetHistoryBtn;

  @NonNull
  public final LinearLayout widgetHistoryDefault;

  @NonNull
  public final ImageView widgetHistoryImg;

  @NonNull
  public final TextView widgetHistoryInfo;

  @NonNull
  public final ImageView widgetHistoryLogo;

  @NonNull
  public final TextView widgetHistoryTitle;

  private WidgetHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetHistoryBody, @NonNull TextView widgetHistoryBtn,
      @NonNull LinearLayout widgetHistoryDefault, @NonNull ImageView widgetHistoryImg,
      @NonNull TextView widgetHistoryInfo, @NonNull ImageView widgetHistoryLogo,
      @NonNull TextView widgetHistoryTitle) {
    this.rootView = rootView;
    this.widgetHistoryBody = widgetHistoryBody;
    this.widgetHistoryBtn = widgetHistoryBtn;
    this.widgetHistoryDefault = widgetHistoryDefault;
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
  public static WidgetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view; attaching
    // happens below and only on request. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.widget_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The body is the root itself rather than a looked-up child. This cast throws
      // ClassCastException before any lookup if the layout's root is not a RelativeLayout.
      RelativeLayout widgetHistoryBody = (RelativeLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if widget_history_img is absent, btn and default resolve first, and the break
      // leaves id at widget_history_img, so the message names that entry.
      id = R.id.widget_history_btn;
      TextView widgetHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetHistoryBtn == null) {
        break missingId;
      }

      id = R.id.widget_history_default;
      LinearLayout widgetHistoryDefault = ViewBindings.findChildViewById(rootView, id);
      if (widgetHistoryDefault == null) {
        break missingId;
      }

      id = R.id.widget_history_img;
      ImageView widgetHistoryImg = ViewBindings.findChildViewById(rootView, id);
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

      // This line is reached only when all six lookups succeed. The root is cast again here, so
      // the first two constructor arguments are the same view.
      return new WidgetHistoryBinding((RelativeLayout) rootView, widgetHistoryBody,
          widgetHistoryBtn, widgetHistoryDefault, widgetHistoryImg, widgetHistoryInfo,
          widgetHistoryLogo, widgetHistoryTitle);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its full
    // resource name, so the exception text is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
