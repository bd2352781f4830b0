/*
 * Wraps the dialog_delete_confirm layout. inflate creates the tree, and bind finds four required
 * children (dialogCancel, dialogOk, dialogRoot and tvTitle) before the private constructor stores
 * them with the RelativeLayout root. A missing child makes bind throw a NullPointerException
 * naming that id.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperFrameLayout;

public final class DialogDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  /**
   * Despite its name, this is a child found by id, not the binding's root. getRoot returns the
   * RelativeLayout instead.
   */
  @NonNull
  public final SuperFrameLayout dialogRoot;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull SuperFrameLayout dialogRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogRoot = dialogRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the RelativeLayout itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialogCancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogOk;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // findChildViewById searches only under rootView, so dialogRoot must be a descendant. An id
      // set on the RelativeLayout itself would not be found and would end in the missing-view
      // exception.
      id = R.id.dialogRoot;
      SuperFrameLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children have been found.
      return new DialogDeleteConfirmBinding((RelativeLayout) rootView, dialogCancel, dialogOk,
          dialogRoot, tvTitle);
    }
    // id still holds the failed lookup. For example, with dialogOk absent the message ends in
    // id/dialogOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
