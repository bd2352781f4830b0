/*
 * Binds the dialog_bind_email layout: an email field, a code-entry CustomNumberLayout, get and
 * re-get code texts, error, success and title texts, a bonus count, close, coin and background
 * images and a mask view. inflate goes through bind, which checks fourteen children by id in field
 * order and hands them with the root to the private constructor. itemView is not looked up but is
 * the root itself, so itemView and getRoot() return the same ConstraintLayout. A missing child
 * raises NullPointerException carrying its resource name.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.ui.Custom.CustomNumberLayout;

public final class DialogBindEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmail;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivbgImg;

  @NonNull
  public final LinearLayout llBindSuccess;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared with the app's CustomNumberLayout type; the view with id numberCode must be that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomNumberLayout numberCode;

  @NonNull
  public final TextView tvBindError;

  @NonNull
  public final TextView tvBindSuccess;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvReGetCode;

  /**
   * Typed as plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View viewMask;

  private DialogBindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEmail,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivClose1, @NonNull ImageView ivCoin,
      @NonNull ImageView ivbgImg, @NonNull LinearLayout llBindSuccess,
      @NonNull LinearLayout llTitle, @NonNull CustomNumberLayout numberCode,
      @NonNull TextView tvBindError, @NonNull TextView tvBindSuccess, @NonNull TextView tvBindTitle,
      @NonNull TextView tvBonusNum, @NonNull TextView tvGetCode, @NonNull TextView tvReGetCode,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.itemView = itemView;
    this.ivClose1 = ivClose1;
    this.ivCoin = ivCoin;
    this.ivbgImg = ivbgImg;
    this.llBindSuccess = llBindSuccess;
    this.llTitle = llTitle;
    this.numberCode = numberCode;
    this.tvBindError = tvBindError;
    this.tvBindSuccess = tvBindSuccess;
    this.tvBindTitle = tvBindTitle;
    this.tvBonusNum = tvBonusNum;
    this.tvGetCode = tvGetCode;
    this.tvReGetCode = tvReGetCode;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root is detached and must be added
    // to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for LayoutParams only; attaching through the inflater would make it return
    // parent instead of the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_bind_email, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The cast sits between the etEmail and ivClose1 lookups, so a non-ConstraintLayout root
      // that has etEmail fails here with ClassCastException before the other children are checked,
      // while a root without etEmail reports that missing view first.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivClose1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivbgImg;
      ImageView ivbgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivbgImg == null) {
        break missingId;
      }

      id = R.id.llBindSuccess;
      LinearLayout llBindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llBindSuccess == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.numberCode;
      CustomNumberLayout numberCode = ViewBindings.findChildViewById(rootView, id);
      if (numberCode == null) {
        break missingId;
      }

      id = R.id.tvBindError;
      TextView tvBindError = ViewBindings.findChildViewById(rootView, id);
      if (tvBindError == null) {
        break missingId;
      }

      id = R.id.tvBindSuccess;
      TextView tvBindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSuccess == null) {
        break missingId;
      }

      id = R.id.tvBindTitle;
      TextView tvBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTitle == null) {
        break missingId;
      }

      id = R.id.tvBonusNum;
      TextView tvBonusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNum == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvReGetCode;
      TextView tvReGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReGetCode == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as itemView, both the same cast object.
      return new DialogBindEmailBinding((ConstraintLayout) rootView, etEmail, itemView, ivClose1,
          ivCoin, ivbgImg, llBindSuccess, llTitle, numberCode, tvBindError, tvBindSuccess,
          tvBindTitle, tvBonusNum, tvGetCode, tvReGetCode, viewMask);
    }
    // Builds the message from the id left by the failed step, e.g. a layout without tvReGetCode
    // yields a message ending in id/tvReGetCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
