/*
 * Typed wrapper for the item_widget_hot layout, holding a cover image and a title under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up the
 * cover, then the title, and throws NullPointerException with the first missing id's resource
 * name. The binding is created only when both are found.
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

public final class ItemWidgetHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemWidgetHotCover;

  @NonNull
  public final TextView itemWidgetHotTitle;

  private ItemWidgetHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemWidgetHotCover,
      @NonNull TextView itemWidgetHotTitle) {
    this.rootView = rootView;
    this.itemWidgetHotCover = itemWidgetHotCover;
    this.itemWidgetHotTitle = itemWidgetHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that only the addView below attaches the root. That call requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetHotBinding bind(@NonNull View rootView) {
    // Records the id being searched. If the cover is missing, the title is never looked up and id
    // still equals R.id.item_widget_hot_cover.
    int id;
    missingId: {
      id = R.id.item_widget_hot_cover;
      ImageView itemWidgetHotCover = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetHotCover == null) {
        break missingId;
      }

      id = R.id.item_widget_hot_title;
      TextView itemWidgetHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetHotTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemWidgetHotBinding((LinearLayout) rootView, itemWidgetHotCover,
          itemWidgetHotTitle);
    }
    // Runs only after a break. getResourceName converts the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
