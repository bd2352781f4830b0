/*
 * Binds the verification_code layout, a RelativeLayout whose one required child is the
 * LinearLayout llCodeContent. inflate builds the tree and passes it to bind. bind finds that child
 * by ID or throws a NullPointerException that names the missing ID.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class VerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCodeContent;

  private VerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCodeContent) {
    this.rootView = rootView;
    this.llCodeContent = llCodeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment false, this call returns the layout's own root. The parent only supplies
    // layout parameters, and addView below attaches on request.
    View root = inflater.inflate(R.layout.verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View rootView) {
    // The underscored ID ll_code_content maps to the field llCodeContent. A null result is turned
    // into a NullPointerException that carries the resource name.
    int id = R.id.ll_code_content;
    LinearLayout llCodeContent = ViewBindings.findChildViewById(rootView, id);
    if (llCodeContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the bound top view is not a RelativeLayout.
    return new VerificationCodeBinding((RelativeLayout) rootView, llCodeContent);
  }
}
