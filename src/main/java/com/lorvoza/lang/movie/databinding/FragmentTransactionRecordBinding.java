/*
 * Binds the fragment_transaction_record layout, a LinearLayout root with three required children,
 * to final typed fields. inflate creates the layout and hands the root to bind. bind finds a
 * FrameLayout, a RecyclerView and a pull-to-refresh SmartRefreshLayout by ID. Only when all three
 * exist does it call the private constructor; otherwise it throws naming the first missing ID.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView rcList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.rcList = rcList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's own root is returned, then adds it manually;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // On a failed lookup, the break leaves id at that ID; with rcList absent, for example,
    // smartRefresh is never searched for and rcList is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // All three children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentTransactionRecordBinding((LinearLayout) rootView, container, rcList,
          smartRefresh);
    }
    // getResourceName yields the package:type/name text that the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
