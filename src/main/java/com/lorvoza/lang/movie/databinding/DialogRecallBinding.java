/*
 * Wraps the recall dialog layout, a ConstraintLayout root with images, two Groups, text views and
 * a ProgressBar, in one object with final fields. inflate creates the tree and passes its root to
 * bind. bind runs nine id lookups in a fixed order, each assigning the current id before
 * searching. The binding exists only if all nine succeed; otherwise the first gap is reported by
 * resource name in a NullPointerException. The object holds view references only and keeps no
 * other state.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;

/**
 * Holds the views of R.layout.dialog_recall. The welcome-back dialog with its free bonus or free
 * VIP offer.
 */
public final class DialogRecallBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to ConstraintLayout only after every child
   * was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recallBack;

  /**
   * A Group is a ConstraintLayout helper that sets the visibility of the views it references.
   * Changing this field's visibility therefore affects those views too, not only the Group itself.
   */
  @NonNull
  public final Group recallBonusGroup;

  @NonNull
  public final TextView recallBonusText;

  @NonNull
  public final TextView recallBtn;

  @NonNull
  public final ImageView recallClose;

  /**
   * Like recallBonusGroup, this Group is a child of the root and is found by id, so both Groups
   * must be present in the layout for bind to succeed.
   */
  @NonNull
  public final Group recallFreeVipGroup;

  @NonNull
  public final TextView recallFreeVipText;

  @NonNull
  public final ProgressBar recallLoading;

  @NonNull
  public final TextView recallTitle;

  private DialogRecallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView recallBack,
      @NonNull Group recallBonusGroup, @NonNull TextView recallBonusText,
      @NonNull TextView recallBtn, @NonNull ImageView recallClose,
      @NonNull Group recallFreeVipGroup, @NonNull TextView recallFreeVipText,
      @NonNull ProgressBar recallLoading, @NonNull TextView recallTitle) {
    this.rootView = rootView;
    this.recallBack = recallBack;
    this.recallBonusGroup = recallBonusGroup;
    this.recallBonusText = recallBonusText;
    this.recallBtn = recallBtn;
    this.recallClose = recallClose;
    this.recallFreeVipGroup = recallFreeVipGroup;
    this.recallFreeVipText = recallFreeVipText;
    this.recallLoading = recallLoading;
    this.recallTitle = recallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the return value is the dialog root that bind casts.
    // parent only provides layout params unless attachToParent triggers the explicit addView.
    View root = inflater.inflate(R.layout.dialog_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecallBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      // Lookups go from recall_back to recall_title in the order below. A layout missing
      // recall_btn and recall_title reports only recall_btn, because the block is left at the
      // first miss.
      id = R.id.recall_back;
      ImageView recallBack = ViewBindings.findChildViewById(rootView, id);
      if (recallBack == null) {
        break missingId;
      }

      id = R.id.recall_bonus_group;
      Group recallBonusGroup = ViewBindings.findChildViewById(rootView, id);
      if (recallBonusGroup == null) {
        break missingId;
      }

      id = R.id.recall_bonus_text;
      TextView recallBonusText = ViewBindings.findChildViewById(rootView, id);
      if (recallBonusText == null) {
        break missingId;
      }

      id = R.id.recall_btn;
      TextView recallBtn = ViewBindings.findChildViewById(rootView, id);
      if (recallBtn == null) {
        break missingId;
      }

      id = R.id.recall_close;
      ImageView recallClose = ViewBindings.findChildViewById(rootView, id);
      if (recallClose == null) {
        break missingId;
      }

      id = R.id.recall_free_vip_group;
      Group recallFreeVipGroup = ViewBindings.findChildViewById(rootView, id);
      if (recallFreeVipGroup == null) {
        break missingId;
      }

      id = R.id.recall_free_vip_text;
      TextView recallFreeVipText = ViewBindings.findChildViewById(rootView, id);
      if (recallFreeVipText == null) {
        break missingId;
      }

      id = R.id.recall_loading;
      // The assignment casts to ProgressBar, so a view with this id of another class fails with
      // ClassCastException, not with the missing-id message.
      ProgressBar recallLoading = ViewBindings.findChildViewById(rootView, id);
      if (recallLoading == null) {
        break missingId;
      }

      id = R.id.recall_title;
      TextView recallTitle = ViewBindings.findChildViewById(rootView, id);
      if (recallTitle == null) {
        break missingId;
      }

      // All nine references are non-null by this point, matching the @NonNull fields, and the root
      // cast to ConstraintLayout comes last.
      return new DialogRecallBinding((ConstraintLayout) rootView, recallBack, recallBonusGroup,
          recallBonusText, recallBtn, recallClose, recallFreeVipGroup, recallFreeVipText,
          recallLoading, recallTitle);
    }
    // id is the last id assigned before the break, so for a missing recall_loading the message
    // ends with "com.lorvoza.lang.movie:id/recall_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
