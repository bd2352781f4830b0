/*
 * Binds the view_tab_follow layout, which has a LinearLayout root, to typed fields for an
 * RcImageView ivLine and a TextView tvTabTitle. inflate builds the tree and passes its root to
 * bind. bind looks up both children and throws NullPointerException if either is missing.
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
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

/**
 * A view binding class for the layout file {@code view_tab_follow.xml}.
 */
public final class ViewTabFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RcImageView ivLine;

  @NonNull
  public final TextView tvTabTitle;

  private ViewTabFollowBinding(@NonNull LinearLayout rootView, @NonNull RcImageView ivLine,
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
  public static ViewTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is attached afterwards by addView, so
    // passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_tab_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivLine is looked up first, so when both views are absent the exception reports ivLine.
      id = R.id.ivLine;
      RcImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The root is cast to LinearLayout
      // without a check, so a root of another type throws ClassCastException here.
      return new ViewTabFollowBinding((LinearLayout) rootView, ivLine, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
