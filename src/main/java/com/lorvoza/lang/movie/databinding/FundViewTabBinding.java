/*
 * Binds a tab layout with a LinearLayout root to its ShapeImageView and title TextView, using the
 * same inflate-then-bind path as the dialog binding: inflate calls bind, and bind builds the
 * instance only after both children are found.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeImageView;
import com.lorvoza.lang.movie.R;

public final class FundViewTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivLine;

  @NonNull
  public final TextView tvTabTitle;

  private FundViewTabBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView ivLine,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fund_view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundViewTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivLine then tvTabTitle; id always holds the one being searched, so a missing
    // ivLine is reported even when tvTabTitle is also missing.
    missingId: {
      id = R.id.ivLine;
      ShapeImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new FundViewTabBinding((LinearLayout) rootView, ivLine, tvTabTitle);
    }
    // Turns the failing numeric id into its full resource name so the message identifies the
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
