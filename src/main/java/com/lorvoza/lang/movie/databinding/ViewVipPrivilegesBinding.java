/*
 * Binds the view_vip_privileges layout to typed fields so callers can reach its thirteen child
 * views without calling findViewById. Either inflate overload builds the view tree and passes its
 * root to bind, or a caller can pass an already inflated root to bind directly. bind looks up each
 * child in a fixed order and builds the binding only if all of them are present. If any is
 * missing, it throws instead of returning a partial object, so every public field of a returned
 * binding refers to a real view.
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
import com.obvavex.view.ss.SuperTextView;

public final class ViewVipPrivilegesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); bind casts the passed root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vipWelfareAllepIcon;

  @NonNull
  public final TextView vipWelfareAllepText;

  @NonNull
  public final ImageView vipWelfareDownloadIcon;

  @NonNull
  public final TextView vipWelfareDownloadText;

  @NonNull
  public final ImageView vipWelfareLineLeft;

  @NonNull
  public final ImageView vipWelfareLineRight;

  @NonNull
  public final ImageView vipWelfareMoreIcon;

  @NonNull
  public final TextView vipWelfareMoreText;

  @NonNull
  public final ImageView vipWelfareNoadIcon;

  @NonNull
  public final TextView vipWelfareNoadText;

  @NonNull
  public final ImageView vipWelfarePremiumIcon;

  @NonNull
  public final TextView vipWelfarePremiumText;

  @NonNull
  public final SuperTextView vipWelfareTitle;

  /**
   * Private so that bind is the only place instances are made, and it calls this only after every
   * lookup returned a non-null view.
   */
  private ViewVipPrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vipWelfareAllepIcon, @NonNull TextView vipWelfareAllepText,
      @NonNull ImageView vipWelfareDownloadIcon, @NonNull TextView vipWelfareDownloadText,
      @NonNull ImageView vipWelfareLineLeft, @NonNull ImageView vipWelfareLineRight,
      @NonNull ImageView vipWelfareMoreIcon, @NonNull TextView vipWelfareMoreText,
      @NonNull ImageView vipWelfareNoadIcon, @NonNull TextView vipWelfareNoadText,
      @NonNull ImageView vipWelfarePremiumIcon, @NonNull TextView vipWelfarePremiumText,
      @NonNull SuperTextView vipWelfareTitle) {
    this.rootView = rootView;
    this.vipWelfareAllepIcon = vipWelfareAllepIcon;
    this.vipWelfareAllepText = vipWelfareAllepText;
    this.vipWelfareDownloadIcon = vipWelfareDownloadIcon;
    this.vipWelfareDownloadText = vipWelfareDownloadText;
    this.vipWelfareLineLeft = vipWelfareLineLeft;
    this.vipWelfareLineRight = vipWelfareLineRight;
    this.vipWelfareMoreIcon = vipWelfareMoreIcon;
    this.vipWelfareMoreText = vipWelfareMoreText;
    this.vipWelfareNoadIcon = vipWelfareNoadIcon;
    this.vipWelfareNoadText = vipWelfareNoadText;
    this.vipWelfarePremiumIcon = vipWelfarePremiumIcon;
    this.vipWelfarePremiumText = vipWelfarePremiumText;
    this.vipWelfareTitle = vipWelfareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is a detached tree whose
   * root gets no layout params from any container.
   */
  @NonNull
  public static ViewVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies the root's
    // layout params; attaching is then done by hand below. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_vip_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind's checks run after any attach, so if a view is missing the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewVipPrivilegesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives the break and tells the code after
    // the block which lookup failed.
    int id;
    missingId: {
      // Each step sets id before looking the view up, so after a break id holds the first missing
      // ID in this order, and later views are never searched.
      id = R.id.vip_welfare_allep_icon;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has the ID, which the check below turns into a break.
      ImageView vipWelfareAllepIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareAllepIcon == null) {
        break missingId;
      }

      id = R.id.vip_welfare_allep_text;
      TextView vipWelfareAllepText = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareAllepText == null) {
        break missingId;
      }

      id = R.id.vip_welfare_download_icon;
      ImageView vipWelfareDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareDownloadIcon == null) {
        break missingId;
      }

      id = R.id.vip_welfare_download_text;
      TextView vipWelfareDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareDownloadText == null) {
        break missingId;
      }

      id = R.id.vip_welfare_line_left;
      ImageView vipWelfareLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareLineLeft == null) {
        break missingId;
      }

      id = R.id.vip_welfare_line_right;
      ImageView vipWelfareLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareLineRight == null) {
        break missingId;
      }

      id = R.id.vip_welfare_more_icon;
      ImageView vipWelfareMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareMoreIcon == null) {
        break missingId;
      }

      id = R.id.vip_welfare_more_text;
      TextView vipWelfareMoreText = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareMoreText == null) {
        break missingId;
      }

      id = R.id.vip_welfare_noad_icon;
      ImageView vipWelfareNoadIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareNoadIcon == null) {
        break missingId;
      }

      id = R.id.vip_welfare_noad_text;
      TextView vipWelfareNoadText = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareNoadText == null) {
        break missingId;
      }

      id = R.id.vip_welfare_premium_icon;
      ImageView vipWelfarePremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfarePremiumIcon == null) {
        break missingId;
      }

      id = R.id.vip_welfare_premium_text;
      TextView vipWelfarePremiumText = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfarePremiumText == null) {
        break missingId;
      }

      id = R.id.vip_welfare_title;
      SuperTextView vipWelfareTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipWelfareTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new ViewVipPrivilegesBinding((ConstraintLayout) rootView, vipWelfareAllepIcon,
          vipWelfareAllepText, vipWelfareDownloadIcon, vipWelfareDownloadText, vipWelfareLineLeft,
          vipWelfareLineRight, vipWelfareMoreIcon, vipWelfareMoreText, vipWelfareNoadIcon,
          vipWelfareNoadText, vipWelfarePremiumIcon, vipWelfarePremiumText, vipWelfareTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if only
    // vip_welfare_noad_icon is absent, the first eight lookups pass, the ninth breaks, and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
