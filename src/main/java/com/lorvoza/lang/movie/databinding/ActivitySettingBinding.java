/*
 * Gives typed access to the views of the activity_setting layout, so callers use fields instead of
 * looking views up by id. An instance comes from inflate, which builds the layout and hands its
 * root to bind, or from bind called directly on an existing view tree. bind finds fifteen child
 * views under the root in a fixed order and constructs the object only when all of them exist, so
 * every public field is set once and is never null afterwards.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clClearCache;

  @NonNull
  public final RelativeLayout clDev;

  @NonNull
  public final RelativeLayout clLoginout;

  @NonNull
  public final RelativeLayout clPrivacyAgreement;

  @NonNull
  public final RelativeLayout clSubsManager;

  @NonNull
  public final RelativeLayout clUserAgreement;

  @NonNull
  public final RelativeLayout clUserCheckupdate;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icSubsManager;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView updateCurVersion;

  @NonNull
  public final ImageView updateIcon;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clClearCache, @NonNull RelativeLayout clDev,
      @NonNull RelativeLayout clLoginout, @NonNull RelativeLayout clPrivacyAgreement,
      @NonNull RelativeLayout clSubsManager, @NonNull RelativeLayout clUserAgreement,
      @NonNull RelativeLayout clUserCheckupdate, @NonNull ImageView icNext,
      @NonNull ImageView icSubsManager, @NonNull ImageView ivBackLeft, @NonNull ImageView ivUnlock,
      @NonNull TextView tvCacheSize, @NonNull TextView tvTitleTop, @NonNull TextView updateCurVersion,
      @NonNull ImageView updateIcon) {
    this.rootView = rootView;
    this.clClearCache = clClearCache;
    this.clDev = clDev;
    this.clLoginout = clLoginout;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clSubsManager = clSubsManager;
    this.clUserAgreement = clUserAgreement;
    this.clUserCheckupdate = clUserCheckupdate;
    this.icNext = icNext;
    this.icSubsManager = icSubsManager;
    this.ivBackLeft = ivBackLeft;
    this.ivUnlock = ivUnlock;
    this.tvCacheSize = tvCacheSize;
    this.tvTitleTop = tvTitleTop;
    this.updateCurVersion = updateCurVersion;
    this.updateIcon = updateIcon;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View; it is the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached and gets no layout parameters from a
   * container, so the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters that fit parent,
    // while the attach is left to the explicit addView below. Because of this, bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails with ClassCastException at the final cast, and only
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the lookup with an exception.
    int id;
    // The labeled block gives one exit for every failed lookup: each break skips the return, and
    // id still holds the id just tried, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.cl_clear_cache;
      RelativeLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing: if both
      // cl_dev and update_icon are absent, only cl_dev is named.
      id = R.id.cl_dev;
      RelativeLayout clDev = ViewBindings.findChildViewById(rootView, id);
      if (clDev == null) {
        break missingId;
      }

      id = R.id.cl_loginout;
      RelativeLayout clLoginout = ViewBindings.findChildViewById(rootView, id);
      if (clLoginout == null) {
        break missingId;
      }

      id = R.id.cl_privacy_agreement;
      RelativeLayout clPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.clSubsManager;
      RelativeLayout clSubsManager = ViewBindings.findChildViewById(rootView, id);
      if (clSubsManager == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      RelativeLayout clUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.cl_user_checkupdate;
      RelativeLayout clUserCheckupdate = ViewBindings.findChildViewById(rootView, id);
      if (clUserCheckupdate == null) {
        break missingId;
      }

      id = R.id.ic_next;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.icSubsManager;
      ImageView icSubsManager = ViewBindings.findChildViewById(rootView, id);
      if (icSubsManager == null) {
        break missingId;
      }

      id = R.id.iv_back_left;
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.update_cur_version;
      TextView updateCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateCurVersion == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so every argument here is non-null.
      return new ActivitySettingBinding((LinearLayout) rootView, clClearCache, clDev, clLoginout,
          clPrivacyAgreement, clSubsManager, clUserAgreement, clUserCheckupdate, icNext,
          icSubsManager, ivBackLeft, ivUnlock, tvCacheSize, tvTitleTop, updateCurVersion,
          updateIcon);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException where bind or inflate was called, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
