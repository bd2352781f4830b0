/*
 * Binds the dialog_recommend_act layout, whose root is a ConstraintLayout, to typed fields. bind
 * looks up three children by ID, uses the root itself as itemView, and throws naming the first ID
 * it cannot find.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class DialogRecommendActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flview;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivCloseRecommend;

  @NonNull
  public final RcImageView ivImgAct;

  private DialogRecommendActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flview, @NonNull ConstraintLayout itemView,
      @NonNull ImageView ivCloseRecommend, @NonNull RcImageView ivImgAct) {
    this.rootView = rootView;
    this.flview = flview;
    this.itemView = itemView;
    this.ivCloseRecommend = ivCloseRecommend;
    this.ivImgAct = ivImgAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendActBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout parameters until the root
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the view is added by hand below; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_recommend_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendActBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flview;
      ConstraintLayout flview = ViewBindings.findChildViewById(rootView, id);
      if (flview == null) {
        break missingId;
      }

      // itemView is not looked up: it is the root cast to ConstraintLayout, so itemView and
      // getRoot() are the same object. Because the cast sits between lookups, a root of another
      // type fails here with ClassCastException once flview is found, before ivCloseRecommend is
      // checked.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivCloseRecommend;
      ImageView ivCloseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRecommend == null) {
        break missingId;
      }

      id = R.id.ivImgAct;
      RcImageView ivImgAct = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAct == null) {
        break missingId;
      }

      return new DialogRecommendActBinding((ConstraintLayout) rootView, flview, itemView,
          ivCloseRecommend, ivImgAct);
    }
    // Reports the missing view by its resource name rather than its raw numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
