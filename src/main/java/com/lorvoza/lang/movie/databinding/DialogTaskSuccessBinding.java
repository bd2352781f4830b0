/*
 * Binds the dialog_task_success layout's ten child views to typed fields: two Groups, two image
 * views, three text views, a SuperTextView and two SuperViews. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves each id in a fixed order and throws,
 * naming the first id it cannot find. A returned binding therefore never has a null field.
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
import com.obvavex.view.ss.SuperTextView;
import com.obvavex.view.ss.SuperView;

public final class DialogTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so callers can
   * switch that whole set through this field.
   */
  @NonNull
  public final Group confirmGroup;

  /**
   * findChildViewById returns a generic type, so if the view with this id is not a SuperTextView,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView dialogSuccessConfirmBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvExtraBonus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchAd;

  @NonNull
  public final SuperView vBg;

  @NonNull
  public final SuperView vWatchAdBg;

  /**
   * This is a second Group, separate from confirmGroup, so the two sets of referenced views can be
   * shown or hidden independently.
   */
  @NonNull
  public final Group watchAdGroup;

  private DialogTaskSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group confirmGroup, @NonNull SuperTextView dialogSuccessConfirmBtn,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull TextView tvExtraBonus,
      @NonNull TextView tvTitle, @NonNull TextView tvWatchAd, @NonNull SuperView vBg,
      @NonNull SuperView vWatchAdBg, @NonNull Group watchAdGroup) {
    this.rootView = rootView;
    this.confirmGroup = confirmGroup;
    this.dialogSuccessConfirmBtn = dialogSuccessConfirmBtn;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvExtraBonus = tvExtraBonus;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
    this.vBg = vBg;
    this.vWatchAdBg = vWatchAdBg;
    this.watchAdGroup = watchAdGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is used only to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_task_success, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirm_group;
      Group confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.dialog_success_confirm_btn;
      SuperTextView dialogSuccessConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessConfirmBtn == null) {
        break missingId;
      }

      // The ids here mix styles, such as ivClose next to iv_top and tvTitle next to tv_watch_ad.
      // Each must match the layout's id exactly, or bind throws for it.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvExtraBonus;
      TextView tvExtraBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraBonus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad;
      TextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      id = R.id.v_bg;
      SuperView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_watch_ad_bg;
      SuperView vWatchAdBg = ViewBindings.findChildViewById(rootView, id);
      if (vWatchAdBg == null) {
        break missingId;
      }

      id = R.id.watch_ad_group;
      Group watchAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (watchAdGroup == null) {
        break missingId;
      }

      // This line is reached only when all ten views were found. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogTaskSuccessBinding((ConstraintLayout) rootView, confirmGroup,
          dialogSuccessConfirmBtn, ivClose, ivTop, tvExtraBonus, tvTitle, tvWatchAd, vBg,
          vWatchAdBg, watchAdGroup);
    }
    // The numeric id is resolved to its package:id/entry name, so the message names the missing
    // view, for example one ending in id/watch_ad_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
