/*
 * Wraps a home_reserve_item view tree so callers reach its FrameLayout root and thirteen views
 * inside it through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up each required child by ID in a fixed order and only then calls the private
 * constructor. Bind can also be used directly on a tree inflated elsewhere. Every field is final
 * and set once, so a binding stays tied to the views it was built from. The first absent child
 * stops binding with an exception that names its ID.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;
import com.obvavex.view.ss.SuperLinearLayout;
import com.obvavex.view.ss.SuperView;

public final class HomeReserveItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as itemView, because bind
   * passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RcImageView itemImg;

  /**
   * Not found by ID: bind fills this with the root cast to FrameLayout, so itemView and getRoot()
   * return one object.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final SuperView ivBottom;

  @NonNull
  public final TextView ivDate;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivReserve;

  @NonNull
  public final ImageView ivReserveWatch;

  @NonNull
  public final SuperView ivSecond;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final SuperLinearLayout llReserve;

  @NonNull
  public final SuperLinearLayout llReserveWatch;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvReserveWatch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind in this class creates instances, and only after each lookup has passed
   * its null check.
   */
  private HomeReserveItemBinding(@NonNull FrameLayout rootView, @NonNull RcImageView itemImg,
      @NonNull FrameLayout itemView, @NonNull SuperView ivBottom, @NonNull TextView ivDate,
      @NonNull View ivLine, @NonNull ImageView ivReserve, @NonNull ImageView ivReserveWatch,
      @NonNull SuperView ivSecond, @NonNull LinearLayout llData,
      @NonNull SuperLinearLayout llReserve, @NonNull SuperLinearLayout llReserveWatch,
      @NonNull TextView tvReserve, @NonNull TextView tvReserveWatch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemView = itemView;
    this.ivBottom = ivBottom;
    this.ivDate = ivDate;
    this.ivLine = ivLine;
    this.ivReserve = ivReserve;
    this.ivReserveWatch = ivReserveWatch;
    this.ivSecond = ivSecond;
    this.llData = llData;
    this.llReserve = llReserve;
    this.llReserveWatch = llReserveWatch;
    this.tvReserve = tvReserve;
    this.tvReserveWatch = tvReserveWatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes are not applied here and the caller adds the view itself.
   */
  @NonNull
  public static HomeReserveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeReserveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach set to true returns the parent rather than
    // the new root, and bind needs the layout's own root; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.home_reserve_item, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeReserveItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only passing
    // every check reaches the return.
    missingId: {
      id = R.id.item_img;
      RcImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a FrameLayout throws ClassCastException
      // here, after item_img is found, instead of the missing-view error.
      FrameLayout itemView = (FrameLayout) rootView;

      id = R.id.ivBottom;
      SuperView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivDate;
      TextView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivLine;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivReserve;
      ImageView ivReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivReserve == null) {
        break missingId;
      }

      id = R.id.ivReserve_watch;
      ImageView ivReserveWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivReserveWatch == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      SuperView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llReserve;
      SuperLinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.llReserve_watch;
      SuperLinearLayout llReserveWatch = ViewBindings.findChildViewById(rootView, id);
      if (llReserveWatch == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvReserve_watch;
      TextView tvReserveWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveWatch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeReserveItemBinding((FrameLayout) rootView, itemImg, itemView, ivBottom, ivDate,
          ivLine, ivReserve, ivReserveWatch, ivSecond, llData, llReserve, llReserveWatch, tvReserve,
          tvReserveWatch, tvTitle);
    }
    // Example: if item_img and ivBottom are found but ivDate is not, id still holds R.id.ivDate,
    // getResourceName gives a name of the form package:id/ivDate, and the message is "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
