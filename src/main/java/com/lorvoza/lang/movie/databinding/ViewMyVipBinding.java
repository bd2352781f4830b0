/*
 * Binds the views of the view_my_vip layout to typed final fields, so callers reach them without
 * their own lookups. The two inflate overloads build the view tree and pass its root to bind. bind
 * can also be called directly on a root that is already inflated. It looks up four child views by
 * id and throws NullPointerException if any is absent. The root layout fills two fields: rootView
 * and myVipBody.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;

/**
 * A view binding class for the layout file {@code view_my_vip.xml}.
 */
public final class ViewMyVipBinding implements ViewBinding {
  @NonNull
  private final SuperConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than by
   * an id lookup.
   */
  @NonNull
  public final SuperConstraintLayout myVipBody;

  @NonNull
  public final TextView myVipExpired;

  @NonNull
  public final ImageView myVipIcon;

  @NonNull
  public final ImageView myVipImg;

  @NonNull
  public final TextView myVipTitle;

  private ViewMyVipBinding(@NonNull SuperConstraintLayout rootView,
      @NonNull SuperConstraintLayout myVipBody, @NonNull TextView myVipExpired,
      @NonNull ImageView myVipIcon, @NonNull ImageView myVipImg, @NonNull TextView myVipTitle) {
    this.rootView = rootView;
    this.myVipBody = myVipBody;
    this.myVipExpired = myVipExpired;
    this.myVipIcon = myVipIcon;
    this.myVipImg = myVipImg;
    this.myVipTitle = myVipTitle;
  }

  @Override
  @NonNull
  public SuperConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while a
    // given parent still shapes the layout params. If attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.view_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyVipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. The
    // exception therefore names the first missing view in this order: expired, icon, img, title.
    missingId: {
      SuperConstraintLayout myVipBody = (SuperConstraintLayout) rootView;

      id = R.id.my_vip_expired;
      TextView myVipExpired = ViewBindings.findChildViewById(rootView, id);
      if (myVipExpired == null) {
        break missingId;
      }

      id = R.id.my_vip_icon;
      ImageView myVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (myVipIcon == null) {
        break missingId;
      }

      id = R.id.my_vip_img;
      ImageView myVipImg = ViewBindings.findChildViewById(rootView, id);
      if (myVipImg == null) {
        break missingId;
      }

      id = R.id.my_vip_title;
      TextView myVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (myVipTitle == null) {
        break missingId;
      }

      return new ViewMyVipBinding((SuperConstraintLayout) rootView, myVipBody, myVipExpired,
          myVipIcon, myVipImg, myVipTitle);
    }
    // The failed id is turned into a full resource name of the form package:id/my_vip_title, so
    // the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
