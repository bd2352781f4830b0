/*
 * Binds the about-us layout to typed view references. inflate builds the tree from
 * R.layout.activity_about_us and hands its root to bind, which looks up each required child by id
 * before it constructs the binding. A missing child stops bind with a NullPointerException that
 * names that child's resource, so a binding that gets built holds only non-null views.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.style.view.actionbar.AndlangBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clServiceEmail;

  @NonNull
  public final ConstraintLayout clVersionInfo;

  @NonNull
  public final AndlangBar titleBar;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clServiceEmail, @NonNull ConstraintLayout clVersionInfo,
      @NonNull AndlangBar titleBar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clServiceEmail = clServiceEmail;
    this.clVersionInfo = clVersionInfo;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take layout params from parent; attaching
    // happens separately below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break out of this block leaves it pointing at
    // the first missing view in lookup order.
    missingId: {
      id = R.id.cl_service_email;
      ConstraintLayout clServiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (clServiceEmail == null) {
        break missingId;
      }

      id = R.id.cl_version_info;
      ConstraintLayout clVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVersionInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndlangBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, clServiceEmail, clVersionInfo,
          titleBar, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
