/*
 * Binds the corner_tag_view layout: a ConstraintLayout root with a left top tag and a right top
 * tag. bind looks up both tags by id, and inflate only creates the view tree before delegating to
 * it. A missing tag stops the build with an exception naming that id.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeImageView;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class CornerTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the tv prefix this is a ShapeImageView, so text methods are not available on it.
   */
  @NonNull
  public final ShapeImageView tvLeftTopTag;

  @NonNull
  public final SuperTextView tvRightTopTag;

  private CornerTagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView tvLeftTopTag, @NonNull SuperTextView tvRightTopTag) {
    this.rootView = rootView;
    this.tvLeftTopTag = tvLeftTopTag;
    this.tvRightTopTag = tvRightTopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the flag decide about addView, so passing a parent with false
    // still returns an unattached root.
    View root = inflater.inflate(R.layout.corner_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerTagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The left tag is checked first; if both tags are missing, only tvLeftTopTag appears in the
      // message.
      id = R.id.tvLeftTopTag;
      ShapeImageView tvLeftTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTopTag == null) {
        break missingId;
      }

      id = R.id.tvRightTopTag;
      SuperTextView tvRightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopTag == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after both tags were found.
      return new CornerTagViewBinding((ConstraintLayout) rootView, tvLeftTopTag, tvRightTopTag);
    }
    // Resource lookup of the failing id gives a readable name, in package:id/entry form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
