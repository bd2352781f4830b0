/*
 * Wraps the notification permission dialog layout so callers get its four child views as typed
 * fields. Either inflate overload builds the view tree and hands the root to bind. bind finds each
 * child by id and builds the instance only when all are present. Otherwise it throws, naming the
 * first missing id.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.lorvoza.lang.movie.R;

public final class NotificationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnCheck;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeTextView btnOpen;

  @NonNull
  public final LinearLayout llNotifier;

  private NotificationPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox btnCheck, @NonNull ImageView btnClose,
      @NonNull ShapeTextView btnOpen, @NonNull LinearLayout llNotifier) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.llNotifier = llNotifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so it can derive layout params, but attaching is
    // done separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the first child not
    // found; if btnCheck and btnClose resolve but btn_open does not, the message names btn_open.
    missingId: {
      id = R.id.btnCheck;
      AppCompatCheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ShapeTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.ll_notifier;
      LinearLayout llNotifier = ViewBindings.findChildViewById(rootView, id);
      if (llNotifier == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view exception.
      return new NotificationPermissionDialogBinding((ConstraintLayout) rootView, btnCheck, btnClose,
          btnOpen, llNotifier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
