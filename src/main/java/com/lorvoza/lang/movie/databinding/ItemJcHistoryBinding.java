/*
 * Binds one history list item layout to typed references for its image, three text views and three
 * nested layouts. inflate creates the tree from R.layout.item_jc_history. bind then resolves seven
 * children by id in declaration order and throws a NullPointerException with the resource name of
 * the first one missing. llContentItem is the root view itself, so it is both returned by getRoot
 * and exposed as a field.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.style.view.round.RoundKornerRelativeLayout;

public final class ItemJcHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHistoryItem;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llContentItem;

  @NonNull
  public final RoundKornerRelativeLayout rlHistoryItem;

  @NonNull
  public final RelativeLayout rlHistoryItem1;

  @NonNull
  public final RelativeLayout rlHistoryItem2;

  @NonNull
  public final TextView tvLastTimeItem;

  @NonNull
  public final TextView tvTitleItem;

  @NonNull
  public final TextView tvUpdateNumItem;

  private ItemJcHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHistoryItem,
      @NonNull LinearLayout llContentItem, @NonNull RoundKornerRelativeLayout rlHistoryItem,
      @NonNull RelativeLayout rlHistoryItem1, @NonNull RelativeLayout rlHistoryItem2,
      @NonNull TextView tvLastTimeItem, @NonNull TextView tvTitleItem,
      @NonNull TextView tvUpdateNumItem) {
    this.rootView = rootView;
    this.ivHistoryItem = ivHistoryItem;
    this.llContentItem = llContentItem;
    this.rlHistoryItem = rlHistoryItem;
    this.rlHistoryItem1 = rlHistoryItem1;
    this.rlHistoryItem2 = rlHistoryItem2;
    this.tvLastTimeItem = tvLastTimeItem;
    this.tvTitleItem = tvTitleItem;
    this.tvUpdateNumItem = tvUpdateNumItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJcHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_width and layout_height on the item's root are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJcHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, while attaching waits for addView
    // below; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_jc_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJcHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break jumps past the constructor to the throw, and id then holds the id
    // of the lookup that failed.
    missingId: {
      id = R.id.iv_history_item;
      ImageView ivHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryItem == null) {
        break missingId;
      }

      // No lookup is made because findChildViewById never matches the view it searches from; this
      // cast also throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContentItem = (LinearLayout) rootView;

      id = R.id.rl_history_item;
      RoundKornerRelativeLayout rlHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryItem == null) {
        break missingId;
      }

      id = R.id.rl_history_item_1;
      // rl_history_item_1 and rl_history_item_2 are separate required views, and missing either
      // one fails the whole bind.
      RelativeLayout rlHistoryItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryItem1 == null) {
        break missingId;
      }

      id = R.id.rl_history_item_2;
      RelativeLayout rlHistoryItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryItem2 == null) {
        break missingId;
      }

      id = R.id.tv_last_time_item;
      TextView tvLastTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeItem == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_update_num_item;
      TextView tvUpdateNumItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumItem == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so all eight fields are non-null;
      // rootView and llContentItem get the same reference.
      return new ItemJcHistoryBinding((LinearLayout) rootView, ivHistoryItem, llContentItem,
          rlHistoryItem, rlHistoryItem1, rlHistoryItem2, tvLastTimeItem, tvTitleItem,
          tvUpdateNumItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
