/*
 * Wraps the inflated activity_web_view layout, exposing its title bar, a plain view named vEmpty
 * and a WebView. bind looks up the three ids in order and returns a binding only if all are
 * present; otherwise it throws, naming the first id missing.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.style.view.actionbar.AndlangBar;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndlangBar titleBar;

  /**
   * Typed as plain View, so its lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View vEmpty;

  @NonNull
  public final WebView wvView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull AndlangBar titleBar,
      @NonNull View vEmpty, @NonNull WebView wvView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.vEmpty = vEmpty;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own LinearLayout; attaching
    // happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      AndlangBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.wv_view;
      // The assignment throws ClassCastException if the view carrying wv_view is not a WebView,
      // rather than returning null.
      WebView wvView = ViewBindings.findChildViewById(rootView, id);
      if (wvView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all three lookups have
      // succeeded.
      return new ActivityWebViewBinding((LinearLayout) rootView, titleBar, vEmpty, wvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
