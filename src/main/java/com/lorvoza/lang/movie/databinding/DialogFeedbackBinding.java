/*
 * Binds the views of the dialog_feedback layout: a RecyclerView container, a close icon and three
 * text views for the title, the description and the submit action. Either overload of inflate
 * builds the layout and hands its root to bind. bind resolves each child by ID and fails on the
 * first one that is missing, so a returned binding always has all five fields non-null. The
 * binding holds references only; filling the RecyclerView and wiring clicks are up to the caller.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dFeedbackBtnContainer;

  @NonNull
  public final ImageView dFeedbackClose;

  @NonNull
  public final TextView dFeedbackDesc;

  @NonNull
  public final TextView dFeedbackSumbit;

  @NonNull
  public final TextView dFeedbackTitle;

  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dFeedbackBtnContainer, @NonNull ImageView dFeedbackClose,
      @NonNull TextView dFeedbackDesc, @NonNull TextView dFeedbackSumbit,
      @NonNull TextView dFeedbackTitle) {
    this.rootView = rootView;
    this.dFeedbackBtnContainer = dFeedbackBtnContainer;
    this.dFeedbackClose = dFeedbackClose;
    this.dFeedbackDesc = dFeedbackDesc;
    this.dFeedbackSumbit = dFeedbackSumbit;
    this.dFeedbackTitle = dFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params because attachToRoot is false. Attaching
    // happens in the next step, so the root view is returned either way. A null parent together
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several children are missing only the first one checked
    // is reported. Here that is d_feedback_btn_container before the others.
    missingId: {
      id = R.id.d_feedback_btn_container;
      RecyclerView dFeedbackBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (dFeedbackBtnContainer == null) {
        break missingId;
      }

      id = R.id.d_feedback_close;
      ImageView dFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (dFeedbackClose == null) {
        break missingId;
      }

      id = R.id.d_feedback_desc;
      TextView dFeedbackDesc = ViewBindings.findChildViewById(rootView, id);
      if (dFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.d_feedback_sumbit;
      TextView dFeedbackSumbit = ViewBindings.findChildViewById(rootView, id);
      if (dFeedbackSumbit == null) {
        break missingId;
      }

      id = R.id.d_feedback_title;
      TextView dFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (dFeedbackTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, dFeedbackBtnContainer,
          dFeedbackClose, dFeedbackDesc, dFeedbackSumbit, dFeedbackTitle);
    }
    // The only way to get here is a break, so id names the failed lookup. For example, if the
    // first three children exist but d_feedback_sumbit does not, the message names
    // d_feedback_sumbit, and d_feedback_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
