/*
 * Builds and binds the item_play_history row layout, which has an image, its rounded container,
 * four text fields and a bottom view. inflate creates the tree unattached, adds it to the parent
 * if asked, and then calls bind. bind checks the seven children in a fixed order and stops at the
 * first one that is missing, reporting it by resource name in a NullPointerException. Only when
 * every lookup succeeds does it build the holder, so each public field is non-null once
 * construction is done.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.style.view.round.RoundKornerLinearLayout;

public final class ItemPlayHistoryBinding implements ViewBinding {
  /**
   * This holds the same object that bind receives, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundKornerLinearLayout llImage;

  @NonNull
  public final TextView tvLastTimeWatch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateToWhichEpisode;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewBottomItem;

  private ItemPlayHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RoundKornerLinearLayout llImage, @NonNull TextView tvLastTimeWatch,
      @NonNull TextView tvTime, @NonNull TextView tvUpdateToWhichEpisode,
      @NonNull TextView tvVideoName, @NonNull View viewBottomItem) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llImage = llImage;
    this.tvLastTimeWatch = tvLastTimeWatch;
    this.tvTime = tvTime;
    this.tvUpdateToWhichEpisode = tvUpdateToWhichEpisode;
    this.tvVideoName = tvVideoName;
    this.viewBottomItem = viewBottomItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by an explicit addView after inflation, so the method always
    // returns the inflated row. A null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.item_play_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so a break leaves it pointing at the first child that
    // could not be found. If, for example, tv_time is absent, the first three lookups succeed and
    // the error names tv_time.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_image;
      // The generic findChildViewById infers RoundKornerLinearLayout from the assignment. A view
      // with this ID but of another type fails with a ClassCastException, not the missing-view
      // error.
      RoundKornerLinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tv_last_time_watch;
      TextView tvLastTimeWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeWatch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update_to_which_episode;
      TextView tvUpdateToWhichEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateToWhichEpisode == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // viewBottomItem is typed as a plain View, so any widget type with this ID is accepted.
      id = R.id.view_bottom_item;
      View viewBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found. A root of
      // another type throws a ClassCastException at this point.
      return new ItemPlayHistoryBinding((LinearLayout) rootView, ivImage, llImage, tvLastTimeWatch,
          tvTime, tvUpdateToWhichEpisode, tvVideoName, viewBottomItem);
    }
    // The message is the resource name of the missing ID, looked up through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
