/*
 * Wraps the inbox-detail layout, a LinearLayout root with a card, the back and cover images and
 * three text views, in final typed fields. Callers get an instance from inflate or bind. inflate
 * produces the tree, and bind resolves the six children in the order cardView, iv_back_left,
 * ivBoxCover, tvContent, tvDate, tvTitle. Only when every lookup returns non-null does bind call
 * the private constructor. A miss throws NullPointerException whose message ends with the first
 * missing id's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvoza.lang.movie.R;

/**
 * Holds the views of R.layout.activity_inbox_detail. One inbox message: title, date, text and an
 * optional image.
 */
public final class ActivityInboxDetailBinding implements ViewBinding {
  /**
   * Handed out by getRoot; it must be a LinearLayout, because bind casts the root to that type as
   * its last step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final ImageView ivBoxCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ActivityInboxDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivBackLeft, @NonNull ImageView ivBoxCover, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBackLeft = ivBackLeft;
    this.ivBoxCover = ivBoxCover;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has to be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, which is why attachToRoot is
    // hard-wired to false and attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_inbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxDetailBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so a break reports the view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both cardView and tvDate are missing, the exception
      // names cardView, and tvDate is reported only after cardView exists.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_back_left;
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      // A view with this id whose class is not an ImageView makes the assignment throw
      // ClassCastException, which bypasses the missing-id message.
      id = R.id.ivBoxCover;
      ImageView ivBoxCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxCover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six children non-null, which keeps the @NonNull fields true for
      // every instance.
      return new ActivityInboxDetailBinding((LinearLayout) rootView, cardView, ivBackLeft,
          ivBoxCover, tvContent, tvDate, tvTitle);
    }
    // For example, a layout without tvTitle yields the message "Missing required view with ID:
    // com.lorvoza.lang.movie:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
