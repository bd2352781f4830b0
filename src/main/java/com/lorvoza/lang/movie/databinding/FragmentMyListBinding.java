/*
 * Binds the fragment_my_list layout, a LinearLayout root with four required children, to final
 * typed fields. inflate builds the layout and bind looks up the tab layout, two text views and the
 * pager by ID before calling the private constructor. A missing child stops the lookups and raises
 * an exception carrying that child's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.lorvoza.lang.movie.R;

public final class FragmentMyListBinding implements ViewBinding {
  /**
   * Root of the layout, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMyListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvEdit, @NonNull TextView tvSelectAll, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the layout's root, then adds it by hand; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Breaking out leaves id at the failing lookup; with tvSelectAll absent, for example,
    // viewPager is never searched for and the message names tvSelectAll.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentMyListBinding((LinearLayout) rootView, tabLayout, tvEdit, tvSelectAll,
          viewPager);
    }
    // Converts the ID to its package:type/name text so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
