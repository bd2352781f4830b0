/*
 * Gives typed access to the activity_third_login_half layout, whose ConstraintLayout root is also
 * stored as cl. bind takes cl from the root and looks up nine children by id in a fixed order. It
 * wraps the child under login_fb_rewards_tips in a ViewLoginRewardsTipsBinding and constructs the
 * object only when every lookup succeeds. inflate builds the layout and delegates to bind.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;

public final class ActivityThirdLoginHalfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFacebookLogin;

  @NonNull
  public final LinearLayout llGoogleLogin;

  /**
   * Typed only as View, so any widget class under login_bg is accepted, and callers get only View
   * methods.
   */
  @NonNull
  public final View loginBg;

  /**
   * Typed as SuperConstraintLayout; a view of another class under login_body fails with
   * ClassCastException at its lookup rather than with the missing-view exception.
   */
  @NonNull
  public final SuperConstraintLayout loginBody;

  /**
   * Nested binding built by ViewLoginRewardsTipsBinding.bind from the view under
   * login_fb_rewards_tips.
   */
  @NonNull
  public final ViewLoginRewardsTipsBinding loginFbRewardsTips;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  private ActivityThirdLoginHalfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFacebookLogin, @NonNull LinearLayout llGoogleLogin,
      @NonNull View loginBg, @NonNull SuperConstraintLayout loginBody,
      @NonNull ViewLoginRewardsTipsBinding loginFbRewardsTips, @NonNull TextView tvIntro,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.llFacebookLogin = llFacebookLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.loginBg = loginBg;
    this.loginBody = loginBody;
    this.loginFbRewardsTips = loginFbRewardsTips;
    this.tvIntro = tvIntro;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdLoginHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result is detached, and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdLoginHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout's own root, which bind needs to
    // cast as ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_third_login_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLoginHalfBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup with an exception.
    int id;
    missingId: {
      // cl is the root itself, cast up front, so cl and getRoot() return the same object, and a
      // root that is not a ConstraintLayout fails before any lookup.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_facebookLogin;
      LinearLayout llFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookLogin == null) {
        break missingId;
      }

      id = R.id.ll_googleLogin;
      LinearLayout llGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleLogin == null) {
        break missingId;
      }

      // loginBg and loginBody come between the login rows and the nested tips view in the lookup
      // order, which decides the reported id when several are absent.
      id = R.id.login_bg;
      View loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.login_body;
      SuperConstraintLayout loginBody = ViewBindings.findChildViewById(rootView, id);
      if (loginBody == null) {
        break missingId;
      }

      id = R.id.login_fb_rewards_tips;
      View loginFbRewardsTips = ViewBindings.findChildViewById(rootView, id);
      if (loginFbRewardsTips == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method, and in that case
      // tvIntro, tvPrivacy and tvTitle are not looked up.
      ViewLoginRewardsTipsBinding binding_loginFbRewardsTips = ViewLoginRewardsTipsBinding.bind(loginFbRewardsTips);

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityThirdLoginHalfBinding((ConstraintLayout) rootView, cl, ivClose,
          llFacebookLogin, llGoogleLogin, loginBg, loginBody, binding_loginFbRewardsTips, tvIntro,
          tvPrivacy, tvTitle);
    }
    // Turns the failed id into its resource name, in package:id/name form, for the exception
    // message; for a missing login_body that name ends in id/login_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
