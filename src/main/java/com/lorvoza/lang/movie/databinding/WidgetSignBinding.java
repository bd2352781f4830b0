/*
 * Binds the widget_sign layout. inflate builds the view tree and calls bind, which resolves five
 * required children by id and takes the root itself as the body. It then stores them with the root
 * through the private constructor. The order is arrow, bg, then the body cast, then btn_check,
 * btn_more and icon. A missing child raises a NullPointerException naming the first id not found,
 * so a returned binding always has all fields set.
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

public final class WidgetSignBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as widgetSignBody, since bind passes the root for
   * both.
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

  private WidgetSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView widgetSignArrow,
      @NonNull ImageView widgetSignBg, @NonNull RelativeLayout widgetSignBody,
      @NonNull TextView widgetSignBtnCheck, @NonNull TextView widgetSignBtnMore,
      @NonNull ImageView widgetSignIcon) {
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
  public static WidgetSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout parameters. The view is added afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it at the failing id. For example,
      // if widget_sign_btn_more is missing, arrow, bg and btn_check resolve, and the message names
      // widget_sign_btn_more.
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

      // The body is the root, cast in the middle of the lookups. It does not change id, so a
      // missing-view message still names a child. A root that is not a RelativeLayout throws
      // ClassCastException here, but only once arrow and bg have been found.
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

      // This line is reached only if all five lookups succeed. The root is cast again, giving
      // rootView and widgetSignBody the same view.
      return new WidgetSignBinding((RelativeLayout) rootView, widgetSignArrow, widgetSignBg,
          widgetSignBody, widgetSignBtnCheck, widgetSignBtnMore, widgetSignIcon);
    }
    // Reached only by a break. It converts the failing id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
