/*
 * Builds and binds the item_look_more row layout. The inflate methods create the view tree without
 * attaching it, add it to the parent if asked, and then hand it to bind. bind looks up each
 * required child by ID and wraps the views in an immutable holder. The root itself doubles as
 * llContentItem, so the layout's root must be a LinearLayout. Any missing child makes bind throw a
 * NullPointerException that names the absent resource.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.style.view.round.RoundKornerRelativeLayout;

public final class ItemLookMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHistoryItem;

  @NonNull
  public final LinearLayout llContentItem;

  @NonNull
  public final RoundKornerRelativeLayout rlHistoryItem;

  private ItemLookMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHistoryItem,
      @NonNull LinearLayout llContentItem, @NonNull RoundKornerRelativeLayout rlHistoryItem) {
    this.rootView = rootView;
    this.ivHistoryItem = ivHistoryItem;
    this.llContentItem = llContentItem;
    this.rlHistoryItem = rlHistoryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned root is the inflated
    // view and not the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the view that was not found. The code after the block turns that ID into the
    // resource name for the error message.
    missingId: {
      id = R.id.iv_history_item;
      ImageView ivHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryItem == null) {
        break missingId;
      }

      // This step does no lookup because the root itself is the content container. A root that is
      // not a LinearLayout fails here with a ClassCastException instead of the missing-view error.
      LinearLayout llContentItem = (LinearLayout) rootView;

      id = R.id.rl_history_item;
      RoundKornerRelativeLayout rlHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryItem == null) {
        break missingId;
      }

      return new ItemLookMoreBinding((LinearLayout) rootView, ivHistoryItem, llContentItem,
          rlHistoryItem);
    }
    // This line is reached only through a break, so id always names a view that really is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
