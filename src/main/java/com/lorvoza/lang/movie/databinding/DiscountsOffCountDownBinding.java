/*
 * Wraps an inflated discounts_off_count_down layout, giving typed access to its seven child views:
 * a LinearLayout, three TextViews and three SuperTextView fields. inflate creates the tree and
 * defers to bind. bind checks the children in a fixed order and either returns a complete binding
 * or throws a NullPointerException naming the first missing ID. Fields are final and set once, so
 * a binding stays tied to the tree it was built from.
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
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class DiscountsOffCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by the llTimeLeft ID; it is separate from rootView, which is reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout llTimeLeft;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvEnds;

  @NonNull
  public final SuperTextView tvMillSeconds;

  @NonNull
  public final SuperTextView tvMinute;

  @NonNull
  public final SuperTextView tvSeconds;

  private DiscountsOffCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeLeft, @NonNull TextView tvDot1, @NonNull TextView tvDot2,
      @NonNull TextView tvEnds, @NonNull SuperTextView tvMillSeconds,
      @NonNull SuperTextView tvMinute, @NonNull SuperTextView tvSeconds) {
    this.rootView = rootView;
    this.llTimeLeft = llTimeLeft;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvEnds = tvEnds;
    this.tvMillSeconds = tvMillSeconds;
    this.tvMinute = tvMinute;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsOffCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountsOffCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind casts to
    // LinearLayout; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.discounts_off_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsOffCountDownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both llTimeLeft and tvSeconds were missing, only
      // llTimeLeft would be reported.
      id = R.id.llTimeLeft;
      LinearLayout llTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvDot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tvDot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tvEnds;
      TextView tvEnds = ViewBindings.findChildViewById(rootView, id);
      if (tvEnds == null) {
        break missingId;
      }

      id = R.id.tvMillSeconds;
      SuperTextView tvMillSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvMillSeconds == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      SuperTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      SuperTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root cast to LinearLayout is
      // the final check.
      return new DiscountsOffCountDownBinding((LinearLayout) rootView, llTimeLeft, tvDot1,
          tvDot2, tvEnds, tvMillSeconds, tvMinute, tvSeconds);
    }
    // For a missing tvMinute, id was last set to R.id.tvMinute, and getResourceName yields
    // package:id/tvMinute for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
