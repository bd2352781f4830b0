/*
 * Wraps an inflated dialog_video_more layout and exposes its child views as typed final fields, so
 * callers read them without their own lookups and casts. Callers get an instance from inflate,
 * which creates the view tree and then delegates to bind, or from bind directly on an existing
 * tree; the constructor is private, so these are the only ways in. bind resolves every field
 * before constructing, so a returned object holds no null view. A missing child ends in a
 * NullPointerException that names the first absent ID.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class DialogVideoMoreBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the supplied view to ConstraintLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dVideoMoreClose;

  @NonNull
  public final TextView dVideoMoreDownload;

  @NonNull
  public final ImageView dVideoMoreDownloadArrow;

  /**
   * Declared as plain View, so only View methods such as click listeners are available on it
   * without a cast.
   */
  @NonNull
  public final View dVideoMoreDownloadBtn;

  /**
   * ConstraintLayout Group helper; changing its visibility applies to the views it references in
   * the layout rather than to itself alone.
   */
  @NonNull
  public final Group dVideoMoreDownloadGroup;

  @NonNull
  public final ImageView dVideoMoreDownloadIcon;

  @NonNull
  public final View dVideoMoreDownloadLine;

  @NonNull
  public final SuperTextView dVideoMoreDownloadVip;

  @NonNull
  public final TextView dVideoMoreFeedback;

  @NonNull
  public final Group dVideoMoreFeedbackGroup;

  @NonNull
  public final ImageView dVideoMoreFeedbackIcon;

  @NonNull
  public final TextView dVideoMoreSpeed;

  @NonNull
  public final TextView dVideoMoreSpeedCur;

  @NonNull
  public final ImageView dVideoMoreSpeedIcon;

  @NonNull
  public final View dVideoMoreSpeedLine;

  @NonNull
  public final RadioGroup dVideoMoreSpeedRadioGroup;

  @NonNull
  public final TextView dVideoMoreTitle;

  /**
   * Private: the only caller is bind, after every lookup has returned non-null, which is what
   * backs the NonNull annotations on the fields.
   */
  private DialogVideoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dVideoMoreClose, @NonNull TextView dVideoMoreDownload,
      @NonNull ImageView dVideoMoreDownloadArrow, @NonNull View dVideoMoreDownloadBtn,
      @NonNull Group dVideoMoreDownloadGroup, @NonNull ImageView dVideoMoreDownloadIcon,
      @NonNull View dVideoMoreDownloadLine, @NonNull SuperTextView dVideoMoreDownloadVip,
      @NonNull TextView dVideoMoreFeedback, @NonNull Group dVideoMoreFeedbackGroup,
      @NonNull ImageView dVideoMoreFeedbackIcon, @NonNull TextView dVideoMoreSpeed,
      @NonNull TextView dVideoMoreSpeedCur, @NonNull ImageView dVideoMoreSpeedIcon,
      @NonNull View dVideoMoreSpeedLine, @NonNull RadioGroup dVideoMoreSpeedRadioGroup,
      @NonNull TextView dVideoMoreTitle) {
    this.rootView = rootView;
    this.dVideoMoreClose = dVideoMoreClose;
    this.dVideoMoreDownload = dVideoMoreDownload;
    this.dVideoMoreDownloadArrow = dVideoMoreDownloadArrow;
    this.dVideoMoreDownloadBtn = dVideoMoreDownloadBtn;
    this.dVideoMoreDownloadGroup = dVideoMoreDownloadGroup;
    this.dVideoMoreDownloadIcon = dVideoMoreDownloadIcon;
    this.dVideoMoreDownloadLine = dVideoMoreDownloadLine;
    this.dVideoMoreDownloadVip = dVideoMoreDownloadVip;
    this.dVideoMoreFeedback = dVideoMoreFeedback;
    this.dVideoMoreFeedbackGroup = dVideoMoreFeedbackGroup;
    this.dVideoMoreFeedbackIcon = dVideoMoreFeedbackIcon;
    this.dVideoMoreSpeed = dVideoMoreSpeed;
    this.dVideoMoreSpeedCur = dVideoMoreSpeedCur;
    this.dVideoMoreSpeedIcon = dVideoMoreSpeedIcon;
    this.dVideoMoreSpeedLine = dVideoMoreSpeedLine;
    this.dVideoMoreSpeedRadioGroup = dVideoMoreSpeedRadioGroup;
    this.dVideoMoreTitle = dVideoMoreTitle;
  }

  /**
   * Returns the view that bind received, already cast to ConstraintLayout, so callers need no cast
   * to reach layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the root's
   * layout_ attributes produce no LayoutParams, so they take effect only once the caller adds the
   * view to a parent.
   */
  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies LayoutParams and the call
   * returns the layout's own root; attaching separately below keeps bind working on that root
   * instead of on the parent.
   */
  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_more, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if close and download are found but d_video_more_download_arrow is absent, the third
   * check breaks out with id still holding that ID, no later lookups run, and the exception names
   * d_video_more_download_arrow.
   */
  @NonNull
  public static DialogVideoMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Labeled block: every failed check jumps past the return to the throw below, so the code
    // after the block runs only when a lookup returned null.
    missingId: {
      // id is assigned before each lookup so that, at any break, it holds exactly the ID that was
      // not found.
      id = R.id.d_video_more_close;
      // findChildViewById infers its result type from the assignment, so a view with this ID but
      // of another class fails with a ClassCastException instead of returning null.
      ImageView dVideoMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreClose == null) {
        break missingId;
      }

      id = R.id.d_video_more_download;
      TextView dVideoMoreDownload = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreDownload == null) {
        break missingId;
      }

      id = R.id.d_video_more_download_arrow;
      ImageView dVideoMoreDownloadArrow = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreDownloadArrow == null) {
        break missingId;
      }

      id = R.id.d_video_more_download_btn;
      View dVideoMoreDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreDownloadBtn == null) {
        break missingId;
      }

      id = R.id.d_video_more_download_group;
      Group dVideoMoreDownloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreDownloadGroup == null) {
        break missingId;
      }

      id = R.id.d_video_more_download_icon;
      ImageView dVideoMoreDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreDownloadIcon == null) {
        break missingId;
      }

      id = R.id.d_video_more_download_line;
      View dVideoMoreDownloadLine = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreDownloadLine == null) {
        break missingId;
      }

      id = R.id.d_video_more_download_vip;
      SuperTextView dVideoMoreDownloadVip = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreDownloadVip == null) {
        break missingId;
      }

      id = R.id.d_video_more_feedback;
      TextView dVideoMoreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreFeedback == null) {
        break missingId;
      }

      id = R.id.d_video_more_feedback_group;
      Group dVideoMoreFeedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreFeedbackGroup == null) {
        break missingId;
      }

      id = R.id.d_video_more_feedback_icon;
      ImageView dVideoMoreFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.d_video_more_speed;
      TextView dVideoMoreSpeed = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreSpeed == null) {
        break missingId;
      }

      id = R.id.d_video_more_speed_cur;
      TextView dVideoMoreSpeedCur = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreSpeedCur == null) {
        break missingId;
      }

      id = R.id.d_video_more_speed_icon;
      ImageView dVideoMoreSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreSpeedIcon == null) {
        break missingId;
      }

      id = R.id.d_video_more_speed_line;
      View dVideoMoreSpeedLine = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreSpeedLine == null) {
        break missingId;
      }

      id = R.id.d_video_more_speed_radio_group;
      RadioGroup dVideoMoreSpeedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreSpeedRadioGroup == null) {
        break missingId;
      }

      id = R.id.d_video_more_title;
      TextView dVideoMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast of rootView is the last check.
      return new DialogVideoMoreBinding((ConstraintLayout) rootView, dVideoMoreClose,
          dVideoMoreDownload, dVideoMoreDownloadArrow, dVideoMoreDownloadBtn, dVideoMoreDownloadGroup,
          dVideoMoreDownloadIcon, dVideoMoreDownloadLine, dVideoMoreDownloadVip, dVideoMoreFeedback,
          dVideoMoreFeedbackGroup, dVideoMoreFeedbackIcon, dVideoMoreSpeed, dVideoMoreSpeedCur,
          dVideoMoreSpeedIcon, dVideoMoreSpeedLine, dVideoMoreSpeedRadioGroup, dVideoMoreTitle);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so nothing is returned when any required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
