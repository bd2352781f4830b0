/*
 * Binds the dialog_cancel_reserve layout, a FrameLayout root holding a cancel SuperTextView and an
 * ok TextView, so dialog code can set their text and click handlers. Both inflate overloads pass
 * the inflated root to bind, which finds the two children by id and fails with a
 * NullPointerException naming the first one absent.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class DialogCancelReserveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the library's SuperTextView type, so the tvCancel view in the layout must be that class.
   */
  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogCancelReserveBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies LayoutParams, and attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.dialog_cancel_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelReserveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvCancel;
      SuperTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes both lookups and then fails this cast with
      // ClassCastException.
      return new DialogCancelReserveBinding((FrameLayout) rootView, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
