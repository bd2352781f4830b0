/*
 * Binds one movie list item. inflate creates R.layout.item_jc_movie, and bind resolves the image,
 * the rl_history_item layout and two text views below the root. It fails with a
 * NullPointerException on the first id it cannot find. The root LinearLayout is exposed twice,
 * through getRoot and as llContentItem.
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
import com.lorvoza.lang.style.view.round.RoundKornerRelativeLayout;

public final class ItemJcMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMovieItem;

  @NonNull
  public final LinearLayout llContentItem;

  /**
   * Looked up by R.id.rl_history_item, the same id name that the history item binding uses.
   */
  @NonNull
  public final RoundKornerRelativeLayout rlHistoryItem;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvNameItem;

  private ItemJcMovieBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMovieItem,
      @NonNull LinearLayout llContentItem, @NonNull RoundKornerRelativeLayout rlHistoryItem,
      @NonNull TextView tvFollowNum, @NonNull TextView tvNameItem) {
    this.rootView = rootView;
    this.ivMovieItem = ivMovieItem;
    this.llContentItem = llContentItem;
    this.rlHistoryItem = rlHistoryItem;
    this.tvFollowNum = tvFollowNum;
    this.tvNameItem = tvNameItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJcMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so its root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJcMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jc_movie, parent, false);
    // attachToParent true needs a non-null parent; addView then adds the root as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJcMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_movie_item;
      ImageView ivMovieItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieItem == null) {
        break missingId;
      }

      // The root is the content layout itself; findChildViewById searches only descendants, so a
      // cast takes the place of a lookup.
      LinearLayout llContentItem = (LinearLayout) rootView;

      id = R.id.rl_history_item;
      RoundKornerRelativeLayout rlHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryItem == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      // If tv_follow_num is absent, id keeps its value and the break skips tv_name_item entirely.
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_name_item;
      TextView tvNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItem == null) {
        break missingId;
      }

      return new ItemJcMovieBinding((LinearLayout) rootView, ivMovieItem, llContentItem,
          rlHistoryItem, tvFollowNum, tvNameItem);
    }
    // getResourceName expands the int id into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
