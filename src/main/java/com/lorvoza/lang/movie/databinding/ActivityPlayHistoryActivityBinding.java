/*
 * Binds the play-history screen layout to typed references for its list, refresh layout, title bar
 * and no-data text. inflate creates the tree from R.layout.activity_play_history_activity and
 * passes the root to bind. bind resolves the four children in a fixed order and stops at the first
 * one it cannot find. The public fields are final and set once in the private constructor, so each
 * binding stays tied to the tree it was built from.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.style.view.actionbar.AndlangBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPlayHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AndlangBar titleBar;

  @NonNull
  public final TextView tvNoData;

  private ActivityPlayHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AndlangBar titleBar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: the layout is created without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_history_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order. If the layout lacks rv_list, the break skips the rest and the
      // error names rv_list even when later ids are absent too.
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndlangBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityPlayHistoryActivityBinding((LinearLayout) rootView, rvList,
          smartRefreshLayout, titleBar, tvNoData);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
