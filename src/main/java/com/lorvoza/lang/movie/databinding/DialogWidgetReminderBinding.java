/*
 * Wraps an inflated dialog_widget_reminder layout, exposing its plain child views and, for three
 * included sub-layouts, nested binding objects instead of raw views. inflate builds the tree and
 * passes it to bind. bind looks children up in a fixed order and wraps each included container by
 * calling the matching binding's bind on it as soon as it is found. Only after that does it
 * construct the object. A missing top-level child stops the lookups and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperTextView;

public final class DialogWidgetReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperConstraintLayout widgetReminderBody;

  @NonNull
  public final SuperTextView widgetReminderBtn;

  @NonNull
  public final ImageView widgetReminderClose;

  /**
   * ConstraintLayout Barrier; its position follows the edges of the views it references, so
   * constraints placed on it move with whichever of them extends furthest.
   */
  @NonNull
  public final Barrier widgetReminderContainerBarrier;

  /**
   * Typed as a nested binding, not a View: callers reach the included layout's children through
   * this object.
   */
  @NonNull
  public final WidgetHistoryReminderBinding widgetReminderHistoryContainer;

  @NonNull
  public final WidgetHotReminderBinding widgetReminderHotContainer;

  @NonNull
  public final WidgetSignReminderBinding widgetReminderSignContainer;

  @NonNull
  public final CardView widgetReminderSignContainerCard;

  @NonNull
  public final TextView widgetReminderTip;

  @NonNull
  public final TextView widgetReminderTitle;

  /**
   * Receives the three nested bindings already built by bind, not the raw container views.
   */
  private DialogWidgetReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperConstraintLayout widgetReminderBody, @NonNull SuperTextView widgetReminderBtn,
      @NonNull ImageView widgetReminderClose, @NonNull Barrier widgetReminderContainerBarrier,
      @NonNull WidgetHistoryReminderBinding widgetReminderHistoryContainer,
      @NonNull WidgetHotReminderBinding widgetReminderHotContainer,
      @NonNull WidgetSignReminderBinding widgetReminderSignContainer,
      @NonNull CardView widgetReminderSignContainerCard, @NonNull TextView widgetReminderTip,
      @NonNull TextView widgetReminderTitle) {
    this.rootView = rootView;
    this.widgetReminderBody = widgetReminderBody;
    this.widgetReminderBtn = widgetReminderBtn;
    this.widgetReminderClose = widgetReminderClose;
    this.widgetReminderContainerBarrier = widgetReminderContainerBarrier;
    this.widgetReminderHistoryContainer = widgetReminderHistoryContainer;
    this.widgetReminderHotContainer = widgetReminderHotContainer;
    this.widgetReminderSignContainer = widgetReminderSignContainer;
    this.widgetReminderSignContainerCard = widgetReminderSignContainerCard;
    this.widgetReminderTip = widgetReminderTip;
    this.widgetReminderTitle = widgetReminderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachment happens separately so bind sees the
    // layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_widget_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.widget_reminder_body;
      SuperConstraintLayout widgetReminderBody = ViewBindings.findChildViewById(rootView, id);
      if (widgetReminderBody == null) {
        break missingId;
      }

      id = R.id.widget_reminder_btn;
      SuperTextView widgetReminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetReminderBtn == null) {
        break missingId;
      }

      id = R.id.widget_reminder_close;
      ImageView widgetReminderClose = ViewBindings.findChildViewById(rootView, id);
      if (widgetReminderClose == null) {
        break missingId;
      }

      id = R.id.widget_reminder_container_barrier;
      Barrier widgetReminderContainerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (widgetReminderContainerBarrier == null) {
        break missingId;
      }

      // Included containers are looked up as plain View because the field holds a nested binding;
      // the view is converted only after the null check.
      id = R.id.widget_reminder_history_container;
      View widgetReminderHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetReminderHistoryContainer == null) {
        break missingId;
      }
      // Whatever this nested bind does, including any exception it raises, happens before the hot
      // and sign lookups, and such an exception propagates directly rather than through the throw
      // at the end of this method.
      WidgetHistoryReminderBinding binding_widgetReminderHistoryContainer = WidgetHistoryReminderBinding.bind(widgetReminderHistoryContainer);

      id = R.id.widget_reminder_hot_container;
      View widgetReminderHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetReminderHotContainer == null) {
        break missingId;
      }
      WidgetHotReminderBinding binding_widgetReminderHotContainer = WidgetHotReminderBinding.bind(widgetReminderHotContainer);

      id = R.id.widget_reminder_sign_container;
      View widgetReminderSignContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetReminderSignContainer == null) {
        break missingId;
      }
      WidgetSignReminderBinding binding_widgetReminderSignContainer = WidgetSignReminderBinding.bind(widgetReminderSignContainer);

      id = R.id.widget_reminder_sign_container_card;
      CardView widgetReminderSignContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (widgetReminderSignContainerCard == null) {
        break missingId;
      }

      id = R.id.widget_reminder_tip;
      TextView widgetReminderTip = ViewBindings.findChildViewById(rootView, id);
      if (widgetReminderTip == null) {
        break missingId;
      }

      id = R.id.widget_reminder_title;
      TextView widgetReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetReminderTitle == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the container views found above, into the
      // constructor.
      return new DialogWidgetReminderBinding((ConstraintLayout) rootView, widgetReminderBody,
          widgetReminderBtn, widgetReminderClose, widgetReminderContainerBarrier,
          binding_widgetReminderHistoryContainer, binding_widgetReminderHotContainer,
          binding_widgetReminderSignContainer, widgetReminderSignContainerCard, widgetReminderTip,
          widgetReminderTitle);
    }
    // Example: if widget_reminder_tip is absent, id still equals R.id.widget_reminder_tip from its
    // last assignment, so the message ends with a name of the form package:id/widget_reminder_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
