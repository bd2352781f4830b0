/*
 * Binds the item_download_tip layout, whose root is a SuperConstraintLayout, to its single child,
 * an ImageView holding the tip icon. The inflate overloads inflate the layout, optionally attach
 * it, and pass the root to bind. bind returns a binding only when the icon is found and otherwise
 * throws with the icon's resource name.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;

public final class ItemDownloadTipBinding implements ViewBinding {
  @NonNull
  private final SuperConstraintLayout rootView;

  @NonNull
  public final ImageView itemDownloadTipIcon;

  private ItemDownloadTipBinding(@NonNull SuperConstraintLayout rootView,
      @NonNull ImageView itemDownloadTipIcon) {
    this.rootView = rootView;
    this.itemDownloadTipIcon = itemDownloadTipIcon;
  }

  @Override
  @NonNull
  public SuperConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_download_tip_icon;
      ImageView itemDownloadTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadTipIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a SuperConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemDownloadTipBinding((SuperConstraintLayout) rootView, itemDownloadTipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
