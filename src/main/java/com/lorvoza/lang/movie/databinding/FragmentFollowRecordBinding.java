/*
 * Keeps typed references to the four views of the fragment_follow_record layout: a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView under a RelativeLayout root. inflate creates
 * the tree and delegates to bind, which checks the ids in declaration order and stops at the first
 * absent one. Instances come only from bind, so all fields are non-null and fixed.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowRecordBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvWatch;

  private FragmentFollowRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rcList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rcList = rcList;
    this.smartRefresh = smartRefresh;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below instead, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if llNoData and rcList are present but smartRefresh is absent, the third assignment
    // leaves id as R.id.smartRefresh. tvWatch is then never searched, and the message carries
    // smartRefresh's resource name.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rcList;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      return new FragmentFollowRecordBinding((RelativeLayout) rootView, llNoData, rcList,
          smartRefresh, tvWatch);
    }
    // Only reached through a break, when id holds the first unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
