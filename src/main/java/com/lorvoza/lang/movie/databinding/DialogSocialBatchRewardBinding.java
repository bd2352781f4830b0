/*
 * Binds the views of the dialog_social_batch_reward layout to typed fields, so callers reach each
 * view without repeated lookups. A caller gets an instance from inflate, which builds the view
 * tree from the layout resource and hands it to bind, or calls bind directly on a tree it already
 * has. bind resolves the eleven child ids in a fixed order. It either builds the binding or throws
 * an exception that names the first id it could not find. Every field is final and set once in the
 * constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class DialogSocialBatchRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView socialBatchRewardBg;

  @NonNull
  public final TextView socialBatchRewardBonusContent;

  @NonNull
  public final Group socialBatchRewardBonusGroup;

  @NonNull
  public final ImageView socialBatchRewardBonusIcon;

  @NonNull
  public final TextView socialBatchRewardBtn;

  @NonNull
  public final ImageView socialBatchRewardClose;

  @NonNull
  public final TextView socialBatchRewardTitle;

  @NonNull
  public final ImageView socialBatchRewardVipBg;

  @NonNull
  public final TextView socialBatchRewardVipCount;

  @NonNull
  public final Group socialBatchRewardVipGroup;

  @NonNull
  public final TextView socialBatchRewardVipUnit;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the public
   * fields ever holds null.
   */
  private DialogSocialBatchRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView socialBatchRewardBg, @NonNull TextView socialBatchRewardBonusContent,
      @NonNull Group socialBatchRewardBonusGroup, @NonNull ImageView socialBatchRewardBonusIcon,
      @NonNull TextView socialBatchRewardBtn, @NonNull ImageView socialBatchRewardClose,
      @NonNull TextView socialBatchRewardTitle, @NonNull ImageView socialBatchRewardVipBg,
      @NonNull TextView socialBatchRewardVipCount, @NonNull Group socialBatchRewardVipGroup,
      @NonNull TextView socialBatchRewardVipUnit) {
    this.rootView = rootView;
    this.socialBatchRewardBg = socialBatchRewardBg;
    this.socialBatchRewardBonusContent = socialBatchRewardBonusContent;
    this.socialBatchRewardBonusGroup = socialBatchRewardBonusGroup;
    this.socialBatchRewardBonusIcon = socialBatchRewardBonusIcon;
    this.socialBatchRewardBtn = socialBatchRewardBtn;
    this.socialBatchRewardClose = socialBatchRewardClose;
    this.socialBatchRewardTitle = socialBatchRewardTitle;
    this.socialBatchRewardVipBg = socialBatchRewardVipBg;
    this.socialBatchRewardVipCount = socialBatchRewardVipCount;
    this.socialBatchRewardVipGroup = socialBatchRewardVipGroup;
    this.socialBatchRewardVipUnit = socialBatchRewardVipUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialBatchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached to anything and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialBatchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_social_batch_reward, parent, false);
    if (attachToParent) {
      // parent is nullable but dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialBatchRewardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.social_batch_reward_bg;
      // The lookup order decides which id the error reports. For example, if both
      // social_batch_reward_title and social_batch_reward_vip_unit are absent, the message names
      // the title, because it is checked first.
      ImageView socialBatchRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardBg == null) {
        break missingId;
      }

      id = R.id.social_batch_reward_bonus_content;
      TextView socialBatchRewardBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardBonusContent == null) {
        break missingId;
      }

      id = R.id.social_batch_reward_bonus_group;
      Group socialBatchRewardBonusGroup = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardBonusGroup == null) {
        break missingId;
      }

      id = R.id.social_batch_reward_bonus_icon;
      ImageView socialBatchRewardBonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardBonusIcon == null) {
        break missingId;
      }

      id = R.id.social_batch_reward_btn;
      TextView socialBatchRewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardBtn == null) {
        break missingId;
      }

      id = R.id.social_batch_reward_close;
      ImageView socialBatchRewardClose = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardClose == null) {
        break missingId;
      }

      id = R.id.social_batch_reward_title;
      TextView socialBatchRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardTitle == null) {
        break missingId;
      }

      id = R.id.social_batch_reward_vip_bg;
      ImageView socialBatchRewardVipBg = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardVipBg == null) {
        break missingId;
      }

      id = R.id.social_batch_reward_vip_count;
      TextView socialBatchRewardVipCount = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardVipCount == null) {
        break missingId;
      }

      id = R.id.social_batch_reward_vip_group;
      Group socialBatchRewardVipGroup = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardVipGroup == null) {
        break missingId;
      }

      id = R.id.social_batch_reward_vip_unit;
      TextView socialBatchRewardVipUnit = ViewBindings.findChildViewById(rootView, id);
      if (socialBatchRewardVipUnit == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups found a view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogSocialBatchRewardBinding((ConstraintLayout) rootView, socialBatchRewardBg,
          socialBatchRewardBonusContent, socialBatchRewardBonusGroup, socialBatchRewardBonusIcon,
          socialBatchRewardBtn, socialBatchRewardClose, socialBatchRewardTitle,
          socialBatchRewardVipBg, socialBatchRewardVipCount, socialBatchRewardVipGroup,
          socialBatchRewardVipUnit);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message can name
    // the view, for example ending in id/social_batch_reward_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
