/*
 * Wraps the item_like layout, whose root is a SuperConstraintLayout with four required children.
 * inflate builds the tree from R.layout.item_like and passes the root to bind. bind finds the
 * children by id in the order count, cover, ep, title, then calls the private constructor. A
 * missing child ends binding with an exception naming the first one not found.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;
import com.obvavex.view.ss.SuperConstraintLayout;

public final class ItemLikeBinding implements ViewBinding {
  @NonNull
  private final SuperConstraintLayout rootView;

  @NonNull
  public final TextView itemLikeCount;

  @NonNull
  public final RcImageView itemLikeCover;

  @NonNull
  public final TextView itemLikeEp;

  @NonNull
  public final TextView itemLikeTitle;

  /**
   * Private; bind is the only caller, so all four child references are already known to be
   * non-null.
   */
  private ItemLikeBinding(@NonNull SuperConstraintLayout rootView,
      @NonNull TextView itemLikeCount, @NonNull RcImageView itemLikeCover,
      @NonNull TextView itemLikeEp, @NonNull TextView itemLikeTitle) {
    this.rootView = rootView;
    this.itemLikeCount = itemLikeCount;
    this.itemLikeCover = itemLikeCover;
    this.itemLikeEp = itemLikeEp;
    this.itemLikeTitle = itemLikeTitle;
  }

  @Override
  @NonNull
  public SuperConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching. Attaching
    // is done explicitly next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so the throw after the block names the right view.
    // For example, if item_like_count is found but item_like_cover is not, the message ends with
    // item_like_cover's resource name.
    missingId: {
      id = R.id.item_like_count;
      TextView itemLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (itemLikeCount == null) {
        break missingId;
      }

      id = R.id.item_like_cover;
      RcImageView itemLikeCover = ViewBindings.findChildViewById(rootView, id);
      if (itemLikeCover == null) {
        break missingId;
      }

      id = R.id.item_like_ep;
      TextView itemLikeEp = ViewBindings.findChildViewById(rootView, id);
      if (itemLikeEp == null) {
        break missingId;
      }

      id = R.id.item_like_title;
      TextView itemLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLikeTitle == null) {
        break missingId;
      }

      // The root must really be a SuperConstraintLayout; any other class throws ClassCastException
      // here.
      return new ItemLikeBinding((SuperConstraintLayout) rootView, itemLikeCount, itemLikeCover,
          itemLikeEp, itemLikeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
