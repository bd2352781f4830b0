/*
 * Gives typed access to the base_dialog_center layout: a RelativeLayout root holding the
 * dialogRoot frame, the dialogContent text and the dialogOk and dialogCancel views, the last one
 * an AutofitTextView. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated view to bind. Both paths end in bind, which looks up the four children
 * in a fixed order and builds the instance only when all are present.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

import me.grantland.widget.AutofitTextView;

public final class BaseDialogCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final FrameLayout dialogRoot;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null.
   */
  private BaseDialogCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView dialogCancel, @NonNull TextView dialogContent,
      @NonNull TextView dialogOk, @NonNull FrameLayout dialogRoot) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.dialogRoot = dialogRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attachment; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_dialog_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the exception names only the
      // first absent one among dialogCancel, dialogContent, dialogOk and dialogRoot.
      id = R.id.dialogCancel;
      AutofitTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogOk;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialogRoot;
      FrameLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all four lookups succeed.
      return new BaseDialogCenterBinding((RelativeLayout) rootView, dialogCancel, dialogContent,
          dialogOk, dialogRoot);
    }
    // The failing id is turned into its resource name for the message; the thrown type is
    // NullPointerException, which callers catching by type must match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
