/*
 * Inflates a small item layout rooted in a LinearLayout and binds a TextView and a ShapeView found
 * under it, keeping the root both as rootView and as llCenter. inflate passes the root to bind,
 * which builds the instance only when both children exist.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeView;
import com.lorvoza.lang.movie.R;

public final class VideoListTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final ShapeView selected;

  private VideoListTopItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout llCenter, @NonNull ShapeView selected) {
    this.rootView = rootView;
    this.content = content;
    this.llCenter = llCenter;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.video_list_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListTopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it sits between the two searches without
      // touching id. A missing selected view is still reported by its own id.
      LinearLayout llCenter = (LinearLayout) rootView;

      id = R.id.selected;
      ShapeView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // rootView and llCenter receive the same LinearLayout, so getRoot() and llCenter can be used
      // interchangeably.
      return new VideoListTopItemBinding((LinearLayout) rootView, content, llCenter, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
