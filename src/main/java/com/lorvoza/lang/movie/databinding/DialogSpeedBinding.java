/*
 * Binds the dialog_speed layout's close icon, speed RadioGroup and title to typed fields. inflate
 * builds the tree from the layout and delegates to bind. bind looks up the three ids in order and
 * throws on the first one missing, so any binding it returns holds all three views.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class DialogSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dVideoMoreClose;

  /**
   * Only the group is bound, not its individual buttons, so callers reach the speed choices
   * through this RadioGroup.
   */
  @NonNull
  public final RadioGroup dVideoMoreSpeedRadioGroup;

  @NonNull
  public final TextView dVideoMoreTitle;

  private DialogSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dVideoMoreClose,
      @NonNull RadioGroup dVideoMoreSpeedRadioGroup, @NonNull TextView dVideoMoreTitle) {
    this.rootView = rootView;
    this.dVideoMoreClose = dVideoMoreClose;
    this.dVideoMoreSpeedRadioGroup = dVideoMoreSpeedRadioGroup;
    this.dVideoMoreTitle = dVideoMoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies layout params, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_speed, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run close, radio group, title, and the error names the first missing id in that
      // order.
      id = R.id.d_video_more_close;
      ImageView dVideoMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (dVideoMoreClose == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSpeedBinding((ConstraintLayout) rootView, dVideoMoreClose,
          dVideoMoreSpeedRadioGroup, dVideoMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
