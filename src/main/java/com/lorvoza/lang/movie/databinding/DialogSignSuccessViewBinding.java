/*
 * Gives typed access to the views of the dialog_sign_success_view layout. These are two images,
 * the base and extra coin texts, a button, a title, a watch-ad text with its background, a main
 * background and a Group named watchAdGroup. inflate builds the tree and bind validates it. bind
 * walks ten ids in order, keeps the id it tried last, and throws naming it when a lookup returns
 * null. A binding object therefore only exists with every field filled.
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

public final class DialogSignSuccessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView signBaseCoins;

  /**
   * Typed to the imported SuperTextView class; the view at sign_d_btn must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView signDBtn;

  @NonNull
  public final TextView signExtraCoins;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchAd;

  /**
   * vBg and vWatchAdBg are both typed SuperView, so the layout must use that class under v_bg and
   * v_watch_ad_bg.
   */
  @NonNull
  public final SuperView vBg;

  @NonNull
  public final SuperView vWatchAdBg;

  /**
   * Looked up like any view; ConstraintLayout applies visibility set on a Group to each view the
   * Group references.
   */
  @NonNull
  public final Group watchAdGroup;

  private DialogSignSuccessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull TextView signBaseCoins,
      @NonNull SuperTextView signDBtn, @NonNull TextView signExtraCoins,
      @NonNull TextView tvTitle, @NonNull TextView tvWatchAd, @NonNull SuperView vBg,
      @NonNull SuperView vWatchAdBg, @NonNull Group watchAdGroup) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.signBaseCoins = signBaseCoins;
    this.signDBtn = signDBtn;
    this.signExtraCoins = signExtraCoins;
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
  public static DialogSignSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind always gets this
    // layout's own tree.
    View root = inflater.inflate(R.layout.dialog_sign_success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessViewBinding bind(@NonNull View rootView) {
    int id;
    // A single exit for all failed lookups; the code after the block uses id to name the missing
    // view.
    missingId: {
      // The ids mix camelCase (ivClose, tvTitle) and snake_case (iv_top, sign_base_coins). Each
      // must match the layout's id exactly, because the R.id fields take their names from it.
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

      id = R.id.sign_base_coins;
      TextView signBaseCoins = ViewBindings.findChildViewById(rootView, id);
      if (signBaseCoins == null) {
        break missingId;
      }

      id = R.id.sign_d_btn;
      SuperTextView signDBtn = ViewBindings.findChildViewById(rootView, id);
      if (signDBtn == null) {
        break missingId;
      }

      id = R.id.sign_extra_coins;
      TextView signExtraCoins = ViewBindings.findChildViewById(rootView, id);
      if (signExtraCoins == null) {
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

      // Reached only when all ten lookups succeeded; the root must still be a ConstraintLayout or
      // this cast throws.
      return new DialogSignSuccessViewBinding((ConstraintLayout) rootView, ivClose, ivTop,
          signBaseCoins, signDBtn, signExtraCoins, tvTitle, tvWatchAd, vBg, vWatchAdBg,
          watchAdGroup);
    }
    // For example, if watch_ad_group is missing, the nine earlier lookups pass, id is
    // R.id.watch_ad_group, and the message ends with id/watch_ad_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
