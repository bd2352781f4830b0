/*
 * Gives typed access to the eleven child views of the fragment_for_you layout under a
 * RelativeLayout root, among them a ViewPager2 and a SuperTextView. The one-argument inflate
 * delegates to the three-argument one, which inflates, optionally adds the root to parent, and
 * calls bind. bind resolves each id in a fixed order. It then either builds the holder through the
 * private constructor or throws an exception naming the first id not found. All fields are final,
 * so a holder always reflects the tree it was bound to.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class FragmentForYouBinding implements ViewBinding {
  /**
   * The root passed to bind; the cast there means the layout's top view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGestureGuide;

  @NonNull
  public final LinearLayout llIpUnable;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo4;

  /**
   * Typed as SuperTextView, so the view under tvRefresh must be that class or a subclass of it.
   */
  @NonNull
  public final SuperTextView tvRefresh;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWebpDescribe;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ImageView webpAnimation;

  private FragmentForYouBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGestureGuide, @NonNull LinearLayout llIpUnable,
      @NonNull LinearLayout llNoData, @NonNull ImageView logo1, @NonNull ImageView logo2,
      @NonNull ImageView logo4, @NonNull SuperTextView tvRefresh, @NonNull TextView tvWatch,
      @NonNull TextView tvWebpDescribe, @NonNull ViewPager2 viewPager2,
      @NonNull ImageView webpAnimation) {
    this.rootView = rootView;
    this.flGestureGuide = flGestureGuide;
    this.llIpUnable = llIpUnable;
    this.llNoData = llNoData;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo4 = logo4;
    this.tvRefresh = tvRefresh;
    this.tvWatch = tvWatch;
    this.tvWebpDescribe = tvWebpDescribe;
    this.viewPager2 = viewPager2;
    this.webpAnimation = webpAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the call returns the layout root
    // rather than parent and bind searches the correct tree. The addView below then attaches it,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in field order. For example, if flGestureGuide is found but ll_ip_unable is
    // absent, id becomes R.id.ll_ip_unable, the break skips the remaining nine lookups, and the
    // message names ll_ip_unable.
    missingId: {
      id = R.id.flGestureGuide;
      FrameLayout flGestureGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGestureGuide == null) {
        break missingId;
      }

      id = R.id.ll_ip_unable;
      LinearLayout llIpUnable = ViewBindings.findChildViewById(rootView, id);
      if (llIpUnable == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo4;
      ImageView logo4 = ViewBindings.findChildViewById(rootView, id);
      if (logo4 == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      // The result is cast to SuperTextView on assignment, so a view of another class under
      // tvRefresh raises ClassCastException rather than the missing-view error.
      SuperTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tvWebpDescribe;
      TextView tvWebpDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvWebpDescribe == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.webpAnimation;
      ImageView webpAnimation = ViewBindings.findChildViewById(rootView, id);
      if (webpAnimation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new FragmentForYouBinding((RelativeLayout) rootView, flGestureGuide, llIpUnable,
          llNoData, logo1, logo2, logo4, tvRefresh, tvWatch, tvWebpDescribe, viewPager2,
          webpAnimation);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
