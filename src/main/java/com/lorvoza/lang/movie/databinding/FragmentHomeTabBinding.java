/*
 * Binds the views of the fragment_home_tab layout, sixteen required children under a
 * ConstraintLayout root, to final typed fields. inflate creates the layout and forwards its root
 * to bind. bind looks each child up by ID, in the order the fields are declared, and builds the
 * binding only once every lookup has succeeded. The first child that cannot be found stops the
 * lookups and is reported by its resource name in a NullPointerException. Callers then reach each
 * view directly from the binding's public fields.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class FragmentHomeTabBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot is the only way out of the binding for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTab;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final LottieAnimationView homeBenefitEntrance;

  @NonNull
  public final SuperTextView homeBubbleVip;

  /**
   * A nested ConstraintLayout child, found by its own ID and distinct from the root, even though
   * the two share a type.
   */
  @NonNull
  public final ConstraintLayout homeVipEntrance;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llIpUnable;

  @NonNull
  public final LinearLayout llNavBar;

  @NonNull
  public final View mask;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SuperTextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every child has been found, so none of the seventeen arguments
   * reaches it as null.
   */
  private FragmentHomeTabBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTab,
      @NonNull FrameLayout container, @NonNull FrameLayout emptyContainer,
      @NonNull LottieAnimationView homeBenefitEntrance, @NonNull SuperTextView homeBubbleVip,
      @NonNull ConstraintLayout homeVipEntrance, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llIpUnable, @NonNull LinearLayout llNavBar, @NonNull View mask,
      @NonNull RelativeLayout rlSearch, @NonNull TabLayout tabLayout,
      @NonNull SuperTextView tvRefresh, @NonNull TextView tvTitle, @NonNull ViewFlipper viewFlipper,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgTab = bgTab;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.homeBenefitEntrance = homeBenefitEntrance;
    this.homeBubbleVip = homeBubbleVip;
    this.homeVipEntrance = homeVipEntrance;
    this.ivSearch = ivSearch;
    this.llIpUnable = llIpUnable;
    this.llNavBar = llNavBar;
    this.mask = mask;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.viewFlipper = viewFlipper;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the root comes back detached.
   */
  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root rather than
    // parent, which bind needs; parent only contributes layout params. The manual addView below
    // then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each null check breaks out of this block, leaving id set to the last ID tried. If, say,
    // viewFlipper is missing, the fifteen views before it were already found, viewPager is never
    // checked, and the error names viewFlipper.
    missingId: {
      id = R.id.bgTab;
      // findChildViewById searches beneath rootView and yields null when the ID is absent there; a
      // match of the wrong class raises ClassCastException at this assignment.
      View bgTab = ViewBindings.findChildViewById(rootView, id);
      if (bgTab == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.home_benefit_entrance;
      // Typed as a Lottie animation view, so the layout must declare that class under this ID or
      // the assignment's cast fails.
      LottieAnimationView homeBenefitEntrance = ViewBindings.findChildViewById(rootView, id);
      if (homeBenefitEntrance == null) {
        break missingId;
      }

      id = R.id.home_bubble_vip;
      SuperTextView homeBubbleVip = ViewBindings.findChildViewById(rootView, id);
      if (homeBubbleVip == null) {
        break missingId;
      }

      id = R.id.home_vip_entrance;
      ConstraintLayout homeVipEntrance = ViewBindings.findChildViewById(rootView, id);
      if (homeVipEntrance == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_ip_unable;
      LinearLayout llIpUnable = ViewBindings.findChildViewById(rootView, id);
      if (llIpUnable == null) {
        break missingId;
      }

      id = R.id.llNavBar;
      LinearLayout llNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      SuperTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only once all sixteen children are non-null; casting a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentHomeTabBinding((ConstraintLayout) rootView, bgTab, container,
          emptyContainer, homeBenefitEntrance, homeBubbleVip, homeVipEntrance, ivSearch,
          llIpUnable, llNavBar, mask, rlSearch, tabLayout, tvRefresh, tvTitle, viewFlipper,
          viewPager);
    }
    // Resolves the integer ID to a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
