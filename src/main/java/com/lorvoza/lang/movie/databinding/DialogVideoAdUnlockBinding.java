/*
 * Wraps the views of the dialog_video_ad_unlock layout in typed final fields so callers reach them
 * without repeated findViewById calls. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up every required child, throws if one is absent, and only then calls
 * the private constructor, so a built instance holds all its views. The instance keeps no state of
 * its own beyond references into the inflated view tree.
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
import com.lorvoza.lang.movie.widget.RcImageView;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperTextView;

public final class DialogVideoAdUnlockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as ViewBinding requires; it and itemView point to the
   * same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperConstraintLayout dUnlockVideoAdBtn;

  @NonNull
  public final TextView dUnlockVideoAdBtnCount;

  @NonNull
  public final TextView dUnlockVideoAdBtnTitle;

  @NonNull
  public final ImageView dUnlockVideoAdClose;

  @NonNull
  public final RcImageView dUnlockVideoAdCover;

  @NonNull
  public final SuperTextView dUnlockVideoAdTimes;

  @NonNull
  public final SuperConstraintLayout dUnlockVideoWaBtn;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the views it references in
   * the layout, letting several views be shown or hidden with one call.
   */
  @NonNull
  public final Group dUnlockVideoWaGroup;

  @NonNull
  public final ImageView dUnlockVideoWaIcon;

  @NonNull
  public final TextView dUnlockVideoWaText;

  @NonNull
  public final SuperTextView dUnlockVideoWaTips;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Private so that only bind can build an instance, after every view has been found non-null.
   */
  private DialogVideoAdUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperConstraintLayout dUnlockVideoAdBtn, @NonNull TextView dUnlockVideoAdBtnCount,
      @NonNull TextView dUnlockVideoAdBtnTitle, @NonNull ImageView dUnlockVideoAdClose,
      @NonNull RcImageView dUnlockVideoAdCover, @NonNull SuperTextView dUnlockVideoAdTimes,
      @NonNull SuperConstraintLayout dUnlockVideoWaBtn, @NonNull Group dUnlockVideoWaGroup,
      @NonNull ImageView dUnlockVideoWaIcon, @NonNull TextView dUnlockVideoWaText,
      @NonNull SuperTextView dUnlockVideoWaTips, @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.dUnlockVideoAdBtn = dUnlockVideoAdBtn;
    this.dUnlockVideoAdBtnCount = dUnlockVideoAdBtnCount;
    this.dUnlockVideoAdBtnTitle = dUnlockVideoAdBtnTitle;
    this.dUnlockVideoAdClose = dUnlockVideoAdClose;
    this.dUnlockVideoAdCover = dUnlockVideoAdCover;
    this.dUnlockVideoAdTimes = dUnlockVideoAdTimes;
    this.dUnlockVideoWaBtn = dUnlockVideoWaBtn;
    this.dUnlockVideoWaGroup = dUnlockVideoWaGroup;
    this.dUnlockVideoWaIcon = dUnlockVideoWaIcon;
    this.dUnlockVideoWaText = dUnlockVideoWaText;
    this.dUnlockVideoWaTips = dUnlockVideoWaTips;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so layout params declared on the root element are
    // not applied and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the layout root; passing parent still lets suitable layout
    // params be generated for the root.
    View root = inflater.inflate(R.layout.dialog_video_ad_unlock, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoAdUnlockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup breaks out of this labelled block on the first null result, so only the first
    // missing view in field order is reported; e.g. if both d_unlock_video_ad_close and
    // d_unlock_video_wa_icon are absent, the error names the close view.
    missingId: {
      id = R.id.d_unlock_video_ad_btn;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and returns null when the root is not a ViewGroup.
      SuperConstraintLayout dUnlockVideoAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoAdBtn == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_ad_btn_count;
      TextView dUnlockVideoAdBtnCount = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoAdBtnCount == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_ad_btn_title;
      TextView dUnlockVideoAdBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoAdBtnTitle == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_ad_close;
      ImageView dUnlockVideoAdClose = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoAdClose == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_ad_cover;
      RcImageView dUnlockVideoAdCover = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoAdCover == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_ad_times;
      SuperTextView dUnlockVideoAdTimes = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoAdTimes == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_wa_btn;
      SuperConstraintLayout dUnlockVideoWaBtn = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoWaBtn == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_wa_group;
      Group dUnlockVideoWaGroup = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoWaGroup == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_wa_icon;
      ImageView dUnlockVideoWaIcon = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoWaIcon == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_wa_text;
      TextView dUnlockVideoWaText = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoWaText == null) {
        break missingId;
      }

      id = R.id.d_unlock_video_wa_tips;
      SuperTextView dUnlockVideoWaTips = ViewBindings.findChildViewById(rootView, id);
      if (dUnlockVideoWaTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new DialogVideoAdUnlockBinding((ConstraintLayout) rootView, dUnlockVideoAdBtn,
          dUnlockVideoAdBtnCount, dUnlockVideoAdBtnTitle, dUnlockVideoAdClose, dUnlockVideoAdCover,
          dUnlockVideoAdTimes, dUnlockVideoWaBtn, dUnlockVideoWaGroup, dUnlockVideoWaIcon,
          dUnlockVideoWaText, dUnlockVideoWaTips, itemView);
    }
    // Reached only after a break, when id still holds the failed lookup; getResourceName turns it
    // into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
