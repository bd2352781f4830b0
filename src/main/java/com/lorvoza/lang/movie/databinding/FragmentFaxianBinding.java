/*
 * Wraps the fragment_faxian layout, whose RelativeLayout root must contain a SmartRefreshLayout
 * under smart_refresh_layout. The inflate methods build the tree and pass it to bind. bind either
 * returns a holder with both references or throws an exception naming the missing id.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFaxianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFaxianBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the call returns the layout root; parent only supplies
    // layout parameters. If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_faxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaxianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.smart_refresh_layout;
      // With a single lookup, any failure reports smart_refresh_layout; a view of another class
      // under that id throws ClassCastException instead.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new FragmentFaxianBinding((RelativeLayout) rootView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
