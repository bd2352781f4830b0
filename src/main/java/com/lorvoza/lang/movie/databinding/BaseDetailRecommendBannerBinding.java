/*
 * Wraps the base_detail_recommend_banner layout so callers get typed references to its
 * RoundFrameLayout root, the flContainer frame, the ivCover image and the recommend_mask view.
 * Both inflate overloads end in bind, which resolves each child once by id and passes them all to
 * the private constructor. An instance therefore exists only when every view was found, and a
 * layout lacking one of those ids makes bind throw instead of returning a half-filled object.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;
import com.lorvoza.lang.movie.widget.RoundFrameLayout;

public final class BaseDetailRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  /**
   * Same object as rootView, exposed under a public name; bind takes it from the cast root rather
   * than from a lookup.
   */
  @NonNull
  public final RoundFrameLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RcImageView ivCover;

  @NonNull
  public final View recommendMask;

  private BaseDetailRecommendBannerBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundFrameLayout container, @NonNull FrameLayout flContainer,
      @NonNull RcImageView ivCover, @NonNull View recommendMask) {
    this.rootView = rootView;
    this.container = container;
    this.flContainer = flContainer;
    this.ivCover = ivCover;
    this.recommendMask = recommendMask;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDetailRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDetailRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so root is created without being attached; attaching
    // happens below only on request, and with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_detail_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDetailRecommendBannerBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so leaving the labeled block early leaves it naming
    // the first absent view.
    int id;
    missingId: {
      // The root itself is cast, not searched, because findChildViewById only looks among the
      // root's descendants; a root that is not a RoundFrameLayout throws ClassCastException here.
      RoundFrameLayout container = (RoundFrameLayout) rootView;

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RcImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.recommend_mask;
      View recommendMask = ViewBindings.findChildViewById(rootView, id);
      if (recommendMask == null) {
        break missingId;
      }

      return new BaseDetailRecommendBannerBinding((RoundFrameLayout) rootView, container, flContainer,
          ivCover, recommendMask);
    }
    // Example: flContainer found but ivCover absent leaves id as R.id.ivCover, so the message ends
    // with its resource name in package:id/ivCover form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
