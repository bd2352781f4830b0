/*
 * Wraps the inflated activity_vip_recharge layout and holds typed references to its views. Callers
 * either get an instance from inflate, which inflates the layout and then hands the root to bind,
 * or call bind directly on a root they already have. bind looks up each view by id in a fixed
 * order and builds the object only when every lookup succeeds; otherwise it throws, naming the
 * first id that was not found. The included privileges section is wrapped in its own
 * ViewVipPrivilegesBinding rather than held as a plain view.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.HorizontalRecyclerView;
import com.obvavex.view.ss.SuperTextView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * filled with a view that bind found under the same root.
 */
public final class ActivityVipRechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout; bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so callers reach the views of the included layout
   * through this object's own fields.
   */
  @NonNull
  public final ViewVipPrivilegesBinding privilegesInclude;

  @NonNull
  public final ImageView rechargeVipBackIcon;

  @NonNull
  public final ImageView rechargeVipTopbar;

  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references, so views
   * constrained to it move when any of those views grows or is hidden.
   */
  @NonNull
  public final Barrier vipBottomTopBarrier;

  @NonNull
  public final ImageView vipMyVipArrow;

  @NonNull
  public final ImageView vipMyVipBg;

  @NonNull
  public final TextView vipMyVipExpire;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * one call on this field shows or hides that whole block together.
   */
  @NonNull
  public final Group vipMyVipGroup;

  @NonNull
  public final ImageView vipMyVipIcon;

  @NonNull
  public final TextView vipMyVipTitle;

  @NonNull
  public final LinearLayout vipPayMethodContainer;

  @NonNull
  public final HorizontalScrollView vipPayMethodScroller;

  @NonNull
  public final Group vipPremiumGroup;

  @NonNull
  public final ImageView vipPremiumLineLeft;

  @NonNull
  public final ImageView vipPremiumLineRight;

  @NonNull
  public final HorizontalRecyclerView vipPremiumList;

  @NonNull
  public final SuperTextView vipPremiumTitle;

  @NonNull
  public final TextView vipProductDetail;

  @NonNull
  public final Group vipProductGroup;

  @NonNull
  public final RecyclerView vipProductList;

  @NonNull
  public final NestedScrollView vipRechargeBody;

  @NonNull
  public final TextView vipRules;

  @NonNull
  public final SuperTextView vipSubsBtn;

  @NonNull
  public final ImageView vipWelfareBg;

  @NonNull
  public final Barrier vipWelfareBottom;

  /**
   * Only assigns its arguments and checks nothing; the non-null guarantee on each field relies on
   * bind rejecting any missing view first.
   */
  private ActivityVipRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewVipPrivilegesBinding privilegesInclude, @NonNull ImageView rechargeVipBackIcon,
      @NonNull ImageView rechargeVipTopbar, @NonNull Barrier vipBottomTopBarrier,
      @NonNull ImageView vipMyVipArrow, @NonNull ImageView vipMyVipBg,
      @NonNull TextView vipMyVipExpire, @NonNull Group vipMyVipGroup,
      @NonNull ImageView vipMyVipIcon, @NonNull TextView vipMyVipTitle,
      @NonNull LinearLayout vipPayMethodContainer, @NonNull HorizontalScrollView vipPayMethodScroller,
      @NonNull Group vipPremiumGroup, @NonNull ImageView vipPremiumLineLeft,
      @NonNull ImageView vipPremiumLineRight, @NonNull HorizontalRecyclerView vipPremiumList,
      @NonNull SuperTextView vipPremiumTitle, @NonNull TextView vipProductDetail,
      @NonNull Group vipProductGroup, @NonNull RecyclerView vipProductList,
      @NonNull NestedScrollView vipRechargeBody, @NonNull TextView vipRules,
      @NonNull SuperTextView vipSubsBtn, @NonNull ImageView vipWelfareBg,
      @NonNull Barrier vipWelfareBottom) {
    this.rootView = rootView;
    this.privilegesInclude = privilegesInclude;
    this.rechargeVipBackIcon = rechargeVipBackIcon;
    this.rechargeVipTopbar = rechargeVipTopbar;
    this.vipBottomTopBarrier = vipBottomTopBarrier;
    this.vipMyVipArrow = vipMyVipArrow;
    this.vipMyVipBg = vipMyVipBg;
    this.vipMyVipExpire = vipMyVipExpire;
    this.vipMyVipGroup = vipMyVipGroup;
    this.vipMyVipIcon = vipMyVipIcon;
    this.vipMyVipTitle = vipMyVipTitle;
    this.vipPayMethodContainer = vipPayMethodContainer;
    this.vipPayMethodScroller = vipPayMethodScroller;
    this.vipPremiumGroup = vipPremiumGroup;
    this.vipPremiumLineLeft = vipPremiumLineLeft;
    this.vipPremiumLineRight = vipPremiumLineRight;
    this.vipPremiumList = vipPremiumList;
    this.vipPremiumTitle = vipPremiumTitle;
    this.vipProductDetail = vipProductDetail;
    this.vipProductGroup = vipProductGroup;
    this.vipProductList = vipProductList;
    this.vipRechargeBody = vipRechargeBody;
    this.vipRules = vipRules;
    this.vipSubsBtn = vipSubsBtn;
    this.vipWelfareBg = vipWelfareBg;
    this.vipWelfareBottom = vipWelfareBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build layout params from, so
   * they are dropped until the root is added to a container.
   */
  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // the next step. With attach set to true, LayoutInflater would return the parent instead of
    // the layout's own root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_vip_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRechargeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw below, so the return inside it is
    // reached only when all views were found.
    missingId: {
      id = R.id.privileges_include;
      View privilegesInclude = ViewBindings.findChildViewById(rootView, id);
      // Unlike the lookups below, this one wraps the rest of the block in an if, so a missing
      // include leaves the block with id still set to privileges_include.
      if (privilegesInclude != null) {
        // The included view is wrapped by its own binding at once, before any of the remaining ids
        // are searched.
        ViewVipPrivilegesBinding binding_privilegesInclude = ViewVipPrivilegesBinding.bind(privilegesInclude);
        id = R.id.recharge_vip_back_icon;
        ImageView rechargeVipBackIcon = ViewBindings.findChildViewById(rootView, id);
        if (rechargeVipBackIcon == null) {
          break missingId;
        }

        id = R.id.recharge_vip_topbar;
        ImageView rechargeVipTopbar = ViewBindings.findChildViewById(rootView, id);
        if (rechargeVipTopbar == null) {
          break missingId;
        }

        id = R.id.vip_bottom_top_barrier;
        Barrier vipBottomTopBarrier = ViewBindings.findChildViewById(rootView, id);
        if (vipBottomTopBarrier == null) {
          break missingId;
        }

        id = R.id.vip_my_vip_arrow;
        ImageView vipMyVipArrow = ViewBindings.findChildViewById(rootView, id);
        if (vipMyVipArrow == null) {
          break missingId;
        }

        id = R.id.vip_my_vip_bg;
        ImageView vipMyVipBg = ViewBindings.findChildViewById(rootView, id);
        if (vipMyVipBg == null) {
          break missingId;
        }

        id = R.id.vip_my_vip_expire;
        TextView vipMyVipExpire = ViewBindings.findChildViewById(rootView, id);
        if (vipMyVipExpire == null) {
          break missingId;
        }

        id = R.id.vip_my_vip_group;
        Group vipMyVipGroup = ViewBindings.findChildViewById(rootView, id);
        if (vipMyVipGroup == null) {
          break missingId;
        }

        id = R.id.vip_my_vip_icon;
        ImageView vipMyVipIcon = ViewBindings.findChildViewById(rootView, id);
        if (vipMyVipIcon == null) {
          break missingId;
        }

        id = R.id.vip_my_vip_title;
        TextView vipMyVipTitle = ViewBindings.findChildViewById(rootView, id);
        if (vipMyVipTitle == null) {
          break missingId;
        }

        id = R.id.vip_pay_method_container;
        LinearLayout vipPayMethodContainer = ViewBindings.findChildViewById(rootView, id);
        // The lookups run in a fixed order and stop at the first miss. For example, if the first
        // ten views are present and this container is absent, id holds
        // R.id.vip_pay_method_container, the exception names it, and no later ids are searched.
        if (vipPayMethodContainer == null) {
          break missingId;
        }

        id = R.id.vip_pay_method_scroller;
        HorizontalScrollView vipPayMethodScroller = ViewBindings.findChildViewById(rootView, id);
        if (vipPayMethodScroller == null) {
          break missingId;
        }

        id = R.id.vip_premium_group;
        Group vipPremiumGroup = ViewBindings.findChildViewById(rootView, id);
        if (vipPremiumGroup == null) {
          break missingId;
        }

        id = R.id.vip_premium_line_left;
        ImageView vipPremiumLineLeft = ViewBindings.findChildViewById(rootView, id);
        if (vipPremiumLineLeft == null) {
          break missingId;
        }

        id = R.id.vip_premium_line_right;
        ImageView vipPremiumLineRight = ViewBindings.findChildViewById(rootView, id);
        if (vipPremiumLineRight == null) {
          break missingId;
        }

        id = R.id.vip_premium_list;
        HorizontalRecyclerView vipPremiumList = ViewBindings.findChildViewById(rootView, id);
        if (vipPremiumList == null) {
          break missingId;
        }

        id = R.id.vip_premium_title;
        SuperTextView vipPremiumTitle = ViewBindings.findChildViewById(rootView, id);
        if (vipPremiumTitle == null) {
          break missingId;
        }

        id = R.id.vip_product_detail;
        TextView vipProductDetail = ViewBindings.findChildViewById(rootView, id);
        if (vipProductDetail == null) {
          break missingId;
        }

        id = R.id.vip_product_group;
        Group vipProductGroup = ViewBindings.findChildViewById(rootView, id);
        if (vipProductGroup == null) {
          break missingId;
        }

        id = R.id.vip_product_list;
        RecyclerView vipProductList = ViewBindings.findChildViewById(rootView, id);
        if (vipProductList == null) {
          break missingId;
        }

        id = R.id.vip_recharge_body;
        NestedScrollView vipRechargeBody = ViewBindings.findChildViewById(rootView, id);
        if (vipRechargeBody == null) {
          break missingId;
        }

        id = R.id.vip_rules;
        TextView vipRules = ViewBindings.findChildViewById(rootView, id);
        if (vipRules == null) {
          break missingId;
        }

        id = R.id.vip_subs_btn;
        SuperTextView vipSubsBtn = ViewBindings.findChildViewById(rootView, id);
        if (vipSubsBtn == null) {
          break missingId;
        }

        id = R.id.vip_welfare_bg;
        ImageView vipWelfareBg = ViewBindings.findChildViewById(rootView, id);
        if (vipWelfareBg == null) {
          break missingId;
        }

        id = R.id.vip_welfare_bottom;
        Barrier vipWelfareBottom = ViewBindings.findChildViewById(rootView, id);
        if (vipWelfareBottom == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
        // even when every child id was found.
        return new ActivityVipRechargeBinding((ConstraintLayout) rootView,
            binding_privilegesInclude, rechargeVipBackIcon, rechargeVipTopbar, vipBottomTopBarrier,
            vipMyVipArrow, vipMyVipBg, vipMyVipExpire, vipMyVipGroup, vipMyVipIcon, vipMyVipTitle,
            vipPayMethodContainer, vipPayMethodScroller, vipPremiumGroup, vipPremiumLineLeft,
            vipPremiumLineRight, vipPremiumList, vipPremiumTitle, vipProductDetail, vipProductGroup,
            vipProductList, vipRechargeBody, vipRules, vipSubsBtn, vipWelfareBg, vipWelfareBottom);
      }
    }
    // getResourceName turns the id into its package:type/entry form, so the message shows a
    // readable resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
