/*
 * Binds the dialog_video_detail_recommend layout, whose root is a SuperConstraintLayout, to eleven
 * typed child view fields. The inflate overloads create the view tree and pass its root to bind.
 * bind fetches each required child by id in field order and builds the instance only when all are
 * present; otherwise it throws, naming the first absent id.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogVideoDetailRecommendBinding implements ViewBinding {
  /**
   * Unlike the child fields, the root is private and reached through getRoot, which returns the
   * concrete SuperConstraintLayout type rather than plain View.
   */
  @NonNull
  private final SuperConstraintLayout rootView;

  @NonNull
  public final TextView dRecommendBtn;

  @NonNull
  public final TextView dRecommendTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDramaTitle;

  @NonNull
  public final TextView tvEP;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Held as the banner widget's own type, so callers can use its API directly without a cast.
   */
  @NonNull
  public final BannerViewPager vBanner;

  private DialogVideoDetailRecommendBinding(@NonNull SuperConstraintLayout rootView,
      @NonNull TextView dRecommendBtn, @NonNull TextView dRecommendTitle,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCenter, @NonNull LinearLayout llPlay,
      @NonNull TextView tvDescribe, @NonNull TextView tvDramaTitle, @NonNull TextView tvEP,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull BannerViewPager vBanner) {
    this.rootView = rootView;
    this.dRecommendBtn = dRecommendBtn;
    this.dRecommendTitle = dRecommendTitle;
    this.ivClose = ivClose;
    this.llCenter = llCenter;
    this.llPlay = llPlay;
    this.tvDescribe = tvDescribe;
    this.tvDramaTitle = tvDramaTitle;
    this.tvEP = tvEP;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public SuperConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the returned view is always
    // the layout root that bind expects; parent is still passed so the root receives layout params
    // suited to it.
    View root = inflater.inflate(R.layout.dialog_video_detail_recommend, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDetailRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.d_recommend_btn;
      TextView dRecommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (dRecommendBtn == null) {
        break missingId;
      }

      id = R.id.d_recommend_title;
      TextView dRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (dRecommendTitle == null) {
        break missingId;
      }

      // R.id.ivClose is also used by the finish-recommend layout; the lookup is scoped to this
      // rootView, so a view with that id in another dialog is not picked up.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvDramaTitle;
      TextView tvDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaTitle == null) {
        break missingId;
      }

      id = R.id.tvEP;
      TextView tvEP = ViewBindings.findChildViewById(rootView, id);
      if (tvEP == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.vBanner;
      BannerViewPager vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SuperConstraintLayout; any other root type fails
      // here with ClassCastException, after all lookups have succeeded.
      return new DialogVideoDetailRecommendBinding((SuperConstraintLayout) rootView, dRecommendBtn,
          dRecommendTitle, ivClose, llCenter, llPlay, tvDescribe, tvDramaTitle, tvEP, tvTag1,
          tvTag2, vBanner);
    }
    // Runs only via break, so id names the failed lookup; for example, a layout without tvTag2
    // produces a message ending in id/tvTag2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
