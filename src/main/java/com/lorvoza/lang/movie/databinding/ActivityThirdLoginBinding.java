/*
 * Gives typed access to the activity_third_login layout, whose ConstraintLayout root is exposed
 * both through getRoot and as the field cl. bind takes cl straight from the root, then looks up
 * eight child views by id in a fixed order. The view found under login_fb_rewards_tips is wrapped
 * in a ViewLoginRewardsTipsBinding, so that part of the screen is reached through its own binding.
 * Any missing child stops bind with an exception naming its id, so a returned instance has every
 * field set.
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

public final class ActivityThirdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFacebookLogin;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * Holds a nested binding object built from the view found under login_fb_rewards_tips, not the
   * View itself.
   */
  @NonNull
  public final ViewLoginRewardsTipsBinding loginFbRewardsTips;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  private ActivityThirdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFacebookLogin, @NonNull LinearLayout llGoogleLogin,
      @NonNull LinearLayout llLogo, @NonNull ViewLoginRewardsTipsBinding loginFbRewardsTips,
      @NonNull TextView tvIntro, @NonNull TextView tvPrivacy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivClose = ivClose;
    this.llFacebookLogin = llFacebookLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.llLogo = llLogo;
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
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, so bind can treat it as the
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_third_login, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup with an exception.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException at once, before any missing id is checked.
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

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.login_fb_rewards_tips;
      // Found as a plain View because it is handed on to the nested binding instead of being
      // stored directly.
      View loginFbRewardsTips = ViewBindings.findChildViewById(rootView, id);
      if (loginFbRewardsTips == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before tvIntro is looked up, so anything
      // ViewLoginRewardsTipsBinding.bind throws ends this method before the remaining lookups.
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

      return new ActivityThirdLoginBinding((ConstraintLayout) rootView, cl, ivClose, llFacebookLogin,
          llGoogleLogin, llLogo, binding_loginFbRewardsTips, tvIntro, tvPrivacy, tvTitle);
    }
    // id here is the last one assigned before the break; for a missing tvPrivacy it is
    // R.id.tvPrivacy, never one of the nested binding's own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
