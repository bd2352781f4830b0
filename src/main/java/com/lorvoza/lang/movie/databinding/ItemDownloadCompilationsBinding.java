/*
 * Binds the item_download_compilations row layout to typed fields: a checkbox, a cover image, and
 * text views for the title, episode count and storage used. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an existing root view
 * straight to bind. bind looks up each child by ID in a fixed order. It either returns a binding
 * with every field filled or throws, so a returned binding never holds a null view.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class ItemDownloadCompilationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemDownloadCheckbox;

  @NonNull
  public final RcImageView itemDownloadCover;

  @NonNull
  public final TextView itemDownloadEpCount;

  @NonNull
  public final TextView itemDownloadStorageUsed;

  @NonNull
  public final TextView itemDownloadTitle;

  private ItemDownloadCompilationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemDownloadCheckbox, @NonNull RcImageView itemDownloadCover,
      @NonNull TextView itemDownloadEpCount, @NonNull TextView itemDownloadStorageUsed,
      @NonNull TextView itemDownloadTitle) {
    this.rootView = rootView;
    this.itemDownloadCheckbox = itemDownloadCheckbox;
    this.itemDownloadCover = itemDownloadCover;
    this.itemDownloadEpCount = itemDownloadEpCount;
    this.itemDownloadStorageUsed = itemDownloadStorageUsed;
    this.itemDownloadTitle = itemDownloadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadCompilationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadCompilationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false still lets parent supply layout params for the root,
    // while the attach happens by hand below, so the root is added at most once and only when
    // asked.
    View root = inflater.inflate(R.layout.item_download_compilations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadCompilationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup yields null and breaks out of this
    // labeled block, id still names that view; only the first missing ID in this order is
    // reported.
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

      id = R.id.item_download_storage_used;
      TextView itemDownloadStorageUsed = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadStorageUsed == null) {
        break missingId;
      }

      id = R.id.item_download_title;
      TextView itemDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all five children were found.
      return new ItemDownloadCompilationsBinding((ConstraintLayout) rootView, itemDownloadCheckbox,
          itemDownloadCover, itemDownloadEpCount, itemDownloadStorageUsed, itemDownloadTitle);
    }
    // Reached only through a break: it turns the numeric ID into its full resource name, ending in
    // id/item_download_title when the title is the one missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
