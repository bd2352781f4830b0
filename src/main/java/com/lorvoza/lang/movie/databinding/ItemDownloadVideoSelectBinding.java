/*
 * Binds the item_download_video_select row to its name text, selection icon and SuperTextView
 * marker; its ConstraintLayout root is reused as llCenter. These three children use the same IDs
 * as in ItemDownloadSelectBinding: video_name, video_select_state and video_vip. inflate delegates
 * to bind, which returns only when all three children are found and otherwise throws with the
 * missing ID's name.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class ItemDownloadVideoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoSelectState;

  @NonNull
  public final SuperTextView videoVip;

  private ItemDownloadVideoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCenter, @NonNull TextView videoName,
      @NonNull ImageView videoSelectState, @NonNull SuperTextView videoVip) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.videoName = videoName;
    this.videoSelectState = videoSelectState;
    this.videoVip = videoVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false here and adding by hand below keeps a single code path into bind
    // whether or not the caller wants the row attached.
    View root = inflater.inflate(R.layout.item_download_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadVideoSelectBinding bind(@NonNull View rootView) {
    // The root is cast before the lookups, so a root that is not a ConstraintLayout fails here
    // before any child is checked.
    ConstraintLayout llCenter = (ConstraintLayout) rootView;
    int id;
    // Lookups run name, selection state, then VIP marker, with id set first each time; the first
    // null among them is the ID reported after the break.
    missingId: {
      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_select_state;
      ImageView videoSelectState = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectState == null) {
        break missingId;
      }

      id = R.id.video_vip;
      SuperTextView videoVip = ViewBindings.findChildViewById(rootView, id);
      if (videoVip == null) {
        break missingId;
      }

      // llCenter fills both the rootView and llCenter parameters.
      return new ItemDownloadVideoSelectBinding(llCenter, llCenter, videoName,
          videoSelectState, videoVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
