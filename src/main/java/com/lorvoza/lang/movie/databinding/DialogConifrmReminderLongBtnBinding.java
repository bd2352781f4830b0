/*
 * Binds dialog_conifrm_reminder_long_btn, a reminder dialog with content text and cancel and
 * confirm buttons typed as SuperTextView. It reuses the d_reminder_cancel, d_reminder_confirm and
 * d_reminder_content ids but has no title or split line. inflate goes through bind, which checks
 * the three ids in order and throws NullPointerException with the first missing id's name.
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

public final class DialogConifrmReminderLongBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a SuperTextView in this layout, while the same id is bound as a TextView in
   * DialogConifrmReminderBinding.
   */
  @NonNull
  public final SuperTextView dReminderCancel;

  @NonNull
  public final SuperTextView dReminderConfirm;

  @NonNull
  public final TextView dReminderContent;

  private DialogConifrmReminderLongBtnBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView dReminderCancel, @NonNull SuperTextView dReminderConfirm,
      @NonNull TextView dReminderContent) {
    this.rootView = rootView;
    this.dReminderCancel = dReminderCancel;
    this.dReminderConfirm = dReminderConfirm;
    this.dReminderContent = dReminderContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConifrmReminderLongBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConifrmReminderLongBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_conifrm_reminder_long_btn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConifrmReminderLongBtnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.d_reminder_cancel;
      SuperTextView dReminderCancel = ViewBindings.findChildViewById(rootView, id);
      if (dReminderCancel == null) {
        break missingId;
      }

      id = R.id.d_reminder_confirm;
      SuperTextView dReminderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dReminderConfirm == null) {
        break missingId;
      }

      id = R.id.d_reminder_content;
      TextView dReminderContent = ViewBindings.findChildViewById(rootView, id);
      if (dReminderContent == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // FrameLayout.
      return new DialogConifrmReminderLongBtnBinding((FrameLayout) rootView, dReminderCancel,
          dReminderConfirm, dReminderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
