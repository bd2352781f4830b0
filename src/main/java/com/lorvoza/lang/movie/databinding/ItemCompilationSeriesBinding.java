/*
 * Holds typed references to the views of the item_compilation_series layout: a ConstraintLayout
 * root with one name TextView and four ImageViews. inflate produces the root and hands it to bind.
 * bind finds each child by id, stops at the first missing one and otherwise constructs the
 * binding. All references are fixed at construction.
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

public final class ItemCompilationSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCompilationSeriesName;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView player;

  /**
   * Declared as ImageView, so the view with id tvVIP must be an ImageView or a subclass of it, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvVIP;

  @NonNull
  public final ImageView videoLoaded;

  private ItemCompilationSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCompilationSeriesName, @NonNull ImageView lock,
      @NonNull ImageView player, @NonNull ImageView tvVIP, @NonNull ImageView videoLoaded) {
    this.rootView = rootView;
    this.itemCompilationSeriesName = itemCompilationSeriesName;
    this.lock = lock;
    this.player = player;
    this.tvVIP = tvVIP;
    this.videoLoaded = videoLoaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompilationSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompilationSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only provides layout params here. Attaching is done by addView so
    // that bind receives the inflated root and not the parent. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_compilation_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompilationSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order name, lock, player, tvVIP, video_loaded. The first null breaks out
    // with id still holding that view's id, for example R.id.player when lock was found but player
    // was not.
    missingId: {
      id = R.id.item_compilation_series_name;
      TextView itemCompilationSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (itemCompilationSeriesName == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvVIP;
      ImageView tvVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvVIP == null) {
        break missingId;
      }

      id = R.id.video_loaded;
      ImageView videoLoaded = ViewBindings.findChildViewById(rootView, id);
      if (videoLoaded == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root.
      return new ItemCompilationSeriesBinding((ConstraintLayout) rootView,
          itemCompilationSeriesName, lock, player, tvVIP, videoLoaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
