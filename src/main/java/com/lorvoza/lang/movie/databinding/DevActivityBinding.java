/*
 * Binds the dev_activity layout to typed fields: a ConstraintLayout root, a titleBar
 * RelativeLayout, a back ImageView, a title TextView, a SmartRefreshLayout and the rcList
 * RecyclerView. inflate builds the tree and calls bind, which resolves the five children by id in
 * a fixed order and throws on the first one absent. The constructor only stores references;
 * nothing here sets up the list, refresh behaviour or click handling.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DevActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final RecyclerView rcList;

  /**
   * Held alongside rcList as a separate reference; this class sets no link between them.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private DevActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackLeft,
      @NonNull RecyclerView rcList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.ivBackLeft = ivBackLeft;
    this.rcList = rcList;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which is the only combination that needs no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dev_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Some ids use underscores and map to camel-case fields (iv_back_left to ivBackLeft,
      // tv_title_top to tvTitleTop), while rcList, smartRefresh and titleBar keep the same
      // spelling in both.
      id = R.id.iv_back_left;
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      id = R.id.rcList;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The generic result is assigned to this type without a check, so a view with this id of
      // another class throws ClassCastException here instead of yielding null.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a wrong root
      // type.
      return new DevActivityBinding((ConstraintLayout) rootView, ivBackLeft, rcList, smartRefresh,
          titleBar, tvTitleTop);
    }
    // Example: all views present except tv_title_top leaves id as R.id.tv_title_top, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
