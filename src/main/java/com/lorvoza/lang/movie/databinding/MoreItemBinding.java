/*
 * Binds a list item whose SuperConstraintLayout root also serves as its background. It holds an
 * image, a title, a description, two tag texts and a watch-count text. inflate loads
 * R.layout.more_item and hands the root to bind. bind casts the root first, then looks up six
 * children in order and stores them all in final fields. A child that is not found stops binding
 * with an exception naming its id.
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
import com.obvavex.view.ss.SuperTextView;

public final class MoreItemBinding implements ViewBinding {
  @NonNull
  private final SuperConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final SuperConstraintLayout itemBg;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final RcImageView itemImg;

  @NonNull
  public final SuperTextView itemTag1;

  @NonNull
  public final SuperTextView itemTag2;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvWatchNum;

  private MoreItemBinding(@NonNull SuperConstraintLayout rootView,
      @NonNull SuperConstraintLayout itemBg, @NonNull TextView itemDesc, @NonNull RcImageView itemImg,
      @NonNull SuperTextView itemTag1, @NonNull SuperTextView itemTag2, @NonNull TextView itemTitle,
      @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.itemTitle = itemTitle;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public SuperConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned item is detached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the type of layout params built for the root. Attaching is done
    // separately by addView, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a SuperConstraintLayout therefore
      // throws ClassCastException before any missing child is reported.
      SuperConstraintLayout itemBg = (SuperConstraintLayout) rootView;

      // From here on each id is set before its lookup, so a break leaves id naming the child not
      // found.
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_img;
      RcImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tag1;
      SuperTextView itemTag1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag1 == null) {
        break missingId;
      }

      id = R.id.item_tag2;
      SuperTextView itemTag2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag2 == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchNum;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // The root is passed as both rootView and itemBg, so getRoot() and itemBg return the same
      // view.
      return new MoreItemBinding((SuperConstraintLayout) rootView, itemBg, itemDesc, itemImg,
          itemTag1, itemTag2, itemTitle, tvWatchNum);
    }
    // If item_tag2 is missing, for example, the exception message ends with a resource name ending
    // in id/item_tag2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
