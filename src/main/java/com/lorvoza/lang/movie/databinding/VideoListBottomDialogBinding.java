/*
 * Inflates the bottom-dialog layout and binds typed references to its root ConstraintLayout and
 * nineteen views found under it, among them two RecyclerView instances, several ConstraintLayout
 * containers and many text and image views. The one-argument inflate delegates to the
 * three-argument form, which inflates unattached, optionally adds the root to the parent and hands
 * it to bind. bind looks up each id in the order the fields are declared and builds the instance
 * only after all nineteen are found, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperTextView;

public final class VideoListBottomDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCollect;

  @NonNull
  public final TextView collecDTopDesc;

  @NonNull
  public final ImageView collecDTopGo;

  @NonNull
  public final SuperTextView collecDTopOff;

  @NonNull
  public final TextView collecDTopTitle;

  @NonNull
  public final ImageView collecDTopVipIcon;

  @NonNull
  public final ConstraintLayout collectDBody;

  @NonNull
  public final SuperConstraintLayout collectDTop;

  @NonNull
  public final RcImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView updateTimes;

  @NonNull
  public final View viewLine;

  /**
   * The only caller is bind, after every lookup has succeeded, so callers obtain instances through
   * inflate or bind.
   */
  private VideoListBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCollect, @NonNull TextView collecDTopDesc,
      @NonNull ImageView collecDTopGo, @NonNull SuperTextView collecDTopOff,
      @NonNull TextView collecDTopTitle, @NonNull ImageView collecDTopVipIcon,
      @NonNull ConstraintLayout collectDBody, @NonNull SuperConstraintLayout collectDTop,
      @NonNull RcImageView image, @NonNull ImageView image1, @NonNull ImageView ivBgTop,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTab, @NonNull TextView subTitle,
      @NonNull TextView text1, @NonNull TextView title, @NonNull TextView tvVipTitle,
      @NonNull TextView updateTimes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.collecDTopDesc = collecDTopDesc;
    this.collecDTopGo = collecDTopGo;
    this.collecDTopOff = collecDTopOff;
    this.collecDTopTitle = collecDTopTitle;
    this.collecDTopVipIcon = collecDTopVipIcon;
    this.collectDBody = collectDBody;
    this.collectDTop = collectDTop;
    this.image = image;
    this.image1 = image1;
    this.ivBgTop = ivBgTop;
    this.rvContent = rvContent;
    this.rvTab = rvTab;
    this.subTitle = subTitle;
    this.text1 = text1;
    this.title = title;
    this.tvVipTitle = tvVipTitle;
    this.updateTimes = updateTimes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root, so those are left to whatever code later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, while the parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.video_list_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a search returns null and breaks
    // out of this block, id names that view. Example: if the layout lacks R.id.rv_tab, lookups
    // stop there and the views after it are never searched.
    missingId: {
      id = R.id.btnCollect;
      ConstraintLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.collec_d_top_desc;
      TextView collecDTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (collecDTopDesc == null) {
        break missingId;
      }

      id = R.id.collec_d_top_go;
      ImageView collecDTopGo = ViewBindings.findChildViewById(rootView, id);
      if (collecDTopGo == null) {
        break missingId;
      }

      id = R.id.collec_d_top_off;
      SuperTextView collecDTopOff = ViewBindings.findChildViewById(rootView, id);
      if (collecDTopOff == null) {
        break missingId;
      }

      id = R.id.collec_d_top_title;
      TextView collecDTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (collecDTopTitle == null) {
        break missingId;
      }

      id = R.id.collec_d_top_vip_icon;
      ImageView collecDTopVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (collecDTopVipIcon == null) {
        break missingId;
      }

      id = R.id.collect_d_body;
      ConstraintLayout collectDBody = ViewBindings.findChildViewById(rootView, id);
      if (collectDBody == null) {
        break missingId;
      }

      id = R.id.collect_d_top;
      // The local type must match the view's real class: the lookup result is cast to the declared
      // type, so a mismatched class surfaces as ClassCastException here instead of the missing-id
      // error.
      SuperConstraintLayout collectDTop = ViewBindings.findChildViewById(rootView, id);
      if (collectDTop == null) {
        break missingId;
      }

      id = R.id.image;
      RcImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.update_times;
      TextView updateTimes = ViewBindings.findChildViewById(rootView, id);
      if (updateTimes == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Declared as a plain View, so a view of any class with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The missing-id path never checks the root's own type; this cast throws ClassCastException
      // when the root is not a ConstraintLayout.
      return new VideoListBottomDialogBinding((ConstraintLayout) rootView, btnCollect,
          collecDTopDesc, collecDTopGo, collecDTopOff, collecDTopTitle, collecDTopVipIcon,
          collectDBody, collectDTop, image, image1, ivBgTop, rvContent, rvTab, subTitle, text1,
          title, tvVipTitle, updateTimes, viewLine);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in id/ followed
    // by the missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
