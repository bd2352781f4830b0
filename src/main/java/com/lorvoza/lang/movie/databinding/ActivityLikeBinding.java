/*
 * Wraps the liked-episodes layout in final fields for its LinearLayout root, back image,
 * RecyclerView, no-data panel, SmartRefreshLayout and watch text. Both inflate overloads end in
 * bind, which resolves those five children in declaration order. bind returns a binding only if
 * each child is present and of its declared type. The first absent id is reported through a
 * NullPointerException, and nothing is attached or changed on the views by binding them.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_like. The episodes the user liked, with an empty state
 * that leads to watching.
 */
public final class ActivityLikeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the passed root to LinearLayout, so a different root
   * class ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final RecyclerView likeList;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvWatch;

  private ActivityLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackLeft,
      @NonNull RecyclerView likeList, @NonNull LinearLayout llNoData,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivBackLeft = ivBackLeft;
    this.likeList = likeList;
    this.llNoData = llNoData;
    this.smartRefresh = smartRefresh;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value pointed at the layout root so bind can cast it.
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_back_left;
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      // like_list maps to the field likeList. If like_list and llNoData are both absent, only
      // like_list is reported, because the break comes before llNoData is looked up.
      id = R.id.like_list;
      RecyclerView likeList = ViewBindings.findChildViewById(rootView, id);
      if (likeList == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // The SmartRefreshLayout is located by id like any other child; its own children are looked
      // up under rootView, not through this field.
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

      // The constructor runs only after all five lookups succeeded, so every public field is
      // non-null for any binding this returns.
      return new ActivityLikeBinding((LinearLayout) rootView, ivBackLeft, likeList, llNoData,
          smartRefresh, tvWatch);
    }
    // On failure id holds the last id tried, which is the absent one, and getResourceName turns it
    // into the package:id/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
