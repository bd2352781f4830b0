/*
 * Binds the fragment_history_record layout to final typed fields. The layout is a RelativeLayout
 * holding a LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. Callers either go
 * through inflate, which builds the tree and calls bind, or call bind directly on a tree they
 * already inflated. Either path ends in a holder with all four views, or in an exception naming
 * the first missing id.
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

public final class FragmentHistoryRecordBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind's cast requires it to be a RelativeLayout.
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

  private FragmentHistoryRecordBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root; with true it would return
    // parent, and bind would search the wrong tree. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run llNoData, rcList, smartRefresh, tvWatch. For example, a tree lacking only
    // tvWatch passes three checks, breaks with id equal to R.id.tvWatch, and the message names
    // tvWatch.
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

      // Built only after every lookup returned non-null.
      return new FragmentHistoryRecordBinding((RelativeLayout) rootView, llNoData, rcList,
          smartRefresh, tvWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
