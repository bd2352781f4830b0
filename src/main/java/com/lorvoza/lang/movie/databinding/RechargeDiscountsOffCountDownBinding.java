/*
 * Wraps the recharge discount countdown layout, exposing a container and two text views as typed
 * fields. Inflation passes the new root to bind. bind looks up each child by id and either builds
 * the binding or throws, naming the first missing id. The root must be a LinearLayout.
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

public final class RechargeDiscountsOffCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeLeft;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView tvEnds;

  private RechargeDiscountsOffCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeLeft, @NonNull TextView timeLeft, @NonNull TextView tvEnds) {
    this.rootView = rootView;
    this.llTimeLeft = llTimeLeft;
    this.timeLeft = timeLeft;
    this.tvEnds = tvEnds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDiscountsOffCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDiscountsOffCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens on the next lines, and
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recharge_discounts_off_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDiscountsOffCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so llTimeLeft is reported first if several children are
      // absent.
      id = R.id.llTimeLeft;
      LinearLayout llTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLeft == null) {
        break missingId;
      }

      // A child with this id that is not a TextView fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.tvEnds;
      TextView tvEnds = ViewBindings.findChildViewById(rootView, id);
      if (tvEnds == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed.
      return new RechargeDiscountsOffCountDownBinding((LinearLayout) rootView, llTimeLeft, timeLeft,
          tvEnds);
    }
    // id holds whichever lookup broke out of the block, which turns the failure into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
