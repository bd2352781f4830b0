/*
 * Binds the fragment_rewards layout to final typed fields: a ConstraintLayout root plus six
 * required children, among them a RecyclerView and v1. inflate builds the layout and passes the
 * root to bind. bind finds each child by ID in declaration order and passes them to the private
 * constructor. The first child that cannot be found ends the lookups with a NullPointerException
 * naming its resource ID, so no half-built binding is returned.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class FragmentRewardsBinding implements ViewBinding {
  /**
   * Outermost view, exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llIpUnable;

  @NonNull
  public final LinearLayout llTimeZone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView tvRefresh;

  @NonNull
  public final ImageView v1;

  /**
   * Reachable only from bind, which calls it after every lookup succeeded.
   */
  private FragmentRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout llIpUnable, @NonNull LinearLayout llTimeZone,
      @NonNull RecyclerView recyclerView, @NonNull SuperTextView tvRefresh, @NonNull ImageView v1) {
    this.rootView = rootView;
    this.container = container;
    this.llIpUnable = llIpUnable;
    this.llTimeZone = llTimeZone;
    this.recyclerView = recyclerView;
    this.tvRefresh = tvRefresh;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns this layout's root for bind; parent still provides
   * layout params. When attachToParent is true the root is added manually, which needs parent to
   * be non-null.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A failed check breaks to the throw below with id holding that lookup's ID; if recyclerView
    // is missing, for example, tvRefresh and v1 are skipped and the message names recyclerView.
    missingId: {
      id = R.id.container;
      // findChildViewById gives null when no view under rootView has this ID; a view of the wrong
      // class fails the cast on assignment.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_ip_unable;
      LinearLayout llIpUnable = ViewBindings.findChildViewById(rootView, id);
      if (llIpUnable == null) {
        break missingId;
      }

      id = R.id.llTimeZone;
      LinearLayout llTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      SuperTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Built only when all six children exist; ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentRewardsBinding((ConstraintLayout) rootView, container, llIpUnable,
          llTimeZone, recyclerView, tvRefresh, v1);
    }
    // The numeric ID becomes a package:type/name string so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
