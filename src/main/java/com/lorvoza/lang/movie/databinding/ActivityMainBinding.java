/*
 * Wraps the home-screen layout in typed references to its LinearLayout root and six children: the
 * NoScrollViewPager, the RecyclerView, two ImageViews, a LinearLayout and a RelativeLayout.
 * inflate builds the view tree and hands it to bind. bind resolves the children in a fixed order
 * and returns the binding only when all six are present. The first missing id stops the search and
 * is named in a NullPointerException. Each field is set once in the private constructor and never
 * reassigned.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.NoScrollViewPager;

/**
 * Holds the views of R.layout.activity_main. The home screen: the page container above the
 * bottom tab bar, the delete bar of the edit mode and the floating entrance on the right.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is guaranteed to be a LinearLayout only because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager flContainer;

  @NonNull
  public final RecyclerView bottomNavigation;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llRightDialog;

  @NonNull
  public final RelativeLayout rlDelete;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager flContainer, @NonNull RecyclerView bottomNavigation,
      @NonNull ImageView closeDialog, @NonNull ImageView ivImg, @NonNull LinearLayout llRightDialog,
      @NonNull RelativeLayout rlDelete) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.bottomNavigation = bottomNavigation;
    this.closeDialog = closeDialog;
    this.ivImg = ivImg;
    this.llRightDialog = llRightDialog;
    this.rlDelete = rlDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate yields the layout root; parent, when given, only
    // shapes its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      // The declared NoScrollViewPager type is applied to whatever view carries this id, so a view
      // of another class here throws ClassCastException rather than the missing-id error.
      id = R.id.flContainer;
      NoScrollViewPager flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The id is bottom_navigation, while the field is bottomNavigation. Messages use the id
      // form, so a miss reports "com.lorvoza.lang.movie:id/bottom_navigation".
      id = R.id.bottom_navigation;
      RecyclerView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llRightDialog;
      LinearLayout llRightDialog = ViewBindings.findChildViewById(rootView, id);
      if (llRightDialog == null) {
        break missingId;
      }

      // As the last lookup, rlDelete is reported only when the other five children exist. Any
      // earlier gap would have broken out first with its own id.
      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      // Every argument was checked non-null above, so the @NonNull fields hold for each instance
      // bind returns.
      return new ActivityMainBinding((LinearLayout) rootView, flContainer, bottomNavigation,
          closeDialog, ivImg, llRightDialog, rlDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
