/*
 * Binds the item_feedback_btn layout, whose root is itself a RadioButton, so there are no children
 * to look up. bind casts the root and exposes it twice, through getRoot and as dFeedbackBtn, which
 * are always the same object.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvoza.lang.movie.R;

public final class ItemFeedbackBtnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton dFeedbackBtn;

  private ItemFeedbackBtnBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton dFeedbackBtn) {
    this.rootView = rootView;
    this.dFeedbackBtn = dFeedbackBtn;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBtnBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the child lookups that other bindings use, so a null root
    // throws with the message rootView instead of producing a binding around null, since casting
    // null would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException here.
    RadioButton dFeedbackBtn = (RadioButton) rootView;

    return new ItemFeedbackBtnBinding((RadioButton) rootView, dFeedbackBtn);
  }
}
