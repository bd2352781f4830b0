/*
 * Wraps the inflated banner_item layout and exposes its image, title, tag and episode views, and
 * its containers. bind looks up each child id in order. Unlike the other children, the field ll is
 * filled with the root itself instead of a lookup. The result is returned only if every looked-up
 * view exists; otherwise bind throws with the name of the first missing id.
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
import com.lorvoza.lang.movie.widget.RcImageView;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RcImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  /**
   * Holds the same object as rootView, so layout changes made through ll and through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ConstraintLayout videoPlayView;

  @NonNull
  public final View vvEpisode;

  @NonNull
  public final View vvTag;

  /**
   * Takes the root twice, once as rootView and once as ll, because bind passes the same cast root
   * for both.
   */
  private BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull RcImageView itemImg,
      @NonNull TextView itemTitle, @NonNull ConstraintLayout ll, @NonNull LinearLayout llContent,
      @NonNull TextView tvEpisode, @NonNull TextView tvTag,
      @NonNull ConstraintLayout videoPlayView, @NonNull View vvEpisode, @NonNull View vvTag) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.ll = ll;
    this.llContent = llContent;
    this.tvEpisode = tvEpisode;
    this.tvTag = tvTag;
    this.videoPlayView = videoPlayView;
    this.vvEpisode = vvEpisode;
    this.vvTag = vvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only for layout params; the root is added to it later, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id, so a failure at any step reports that step's id.
      id = R.id.item_img;
      RcImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root layout itself is the "ll" view.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      // The cast in the line above runs before this lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, not the missing-view exception.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvEpisode;
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.videoPlayView;
      ConstraintLayout videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.vvEpisode;
      View vvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (vvEpisode == null) {
        break missingId;
      }

      id = R.id.vvTag;
      View vvTag = ViewBindings.findChildViewById(rootView, id);
      if (vvTag == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. ll is not checked for null because it comes
      // from the root passed to bind.
      return new BannerItemBinding((ConstraintLayout) rootView, itemImg, itemTitle, ll, llContent,
          tvEpisode, tvTag, videoPlayView, vvEpisode, vvTag);
    }
    // For example, if vvTag is missing, every earlier lookup has passed, id still holds
    // R.id.vvTag, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
