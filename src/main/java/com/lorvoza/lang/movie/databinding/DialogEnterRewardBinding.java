/*
 * Binds the views of the dialog_enter_reward layout. inflate builds the view tree and passes its
 * root to bind, which looks up the input field, the close icon, the error tip text and the OK text
 * by ID and keeps them in final fields beside the root. Callers show getRoot as the dialog content
 * and reach the children through the public fields. bind either fails as a whole or fills every
 * field.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class DialogEnterRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvOK;

  /**
   * Private, so an instance comes only from bind, and only after every child has been found.
   */
  private DialogEnterRewardBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClose, @NonNull TextView tvErrorTip, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvErrorTip = tvErrorTip;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and any attaching is done by hand below, so root is always the layout's own top
    // view. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_enter_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterRewardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the constructor and leaves id set to the child that
    // failed.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogEnterRewardBinding((FrameLayout) rootView, etInput, ivClose, tvErrorTip,
          tvOK);
    }
    // For example, if etInput is found but ivClose is not, id still holds R.id.ivClose and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
