/*
 * Binds the views of the item_recommend_drama_d layout, whose root is a RoundConstraintLayout.
 * inflate builds the layout and passes its root to bind. bind takes the root itself as the
 * container view, then looks up eight children by id in a fixed order. The first missing child
 * stops the lookups and raises a NullPointerException naming its id. The binding is built only
 * when all children are found. The root is cast twice, once for container and once for rootView,
 * so both fields refer to one object.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RoundConstraintLayout;
import com.obvavex.view.ss.SuperView;

public final class ItemRecommendDramaDBinding implements ViewBinding {
  /**
   * Holds the same object as container, since bind fills both from the view it receives.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root itself, so it can never be reported missing.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ConstraintLayout dRecommednBottom;

  @NonNull
  public final SuperView dRecommednWatchBtn;

  @NonNull
  public final Group dRecommednWatchBtnGroup;

  @NonNull
  public final ImageView dRecommednWatchIcon;

  @NonNull
  public final TextView dRecommednWatchText;

  @NonNull
  public final SuperView dRecommendBottomGradient;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View recommendMask;

  private ItemRecommendDramaDBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull ConstraintLayout dRecommednBottom,
      @NonNull SuperView dRecommednWatchBtn, @NonNull Group dRecommednWatchBtnGroup,
      @NonNull ImageView dRecommednWatchIcon, @NonNull TextView dRecommednWatchText,
      @NonNull SuperView dRecommendBottomGradient, @NonNull ImageView ivCover,
      @NonNull View recommendMask) {
    this.rootView = rootView;
    this.container = container;
    this.dRecommednBottom = dRecommednBottom;
    this.dRecommednWatchBtn = dRecommednWatchBtn;
    this.dRecommednWatchBtnGroup = dRecommednWatchBtnGroup;
    this.dRecommednWatchIcon = dRecommednWatchIcon;
    this.dRecommednWatchText = dRecommednWatchText;
    this.dRecommendBottomGradient = dRecommendBottomGradient;
    this.ivCover = ivCover;
    this.recommendMask = recommendMask;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDramaDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDramaDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that only the addView below attaches the root. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_drama_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDramaDBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so after a break it names the first child that was not found.
    // For example, if recommend_mask is absent, id equals R.id.recommend_mask when the exception
    // is built.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing view can be reported.
      RoundConstraintLayout container = (RoundConstraintLayout) rootView;

      id = R.id.d_recommedn_bottom;
      ConstraintLayout dRecommednBottom = ViewBindings.findChildViewById(rootView, id);
      if (dRecommednBottom == null) {
        break missingId;
      }

      id = R.id.d_recommedn_watch_btn;
      SuperView dRecommednWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (dRecommednWatchBtn == null) {
        break missingId;
      }

      id = R.id.d_recommedn_watch_btn_group;
      // findChildViewById infers its return type from the variable. A view with this id that is
      // not a Group throws ClassCastException here rather than taking the missing-view path.
      Group dRecommednWatchBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (dRecommednWatchBtnGroup == null) {
        break missingId;
      }

      id = R.id.d_recommedn_watch_icon;
      ImageView dRecommednWatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (dRecommednWatchIcon == null) {
        break missingId;
      }

      id = R.id.d_recommedn_watch_text;
      TextView dRecommednWatchText = ViewBindings.findChildViewById(rootView, id);
      if (dRecommednWatchText == null) {
        break missingId;
      }

      id = R.id.d_recommend_bottom_gradient;
      SuperView dRecommendBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (dRecommendBottomGradient == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.recommend_mask;
      View recommendMask = ViewBindings.findChildViewById(rootView, id);
      if (recommendMask == null) {
        break missingId;
      }

      // The root is cast again here, but it is the same object as container, so the two fields
      // cannot diverge.
      return new ItemRecommendDramaDBinding((RoundConstraintLayout) rootView, container,
          dRecommednBottom, dRecommednWatchBtn, dRecommednWatchBtnGroup, dRecommednWatchIcon,
          dRecommednWatchText, dRecommendBottomGradient, ivCover, recommendMask);
    }
    // Reached only through a break from one of the null checks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
