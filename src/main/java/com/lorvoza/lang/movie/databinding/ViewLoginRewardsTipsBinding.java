/*
 * Inflates a tip layout whose root ConstraintLayout is also exposed as loginRewardsTipsCl, and
 * binds a TextView and an ImageView found under that root. bind searches for the two children and
 * takes the root without a search. It throws with the name of the first missing id.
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

public final class ViewLoginRewardsTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginRewardsTip;

  @NonNull
  public final ConstraintLayout loginRewardsTipsCl;

  @NonNull
  public final ImageView loginRewardsTriangle;

  private ViewLoginRewardsTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginRewardsTip, @NonNull ConstraintLayout loginRewardsTipsCl,
      @NonNull ImageView loginRewardsTriangle) {
    this.rootView = rootView;
    this.loginRewardsTip = loginRewardsTip;
    this.loginRewardsTipsCl = loginRewardsTipsCl;
    this.loginRewardsTriangle = loginRewardsTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginRewardsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginRewardsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build the root's layout params from its layout
    // attributes. Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_login_rewards_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginRewardsTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_rewards_tip;
      TextView loginRewardsTip = ViewBindings.findChildViewById(rootView, id);
      if (loginRewardsTip == null) {
        break missingId;
      }

      // Not searched, because this field is the root view itself. If the root is not a
      // ConstraintLayout, the cast fails with ClassCastException rather than the missing-id error.
      ConstraintLayout loginRewardsTipsCl = (ConstraintLayout) rootView;

      id = R.id.login_rewards_triangle;
      ImageView loginRewardsTriangle = ViewBindings.findChildViewById(rootView, id);
      if (loginRewardsTriangle == null) {
        break missingId;
      }

      // rootView and loginRewardsTipsCl are the same object, so changes made through either
      // reference affect the one view.
      return new ViewLoginRewardsTipsBinding((ConstraintLayout) rootView, loginRewardsTip,
          loginRewardsTipsCl, loginRewardsTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
