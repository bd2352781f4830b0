/*
 * Binds the dialog_update layout's background image, button, close icon, content text, scroll
 * container, tip and title to typed fields. inflate builds the tree from the layout resource and
 * delegates to bind. bind resolves the seven ids in a fixed order and throws on the first one it
 * cannot find, so a returned binding has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView updateDBgImg;

  @NonNull
  public final SuperTextView updateDBtn;

  @NonNull
  public final ImageView updateDClose;

  @NonNull
  public final TextView updateDContent;

  /**
   * updateDScroll and updateDContent are bound separately, so callers can reach the scroll
   * container itself, for example to change its scroll position, apart from the text.
   */
  @NonNull
  public final NestedScrollView updateDScroll;

  @NonNull
  public final SuperTextView updateDTip;

  @NonNull
  public final TextView updateDTitle;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView updateDBgImg, @NonNull SuperTextView updateDBtn,
      @NonNull ImageView updateDClose, @NonNull TextView updateDContent,
      @NonNull NestedScrollView updateDScroll, @NonNull SuperTextView updateDTip,
      @NonNull TextView updateDTitle) {
    this.rootView = rootView;
    this.updateDBgImg = updateDBgImg;
    this.updateDBtn = updateDBtn;
    this.updateDClose = updateDClose;
    this.updateDContent = updateDContent;
    this.updateDScroll = updateDScroll;
    this.updateDTip = updateDTip;
    this.updateDTitle = updateDTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A given parent only supplies layout params
    // for the root, and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both update_d_btn and update_d_title are absent, the message names the button.
      id = R.id.update_d_bg_img;
      ImageView updateDBgImg = ViewBindings.findChildViewById(rootView, id);
      if (updateDBgImg == null) {
        break missingId;
      }

      id = R.id.update_d_btn;
      // If the view with this id is not a SuperTextView, the generic lookup's assignment throws
      // ClassCastException instead of reporting a missing view.
      SuperTextView updateDBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateDBtn == null) {
        break missingId;
      }

      id = R.id.update_d_close;
      ImageView updateDClose = ViewBindings.findChildViewById(rootView, id);
      if (updateDClose == null) {
        break missingId;
      }

      id = R.id.update_d_content;
      TextView updateDContent = ViewBindings.findChildViewById(rootView, id);
      if (updateDContent == null) {
        break missingId;
      }

      id = R.id.update_d_scroll;
      NestedScrollView updateDScroll = ViewBindings.findChildViewById(rootView, id);
      if (updateDScroll == null) {
        break missingId;
      }

      id = R.id.update_d_tip;
      SuperTextView updateDTip = ViewBindings.findChildViewById(rootView, id);
      if (updateDTip == null) {
        break missingId;
      }

      id = R.id.update_d_title;
      TextView updateDTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateDTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven views were found. The cast requires the root to
      // be a ConstraintLayout.
      return new DialogUpdateBinding((ConstraintLayout) rootView, updateDBgImg, updateDBtn,
          updateDClose, updateDContent, updateDScroll, updateDTip, updateDTitle);
    }
    // The id is resolved to its package:id/entry name so the exception identifies the missing view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
