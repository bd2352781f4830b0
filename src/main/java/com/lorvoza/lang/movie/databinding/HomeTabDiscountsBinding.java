/*
 * Binds the home_tab_discounts layout, whose ConstraintLayout root holds an image, a
 * HorizontalRecyclerView, text views and an included countdown layout. inflate builds the layout
 * and hands its root to bind. bind looks up each child by id, wraps the included layout in its own
 * DiscountsOffCountDownBinding, and passes everything to the private constructor. The first
 * missing id stops the process with a NullPointerException, so a returned binding is complete.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.HorizontalRecyclerView;
import com.obvavex.view.ss.SuperTextView;

public final class HomeTabDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscountsCircle;

  /**
   * Not a child lookup: bind stores the root itself here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llDiscounts;

  /**
   * Holds a nested binding rather than a view, giving access to the children of the included
   * llTimeLeft layout.
   */
  @NonNull
  public final DiscountsOffCountDownBinding llTimeLeft;

  @NonNull
  public final HorizontalRecyclerView rvDiscounts;

  @NonNull
  public final SuperTextView tvDiscountsMore;

  @NonNull
  public final TextView tvDiscountsOff;

  @NonNull
  public final TextView tvDiscountsTitle;

  private HomeTabDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscountsCircle, @NonNull ConstraintLayout llDiscounts,
      @NonNull DiscountsOffCountDownBinding llTimeLeft,
      @NonNull HorizontalRecyclerView rvDiscounts, @NonNull SuperTextView tvDiscountsMore,
      @NonNull TextView tvDiscountsOff, @NonNull TextView tvDiscountsTitle) {
    this.rootView = rootView;
    this.ivDiscountsCircle = ivDiscountsCircle;
    this.llDiscounts = llDiscounts;
    this.llTimeLeft = llTimeLeft;
    this.rvDiscounts = rvDiscounts;
    this.tvDiscountsMore = tvDiscountsMore;
    this.tvDiscountsOff = tvDiscountsOff;
    this.tvDiscountsTitle = tvDiscountsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.home_tab_discounts, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabDiscountsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivDiscountsCircle;
      ImageView ivDiscountsCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountsCircle == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is cast; a root of
      // another class throws ClassCastException here.
      ConstraintLayout llDiscounts = (ConstraintLayout) rootView;

      id = R.id.llTimeLeft;
      View llTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLeft == null) {
        break missingId;
      }
      // The nested bind runs before rvDiscounts and the later ids are checked. A missing view
      // inside the included layout is therefore reported by that binding's own check, even if a
      // later child here is also absent.
      DiscountsOffCountDownBinding binding_llTimeLeft = DiscountsOffCountDownBinding.bind(llTimeLeft);

      id = R.id.rvDiscounts;
      HorizontalRecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      id = R.id.tvDiscountsMore;
      SuperTextView tvDiscountsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsMore == null) {
        break missingId;
      }

      id = R.id.tvDiscountsOff;
      TextView tvDiscountsOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsOff == null) {
        break missingId;
      }

      id = R.id.tvDiscountsTitle;
      TextView tvDiscountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llDiscounts.
      return new HomeTabDiscountsBinding((ConstraintLayout) rootView, ivDiscountsCircle,
          llDiscounts, binding_llTimeLeft, rvDiscounts, tvDiscountsMore, tvDiscountsOff,
          tvDiscountsTitle);
    }
    // Gives the full name of the first missing id in lookup order, such as package:id/rvDiscounts
    // when ivDiscountsCircle and llTimeLeft were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
