/*
 * Binds the view_video_more_popup layout, a ConstraintLayout root holding one required TextView,
 * to the field videoMoreFeedbackBtn. The inflate overloads build the tree and hand the root to
 * bind, which checks for the button before building the binding.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

/**
 * A view binding class for the layout file {@code view_video_more_popup.xml}.
 */
public final class ViewVideoMorePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoMoreFeedbackBtn;

  private ViewVideoMorePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoMoreFeedbackBtn) {
    this.rootView = rootView;
    this.videoMoreFeedbackBtn = videoMoreFeedbackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated ConstraintLayout itself. The root is attached with
    // addView only when attachToParent asks for it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_more_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoMorePopupBinding bind(@NonNull View rootView) {
    int id = R.id.video_more_feedback_btn;
    TextView videoMoreFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
    if (videoMoreFeedbackBtn == null) {
      // If the button is missing, the message carries its full resource name, ending in
      // id/video_more_feedback_btn.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new ViewVideoMorePopupBinding((ConstraintLayout) rootView, videoMoreFeedbackBtn);
  }
}
