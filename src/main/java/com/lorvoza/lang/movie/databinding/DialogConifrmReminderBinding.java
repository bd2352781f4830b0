/*
 * Binds the dialog_conifrm_reminder layout, giving typed access to a title, content text, cancel
 * and confirm texts and the split line view between the buttons. The two inflate overloads end in
 * bind, which searches the FrameLayout root for five ids in turn. If all are found the private
 * constructor stores them; otherwise a NullPointerException carries the missing id's resource
 * name.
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

public final class DialogConifrmReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only its id matters, not its widget class.
   */
  @NonNull
  public final View dReminderBtnSplitLine;

  @NonNull
  public final TextView dReminderCancel;

  @NonNull
  public final TextView dReminderConfirm;

  @NonNull
  public final TextView dReminderContent;

  /**
   * Title is the last lookup in bind, so it is reported missing only when the four views before it
   * exist.
   */
  @NonNull
  public final TextView dReminderTitle;

  private DialogConifrmReminderBinding(@NonNull FrameLayout rootView,
      @NonNull View dReminderBtnSplitLine, @NonNull TextView dReminderCancel,
      @NonNull TextView dReminderConfirm, @NonNull TextView dReminderContent,
      @NonNull TextView dReminderTitle) {
    this.rootView = rootView;
    this.dReminderBtnSplitLine = dReminderBtnSplitLine;
    this.dReminderCancel = dReminderCancel;
    this.dReminderConfirm = dReminderConfirm;
    this.dReminderContent = dReminderContent;
    this.dReminderTitle = dReminderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConifrmReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConifrmReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind must
    // cast to FrameLayout.
    View root = inflater.inflate(R.layout.dialog_conifrm_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConifrmReminderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Ids use the d_reminder_ prefix shared with DialogConifrmReminderLongBtnBinding, which
      // binds three of the same ids but with SuperTextView buttons.
      id = R.id.d_reminder_btn_split_line;
      View dReminderBtnSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (dReminderBtnSplitLine == null) {
        break missingId;
      }

      id = R.id.d_reminder_cancel;
      TextView dReminderCancel = ViewBindings.findChildViewById(rootView, id);
      if (dReminderCancel == null) {
        break missingId;
      }

      id = R.id.d_reminder_confirm;
      TextView dReminderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dReminderConfirm == null) {
        break missingId;
      }

      id = R.id.d_reminder_content;
      TextView dReminderContent = ViewBindings.findChildViewById(rootView, id);
      if (dReminderContent == null) {
        break missingId;
      }

      id = R.id.d_reminder_title;
      TextView dReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dReminderTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child lookup has succeeded.
      return new DialogConifrmReminderBinding((FrameLayout) rootView, dReminderBtnSplitLine,
          dReminderCancel, dReminderConfirm, dReminderContent, dReminderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
