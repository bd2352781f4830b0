/*
 * Gives typed access to the feedback layout's views, with a LinearLayout at the root. inflate
 * builds the tree from R.layout.activity_feedback and hands its root to bind. bind looks up ten
 * children by id, in order, and builds the binding only if all are found. Otherwise it throws,
 * naming the first missing id, so a returned binding has no null fields.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout only after all ten lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final LinearLayout btnMyFeed;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Typed as plain View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View viewfeedRedPoint;

  /**
   * Reached only through bind. The argument order must match the call at the end of bind.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull TextView btnCommit, @NonNull LinearLayout btnMyFeed, @NonNull EditText content,
      @NonNull TextView iv3, @NonNull ImageView ivBackLeft, @NonNull ImageView ivImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitleTop,
      @NonNull View viewfeedRedPoint) {
    this.rootView = rootView;
    this.address = address;
    this.btnCommit = btnCommit;
    this.btnMyFeed = btnMyFeed;
    this.content = content;
    this.iv3 = iv3;
    this.ivBackLeft = ivBackLeft;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.tvTitleTop = tvTitleTop;
    this.viewfeedRedPoint = viewfeedRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself instead of letting the inflater attach it, so bind always
   * receives the layout root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Leaving this block by break means a lookup failed, and id then holds that view's id. For
    // example, a layout without btnMyFeed stops at the third lookup with id equal to
    // R.id.btnMyFeed.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnMyFeed;
      LinearLayout btnMyFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFeed == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_back_left;
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.viewfeedRedPoint;
      View viewfeedRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewfeedRedPoint == null) {
        break missingId;
      }

      // Several arguments share a type (two EditText, three TextView, two ImageView), so a
      // reordered argument list would still compile but attach the wrong view to a field.
      return new ActivityFeedbackBinding((LinearLayout) rootView, address, btnCommit, btnMyFeed,
          content, iv3, ivBackLeft, ivImage, recyclerView, tvTitleTop, viewfeedRedPoint);
    }
    // Resolves the failing id to its resource name before throwing, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
