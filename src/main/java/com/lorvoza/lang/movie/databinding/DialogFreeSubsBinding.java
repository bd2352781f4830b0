/*
 * Binds the 24 child views of the dialog_free_subs layout under a ConstraintLayout root. The
 * children are framework widgets, ConstraintLayout helpers, the app's CustomRollingTextView and
 * views from the com.obvavex.view.ss package. inflate builds the layout and hands its root to
 * bind, which resolves each child by ID into the final fields. bind fails with an exception naming
 * the first child it cannot find, so a binding that is returned has every field set. Every field
 * is public and final, and the binding only keeps references; it does not set any text, image or
 * visibility.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.CustomRollingTextView;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperLinearLayout;
import com.obvavex.view.ss.SuperTextView;

public final class DialogFreeSubsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperConstraintLayout dFreeSubsBody;

  @NonNull
  public final ImageView dFreeSubsBtn;

  @NonNull
  public final TextView dFreeSubsBtnText;

  @NonNull
  public final ImageView dFreeSubsClose;

  @NonNull
  public final TextView dFreeSubsDesc;

  @NonNull
  public final ImageView dFreeSubsImg;

  @NonNull
  public final TextView dFreeSubsLater;

  /**
   * The three limit text views are separate required fields; each needs its own ID in the layout.
   */
  @NonNull
  public final TextView dFreeSubsLimit1;

  @NonNull
  public final TextView dFreeSubsLimit2;

  @NonNull
  public final TextView dFreeSubsLimit3;

  @NonNull
  public final SuperLinearLayout dFreeSubsLimitContainer;

  @NonNull
  public final TextView dFreeSubsTitle;

  @NonNull
  public final ImageView dFreeSubsTopImg;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, but it is still looked up
   * and required like every other field here.
   */
  @NonNull
  public final Barrier dInviteBodyBottom;

  @NonNull
  public final SuperConstraintLayout dInviteCouponContainer;

  @NonNull
  public final TextView dInviteCouponDesc;

  @NonNull
  public final TextView dInviteCouponFirstNumber;

  @NonNull
  public final ImageView dInviteCouponIcon;

  @NonNull
  public final TextView dInviteCouponSecondNumber;

  @NonNull
  public final ConstraintLayout dInviteCouponTag;

  @NonNull
  public final CustomRollingTextView dInviteCouponTagText;

  @NonNull
  public final SuperConstraintLayout dInviteMemberContainer;

  @NonNull
  public final SuperTextView dInviteTop;

  @NonNull
  public final ImageView rechargeItemPlusIcon;

  /**
   * Private constructor taking the root plus all 24 children in the same order bind finds them.
   * Adding a view to the layout means adding it to this signature, the field list, the assignments
   * and the lookup chain in bind.
   */
  private DialogFreeSubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperConstraintLayout dFreeSubsBody, @NonNull ImageView dFreeSubsBtn,
      @NonNull TextView dFreeSubsBtnText, @NonNull ImageView dFreeSubsClose,
      @NonNull TextView dFreeSubsDesc, @NonNull ImageView dFreeSubsImg,
      @NonNull TextView dFreeSubsLater, @NonNull TextView dFreeSubsLimit1,
      @NonNull TextView dFreeSubsLimit2, @NonNull TextView dFreeSubsLimit3,
      @NonNull SuperLinearLayout dFreeSubsLimitContainer, @NonNull TextView dFreeSubsTitle,
      @NonNull ImageView dFreeSubsTopImg, @NonNull Barrier dInviteBodyBottom,
      @NonNull SuperConstraintLayout dInviteCouponContainer, @NonNull TextView dInviteCouponDesc,
      @NonNull TextView dInviteCouponFirstNumber, @NonNull ImageView dInviteCouponIcon,
      @NonNull TextView dInviteCouponSecondNumber, @NonNull ConstraintLayout dInviteCouponTag,
      @NonNull CustomRollingTextView dInviteCouponTagText,
      @NonNull SuperConstraintLayout dInviteMemberContainer, @NonNull SuperTextView dInviteTop,
      @NonNull ImageView rechargeItemPlusIcon) {
    this.rootView = rootView;
    this.dFreeSubsBody = dFreeSubsBody;
    this.dFreeSubsBtn = dFreeSubsBtn;
    this.dFreeSubsBtnText = dFreeSubsBtnText;
    this.dFreeSubsClose = dFreeSubsClose;
    this.dFreeSubsDesc = dFreeSubsDesc;
    this.dFreeSubsImg = dFreeSubsImg;
    this.dFreeSubsLater = dFreeSubsLater;
    this.dFreeSubsLimit1 = dFreeSubsLimit1;
    this.dFreeSubsLimit2 = dFreeSubsLimit2;
    this.dFreeSubsLimit3 = dFreeSubsLimit3;
    this.dFreeSubsLimitContainer = dFreeSubsLimitContainer;
    this.dFreeSubsTitle = dFreeSubsTitle;
    this.dFreeSubsTopImg = dFreeSubsTopImg;
    this.dInviteBodyBottom = dInviteBodyBottom;
    this.dInviteCouponContainer = dInviteCouponContainer;
    this.dInviteCouponDesc = dInviteCouponDesc;
    this.dInviteCouponFirstNumber = dInviteCouponFirstNumber;
    this.dInviteCouponIcon = dInviteCouponIcon;
    this.dInviteCouponSecondNumber = dInviteCouponSecondNumber;
    this.dInviteCouponTag = dInviteCouponTag;
    this.dInviteCouponTagText = dInviteCouponTagText;
    this.dInviteMemberContainer = dInviteMemberContainer;
    this.dInviteTop = dInviteTop;
    this.rechargeItemPlusIcon = rechargeItemPlusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root has no layout params from a container and is attached
    // nowhere, so the caller is left to set it as the dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout params and returns
    // the layout's own root. The code then adds that root to parent only when asked, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_free_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeSubsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in alphabetical order of resource name, from d_free_subs_body to
    // recharge_item_plus_icon. That order decides which ID is reported when more than one is
    // missing.
    missingId: {
      id = R.id.d_free_subs_body;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // The result is assigned to the declared field type without a check, so a view of another
      // class under this ID would throw ClassCastException.
      SuperConstraintLayout dFreeSubsBody = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsBody == null) {
        break missingId;
      }

      id = R.id.d_free_subs_btn;
      ImageView dFreeSubsBtn = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsBtn == null) {
        break missingId;
      }

      id = R.id.d_free_subs_btn_text;
      TextView dFreeSubsBtnText = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsBtnText == null) {
        break missingId;
      }

      id = R.id.d_free_subs_close;
      ImageView dFreeSubsClose = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsClose == null) {
        break missingId;
      }

      id = R.id.d_free_subs_desc;
      TextView dFreeSubsDesc = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsDesc == null) {
        break missingId;
      }

      id = R.id.d_free_subs_img;
      ImageView dFreeSubsImg = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsImg == null) {
        break missingId;
      }

      id = R.id.d_free_subs_later;
      TextView dFreeSubsLater = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsLater == null) {
        break missingId;
      }

      // If d_free_subs_limit2 is missing, the eight lookups before it succeed, this one succeeds,
      // the next sets id to R.id.d_free_subs_limit2 and breaks, and d_free_subs_limit3 and
      // everything after it are never searched.
      id = R.id.d_free_subs_limit1;
      TextView dFreeSubsLimit1 = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsLimit1 == null) {
        break missingId;
      }

      id = R.id.d_free_subs_limit2;
      TextView dFreeSubsLimit2 = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsLimit2 == null) {
        break missingId;
      }

      id = R.id.d_free_subs_limit3;
      TextView dFreeSubsLimit3 = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsLimit3 == null) {
        break missingId;
      }

      id = R.id.d_free_subs_limit_container;
      SuperLinearLayout dFreeSubsLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsLimitContainer == null) {
        break missingId;
      }

      id = R.id.d_free_subs_title;
      TextView dFreeSubsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsTitle == null) {
        break missingId;
      }

      id = R.id.d_free_subs_top_img;
      ImageView dFreeSubsTopImg = ViewBindings.findChildViewById(rootView, id);
      if (dFreeSubsTopImg == null) {
        break missingId;
      }

      // The IDs beginning d_invite live in this layout too; each must be present here, since bind
      // treats them the same as the d_free_subs views.
      id = R.id.d_invite_body_bottom;
      Barrier dInviteBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (dInviteBodyBottom == null) {
        break missingId;
      }

      id = R.id.d_invite_coupon_container;
      SuperConstraintLayout dInviteCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (dInviteCouponContainer == null) {
        break missingId;
      }

      id = R.id.d_invite_coupon_desc;
      TextView dInviteCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (dInviteCouponDesc == null) {
        break missingId;
      }

      id = R.id.d_invite_coupon_first_number;
      TextView dInviteCouponFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (dInviteCouponFirstNumber == null) {
        break missingId;
      }

      id = R.id.d_invite_coupon_icon;
      ImageView dInviteCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (dInviteCouponIcon == null) {
        break missingId;
      }

      id = R.id.d_invite_coupon_second_number;
      TextView dInviteCouponSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (dInviteCouponSecondNumber == null) {
        break missingId;
      }

      id = R.id.d_invite_coupon_tag;
      // This nested ConstraintLayout is required as a view in its own right, separate from the
      // CustomRollingTextView looked up next.
      ConstraintLayout dInviteCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (dInviteCouponTag == null) {
        break missingId;
      }

      id = R.id.d_invite_coupon_tag_text;
      CustomRollingTextView dInviteCouponTagText = ViewBindings.findChildViewById(rootView, id);
      if (dInviteCouponTagText == null) {
        break missingId;
      }

      id = R.id.d_invite_member_container;
      SuperConstraintLayout dInviteMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (dInviteMemberContainer == null) {
        break missingId;
      }

      id = R.id.d_invite_top;
      SuperTextView dInviteTop = ViewBindings.findChildViewById(rootView, id);
      if (dInviteTop == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local holds a non-null view and the constructor below
      // can run.
      id = R.id.recharge_item_plus_icon;
      ImageView rechargeItemPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemPlusIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all 24 children were found.
      return new DialogFreeSubsBinding((ConstraintLayout) rootView, dFreeSubsBody, dFreeSubsBtn,
          dFreeSubsBtnText, dFreeSubsClose, dFreeSubsDesc, dFreeSubsImg, dFreeSubsLater,
          dFreeSubsLimit1, dFreeSubsLimit2, dFreeSubsLimit3, dFreeSubsLimitContainer,
          dFreeSubsTitle, dFreeSubsTopImg, dInviteBodyBottom, dInviteCouponContainer,
          dInviteCouponDesc, dInviteCouponFirstNumber, dInviteCouponIcon,
          dInviteCouponSecondNumber, dInviteCouponTag, dInviteCouponTagText, dInviteMemberContainer,
          dInviteTop, rechargeItemPlusIcon);
    }
    // id is the value set just before the break that failed. getResourceName turns it into the
    // package-qualified name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
