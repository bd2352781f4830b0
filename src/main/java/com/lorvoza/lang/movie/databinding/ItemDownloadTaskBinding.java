/*
 * Binds the item_download_task row layout to its children. The ConstraintLayout root holds a
 * checkbox, a cover image, title and episode-count texts, and task controls: a button image,
 * percent and status texts and a NodeProgress bar. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then hand the root to bind. bind
 * resolves the eight children in a fixed order and throws on the first one missing, so any binding
 * it returns has every field set. The four item_download_* IDs it looks up are the same ones
 * ItemDownloadCompilationsBinding uses.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.NodeProgress;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class ItemDownloadTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemDownloadCheckbox;

  @NonNull
  public final RcImageView itemDownloadCover;

  @NonNull
  public final TextView itemDownloadEpCount;

  @NonNull
  public final TextView itemDownloadTitle;

  @NonNull
  public final ImageView taskBtn;

  @NonNull
  public final TextView taskPercent;

  @NonNull
  public final NodeProgress taskProgress;

  @NonNull
  public final TextView taskStatus;

  private ItemDownloadTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemDownloadCheckbox, @NonNull RcImageView itemDownloadCover,
      @NonNull TextView itemDownloadEpCount, @NonNull TextView itemDownloadTitle,
      @NonNull ImageView taskBtn, @NonNull TextView taskPercent, @NonNull NodeProgress taskProgress,
      @NonNull TextView taskStatus) {
    this.rootView = rootView;
    this.itemDownloadCheckbox = itemDownloadCheckbox;
    this.itemDownloadCover = itemDownloadCover;
    this.itemDownloadEpCount = itemDownloadEpCount;
    this.itemDownloadTitle = itemDownloadTitle;
    this.taskBtn = taskBtn;
    this.taskPercent = taskPercent;
    this.taskProgress = taskProgress;
    this.taskStatus = taskStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take layout params from parent
    // without being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadTaskBinding bind(@NonNull View rootView) {
    int id;
    // Label for the early exit: every null lookup breaks here with id still holding the ID just
    // tried, so the error names exactly that view.
    missingId: {
      id = R.id.item_download_checkbox;
      CheckBox itemDownloadCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadCheckbox == null) {
        break missingId;
      }

      id = R.id.item_download_cover;
      RcImageView itemDownloadCover = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadCover == null) {
        break missingId;
      }

      id = R.id.item_download_ep_count;
      TextView itemDownloadEpCount = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadEpCount == null) {
        break missingId;
      }

      id = R.id.item_download_title;
      TextView itemDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadTitle == null) {
        break missingId;
      }

      id = R.id.task_btn;
      ImageView taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.task_percent;
      TextView taskPercent = ViewBindings.findChildViewById(rootView, id);
      if (taskPercent == null) {
        break missingId;
      }

      id = R.id.task_progress;
      NodeProgress taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; reaching this line means all
      // eight lookups succeeded.
      return new ItemDownloadTaskBinding((ConstraintLayout) rootView, itemDownloadCheckbox,
          itemDownloadCover, itemDownloadEpCount, itemDownloadTitle, taskBtn, taskPercent,
          taskProgress, taskStatus);
    }
    // Builds the message from the full resource name, which ends in id/task_status when that child
    // is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
