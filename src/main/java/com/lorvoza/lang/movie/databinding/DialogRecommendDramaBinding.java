/*
 * Binds the views of the dialog_recommend_drama layout into typed final fields, so callers reach
 * each child without their own lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child by id, wraps the single-drama container in its own
 * ItemRecommendDramaDBinding, and throws with the name of the first id it cannot find. The root is
 * exposed through getRoot and, as the same object, through itemView.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogRecommendDramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier dialogRecommendBodyBottom;

  @NonNull
  public final BannerViewPager dialogRecommendDramaBanner;

  @NonNull
  public final ConstraintLayout dialogRecommendSingleDrama;

  /**
   * Binding for the included container view; that container's own children are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ItemRecommendDramaDBinding dialogRecommendSingleDramaContainer;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivCloseRecommend;

  private DialogRecommendDramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier dialogRecommendBodyBottom, @NonNull BannerViewPager dialogRecommendDramaBanner,
      @NonNull ConstraintLayout dialogRecommendSingleDrama,
      @NonNull ItemRecommendDramaDBinding dialogRecommendSingleDramaContainer,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivCloseRecommend) {
    this.rootView = rootView;
    this.dialogRecommendBodyBottom = dialogRecommendBodyBottom;
    this.dialogRecommendDramaBanner = dialogRecommendDramaBanner;
    this.dialogRecommendSingleDrama = dialogRecommendSingleDrama;
    this.dialogRecommendSingleDramaContainer = dialogRecommendSingleDramaContainer;
    this.itemView = itemView;
    this.ivCloseRecommend = ivCloseRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, and bind needs that root; attachment, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_recommend_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendDramaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup; id always holds the id tried last,
    // so the code after the block reports exactly the view that was missing.
    missingId: {
      id = R.id.dialog_recommend_body_bottom;
      // findChildViewById searches the root's descendants, not the root itself; lookups run in
      // this order, so the first missing id in this sequence is the one reported.
      Barrier dialogRecommendBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendBodyBottom == null) {
        break missingId;
      }

      id = R.id.dialog_recommend_drama_banner;
      BannerViewPager dialogRecommendDramaBanner = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendDramaBanner == null) {
        break missingId;
      }

      id = R.id.dialog_recommend_single_drama;
      ConstraintLayout dialogRecommendSingleDrama = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendSingleDrama == null) {
        break missingId;
      }

      id = R.id.dialog_recommend_single_drama_container;
      // Found as a plain View because it is passed to the nested binding's bind, which resolves
      // that container's own children.
      View dialogRecommendSingleDramaContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecommendSingleDramaContainer == null) {
        break missingId;
      }
      ItemRecommendDramaDBinding binddialogRecommendSingleDramaContainer = ItemRecommendDramaDBinding.bind(dialogRecommendSingleDramaContainer);

      // The root itself cannot be found by findChildViewById, so it is cast directly; a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivCloseRecommend;
      ImageView ivCloseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRecommend == null) {
        break missingId;
      }

      return new DialogRecommendDramaBinding((ConstraintLayout) rootView, dialogRecommendBodyBottom,
          dialogRecommendDramaBanner, dialogRecommendSingleDrama, binddialogRecommendSingleDramaContainer, itemView,
          ivCloseRecommend);
    }
    // getResourceName gives the package:type/entry form, so a missing close button yields a
    // message ending in id/ivCloseRecommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
