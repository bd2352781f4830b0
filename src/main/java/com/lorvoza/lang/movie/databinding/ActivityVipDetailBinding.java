/*
 * Holds typed references to the activity_vip_detail layout under a ConstraintLayout root: a back
 * button, a title bar, an empty-state group with image and tip, a RecyclerView list, a subscribe
 * button and an included privileges section. inflate builds the tree and hands it to bind. bind
 * looks up each view by id and throws on the first one it cannot find. The privileges section is
 * found as a plain View and then wrapped in its own ViewVipPrivilegesBinding, so callers reach its
 * children through the vipPrivileges field instead of through this class.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class ActivityVipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackLeft;

  /**
   * A ConstraintLayout Group, a helper that applies its visibility to the views it references.
   */
  @NonNull
  public final Group myVipEmptyGroup;

  @NonNull
  public final ImageView myVipEmptyImg;

  @NonNull
  public final TextView myVipEmptyTip;

  @NonNull
  public final RecyclerView myVipList;

  /**
   * A RelativeLayout looked up by R.id.titleBar; the separate back button and title TextView are
   * held in their own fields.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Unlike the other fields, this holds a binding, not a view; it is made in bind from the view
   * found under R.id.vip_privileges.
   */
  @NonNull
  public final ViewVipPrivilegesBinding vipPrivileges;

  @NonNull
  public final SuperTextView vipSubsBtn;

  private ActivityVipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackLeft, @NonNull Group myVipEmptyGroup,
      @NonNull ImageView myVipEmptyImg, @NonNull TextView myVipEmptyTip,
      @NonNull RecyclerView myVipList, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitleTop, @NonNull ViewVipPrivilegesBinding vipPrivileges,
      @NonNull SuperTextView vipSubsBtn) {
    this.rootView = rootView;
    this.ivBackLeft = ivBackLeft;
    this.myVipEmptyGroup = myVipEmptyGroup;
    this.myVipEmptyImg = myVipEmptyImg;
    this.myVipEmptyTip = myVipEmptyTip;
    this.myVipList = myVipList;
    this.titleBar = titleBar;
    this.tvTitleTop = tvTitleTop;
    this.vipPrivileges = vipPrivileges;
    this.vipSubsBtn = vipSubsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than parent, and the view is attached by hand
    // afterwards; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // The nine lookups run in field order, and each one sets id before searching, so a break
    // leaves id naming the first view not found. Example: if the first seven views are found but
    // vip_privileges is not, id is R.id.vip_privileges at the break, and vip_subs_btn is never
    // checked.
    missingId: {
      id = R.id.iv_back_left;
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      id = R.id.my_vip_empty_group;
      Group myVipEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (myVipEmptyGroup == null) {
        break missingId;
      }

      id = R.id.my_vip_empty_img;
      ImageView myVipEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (myVipEmptyImg == null) {
        break missingId;
      }

      id = R.id.my_vip_empty_tip;
      TextView myVipEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (myVipEmptyTip == null) {
        break missingId;
      }

      id = R.id.my_vip_list;
      RecyclerView myVipList = ViewBindings.findChildViewById(rootView, id);
      if (myVipList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.vip_privileges;
      // Looked up as a plain View because this id marks the top of the privileges section, which
      // is then passed to that section's own binding below.
      View vipPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivileges == null) {
        break missingId;
      }
      // ViewVipPrivilegesBinding.bind runs before vip_subs_btn is checked, so its own lookups and
      // any failure they raise come before that last check.
      ViewVipPrivilegesBinding binding_vipPrivileges = ViewVipPrivilegesBinding.bind(vipPrivileges);

      id = R.id.vip_subs_btn;
      SuperTextView vipSubsBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipSubsBtn == null) {
        break missingId;
      }

      // binding_vipPrivileges is passed in place of the raw view, in the position of the
      // constructor's ViewVipPrivilegesBinding parameter; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ActivityVipDetailBinding((ConstraintLayout) rootView, ivBackLeft, myVipEmptyGroup,
          myVipEmptyImg, myVipEmptyTip, myVipList, titleBar, tvTitleTop, binding_vipPrivileges,
          vipSubsBtn);
    }
    // getResourceName turns the id into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
