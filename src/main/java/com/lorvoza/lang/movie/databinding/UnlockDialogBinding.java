/*
 * Keeps typed references to the checkbox, button and two text views of the unlock_dialog layout,
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up the
 * four children by ID and throws a NullPointerException that names the first one missing.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class UnlockDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnCheck;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView title;

  private UnlockDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox btnCheck, @NonNull Button btnUnlock, @NonNull TextView coin,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnUnlock = btnUnlock;
    this.coin = coin;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here, and the code attaches through addView only when asked, so a null
    // parent with attachToParent set throws.
    View root = inflater.inflate(R.layout.unlock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, leaves id on the failing ID and skips the
    // lookups after it.
    missingId: {
      id = R.id.btnCheck;
      AppCompatCheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // The field btnUnlock maps to the underscored ID btn_unlock.
      id = R.id.btn_unlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound top view to be a ConstraintLayout. Otherwise it throws
      // ClassCastException.
      return new UnlockDialogBinding((ConstraintLayout) rootView, btnCheck, btnUnlock, coin, title);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
