/*
 * Binds the view_retain_float_entrance layout, whose root is a RetainFloatView, to typed fields.
 * The fields cover an entrance button and its image, plus five text views and a SuperView whose
 * ids name minutes, seconds, milliseconds and two separators. inflate builds the tree and passes
 * the root to bind. bind looks up eight children by id in a fixed order and throws
 * NullPointerException naming the first one that is missing. rootView and entranceContainer end up
 * holding the same RetainFloatView instance.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RetainFloatView;
import com.obvavex.view.ss.SuperView;

/**
 * A view binding class for the layout file {@code view_retain_float_entrance.xml}.
 */
public final class ViewRetainFloatEntranceBinding implements ViewBinding {
  @NonNull
  private final RetainFloatView rootView;

  @NonNull
  public final ConstraintLayout entranceBtn;

  /**
   * Not looked up by id: bind assigns the root itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RetainFloatView entranceContainer;

  @NonNull
  public final ImageView ivEntrance;

  @NonNull
  public final TextView tvMillSeconds;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTimeSplit1;

  @NonNull
  public final TextView tvTimeSplit2;

  @NonNull
  public final SuperView vCountBack;

  private ViewRetainFloatEntranceBinding(@NonNull RetainFloatView rootView,
      @NonNull ConstraintLayout entranceBtn, @NonNull RetainFloatView entranceContainer,
      @NonNull ImageView ivEntrance, @NonNull TextView tvMillSeconds, @NonNull TextView tvMins,
      @NonNull TextView tvSeconds, @NonNull TextView tvTimeSplit1, @NonNull TextView tvTimeSplit2,
      @NonNull SuperView vCountBack) {
    this.rootView = rootView;
    this.entranceBtn = entranceBtn;
    this.entranceContainer = entranceContainer;
    this.ivEntrance = ivEntrance;
    this.tvMillSeconds = tvMillSeconds;
    this.tvMins = tvMins;
    this.tvSeconds = tvSeconds;
    this.tvTimeSplit1 = tvTimeSplit1;
    this.tvTimeSplit2 = tvTimeSplit2;
    this.vCountBack = vCountBack;
  }

  @Override
  @NonNull
  public RetainFloatView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetainFloatEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRetainFloatEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated RetainFloatView rather than
    // the parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_retain_float_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRetainFloatEntranceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // came back null.
    missingId: {
      id = R.id.entrance_btn;
      ConstraintLayout entranceBtn = ViewBindings.findChildViewById(rootView, id);
      if (entranceBtn == null) {
        break missingId;
      }

      // This cast comes after the entrance_btn lookup. A root without that child reports the
      // missing id instead of a ClassCastException. A root of the wrong type that does have the
      // child fails here.
      RetainFloatView entranceContainer = (RetainFloatView) rootView;

      id = R.id.iv_entrance;
      ImageView ivEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivEntrance == null) {
        break missingId;
      }

      id = R.id.tv_mill_seconds;
      TextView tvMillSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvMillSeconds == null) {
        break missingId;
      }

      id = R.id.tv_mins;
      TextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_time_split_1;
      TextView tvTimeSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSplit1 == null) {
        break missingId;
      }

      id = R.id.tv_time_split_2;
      TextView tvTimeSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSplit2 == null) {
        break missingId;
      }

      id = R.id.v_count_back;
      SuperView vCountBack = ViewBindings.findChildViewById(rootView, id);
      if (vCountBack == null) {
        break missingId;
      }

      return new ViewRetainFloatEntranceBinding((RetainFloatView) rootView, entranceBtn,
          entranceContainer, ivEntrance, tvMillSeconds, tvMins, tvSeconds, tvTimeSplit1,
          tvTimeSplit2, vCountBack);
    }
    // For example, take a layout where the earlier views exist but tv_mins does not. It reaches
    // this point with id equal to R.id.tv_mins, and the message ends with that name's full form,
    // package:id/tv_mins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
