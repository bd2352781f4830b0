/*
 * Holds typed references to the item_dev_func layout: a ConstraintLayout root with an arrow
 * ImageView, a Switch and a title TextView. inflate always goes through bind. bind finds the three
 * children by id, throws on the first one missing and otherwise builds the binding with fixed
 * references.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ItemDevFuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDevArrow;

  /**
   * An android.widget.Switch; bind fails with ClassCastException if the view under item_dev_switch
   * is another view class.
   */
  @NonNull
  public final Switch itemDevSwitch;

  @NonNull
  public final TextView itemDevTitle;

  private ItemDevFuncBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemDevArrow,
      @NonNull Switch itemDevSwitch, @NonNull TextView itemDevTitle) {
    this.rootView = rootView;
    this.itemDevArrow = itemDevArrow;
    this.itemDevSwitch = itemDevSwitch;
    this.itemDevTitle = itemDevTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dev_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevFuncBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order arrow, switch, title. id is assigned before each lookup, so
    // if only item_dev_title is missing the message names item_dev_title.
    missingId: {
      id = R.id.item_dev_arrow;
      ImageView itemDevArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemDevArrow == null) {
        break missingId;
      }

      id = R.id.item_dev_switch;
      Switch itemDevSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemDevSwitch == null) {
        break missingId;
      }

      id = R.id.item_dev_title;
      TextView itemDevTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDevTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemDevFuncBinding((ConstraintLayout) rootView, itemDevArrow, itemDevSwitch,
          itemDevTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
