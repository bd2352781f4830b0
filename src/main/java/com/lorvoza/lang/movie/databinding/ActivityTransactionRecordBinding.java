/*
 * Holds typed references to the views of the activity_transaction_record layout: a LinearLayout
 * root holding a TabLayout, an AndlangBar and a ViewPager2. Callers can inflate the layout through
 * inflate, which builds the view tree and passes it to bind, or they can hand an existing tree to
 * bind directly. Because bind throws when any of the three views is absent, a returned binding
 * always has all three fields set.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.style.view.actionbar.AndlangBar;

public final class ActivityTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AndlangBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTransactionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull AndlangBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, since with true the inflater would
    // return parent instead; parent still lets the inflater build matching layout params.
    // Attaching is then done by hand, and parent must not be null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Each lookup stores its id before searching, so when the first null result breaks out of this
    // block, id still names the view that was not found. Example: if tabLayout is found but
    // title_bar is not, the break happens with id equal to R.id.title_bar, and viewPager is never
    // searched.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndlangBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityTransactionRecordBinding((LinearLayout) rootView, tabLayout, titleBar,
          viewPager);
    }
    // Only reached through a break; getResourceName turns the int id into its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
