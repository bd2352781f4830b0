/*
 * Holds typed references to the activity_video_detail layout: a LinearLayout root with a back
 * ImageView, a LinearLayout player selector and two TextViews. inflate builds the view tree and
 * hands it to bind. bind returns a binding only when all four views are found, and otherwise
 * throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final LinearLayout llSelectPlayer;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvVideoName;

  private ActivityVideoDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackLeft,
      @NonNull LinearLayout llSelectPlayer, @NonNull TextView tvTitleTop,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivBackLeft = ivBackLeft;
    this.llSelectPlayer = llSelectPlayer;
    this.tvTitleTop = tvTitleTop;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than parent; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // The lookups run in field order, and each one sets id first, so the first view not found is
    // the one reported. Example: with iv_back_left and ll_select_player present but tv_title_top
    // absent, the break leaves id equal to R.id.tv_title_top, and tv_video_name is never checked.
    missingId: {
      id = R.id.iv_back_left;
      // The generic result is cast to ImageView at this assignment, so a view with this id but
      // another class throws ClassCastException rather than being treated as absent.
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      id = R.id.ll_select_player;
      LinearLayout llSelectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPlayer == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, ivBackLeft, llSelectPlayer,
          tvTitleTop, tvVideoName);
    }
    // getResourceName turns the id into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
