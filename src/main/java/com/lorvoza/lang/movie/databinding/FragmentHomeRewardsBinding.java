/*
 * Binds the views of the fragment_home_rewards layout to typed fields, so callers reach them
 * without their own ID lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds ten required children by ID, casts the root to ConstraintLayout and passes
 * everything to the private constructor. Every field is final and set once, so a binding reflects
 * the view tree as it was when bind ran. A missing child ends in an exception naming its ID, never
 * in a partly filled binding.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class FragmentHomeRewardsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group benefitBubbleGroup;

  @NonNull
  public final SuperTextView benefitBubbleText;

  @NonNull
  public final ImageView benefitBubbleTriangle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final LinearLayout llIpUnable;

  @NonNull
  public final View mask;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SuperTextView tvRefresh;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so an instance exists only after bind has found every child; the arguments are stored
   * as given.
   */
  private FragmentHomeRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group benefitBubbleGroup, @NonNull SuperTextView benefitBubbleText,
      @NonNull ImageView benefitBubbleTriangle, @NonNull FrameLayout container,
      @NonNull FrameLayout emptyContainer, @NonNull LinearLayout llIpUnable, @NonNull View mask,
      @NonNull TabLayout tabLayout, @NonNull SuperTextView tvRefresh,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.benefitBubbleGroup = benefitBubbleGroup;
    this.benefitBubbleText = benefitBubbleText;
    this.benefitBubbleTriangle = benefitBubbleTriangle;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.llIpUnable = llIpUnable;
    this.mask = mask;
    this.tabLayout = tabLayout;
    this.tvRefresh = tvRefresh;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned root has no parent and the caller places
   * it.
   */
  @NonNull
  public static FragmentHomeRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params. Attaching is done by hand
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRewardsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor and falls to the throw with id still
    // set to the ID that was not found; if tabLayout is absent, for example, checking stops at
    // R.id.tabLayout and tvRefresh and viewPager are never looked up.
    missingId: {
      id = R.id.benefit_bubble_group;
      // findChildViewById returns null when no view with this ID exists under rootView; a view
      // with the ID but of another type fails the implicit cast on assignment instead.
      Group benefitBubbleGroup = ViewBindings.findChildViewById(rootView, id);
      if (benefitBubbleGroup == null) {
        break missingId;
      }

      id = R.id.benefit_bubble_text;
      SuperTextView benefitBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (benefitBubbleText == null) {
        break missingId;
      }

      id = R.id.benefit_bubble_triangle;
      ImageView benefitBubbleTriangle = ViewBindings.findChildViewById(rootView, id);
      if (benefitBubbleTriangle == null) {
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

      id = R.id.ll_ip_unable;
      LinearLayout llIpUnable = ViewBindings.findChildViewById(rootView, id);
      if (llIpUnable == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentHomeRewardsBinding((ConstraintLayout) rootView, benefitBubbleGroup,
          benefitBubbleText, benefitBubbleTriangle, container, emptyContainer, llIpUnable, mask,
          tabLayout, tvRefresh, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form, such as one ending in
    // id/mask, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
