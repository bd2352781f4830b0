/*
 * Inflates a layout rooted in a ConstraintLayout and binds two ImageView children and one
 * TextView, looking them up in declaration order. Instances come only from bind, after all three
 * lookups succeed, whether bind is called directly on an existing view or through the inflate
 * overloads.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ViewHomeBubbleBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeBubbleIcon;

  @NonNull
  public final TextView homeBubbleText;

  @NonNull
  public final ImageView homeBubbleTriangle;

  private ViewHomeBubbleBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeBubbleIcon, @NonNull TextView homeBubbleText,
      @NonNull ImageView homeBubbleTriangle) {
    this.rootView = rootView;
    this.homeBubbleIcon = homeBubbleIcon;
    this.homeBubbleText = homeBubbleText;
    this.homeBubbleTriangle = homeBubbleTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBubbleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBubbleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root itself. Adding
    // it afterwards with addView has the same effect as attaching, but parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.view_home_bubble_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBubbleBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it holds the id that was not
    // found.
    missingId: {
      id = R.id.home_bubble_icon;
      ImageView homeBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeBubbleIcon == null) {
        break missingId;
      }

      id = R.id.home_bubble_text;
      TextView homeBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (homeBubbleText == null) {
        break missingId;
      }

      id = R.id.home_bubble_triangle;
      ImageView homeBubbleTriangle = ViewBindings.findChildViewById(rootView, id);
      if (homeBubbleTriangle == null) {
        break missingId;
      }

      return new ViewHomeBubbleBottomBinding((ConstraintLayout) rootView, homeBubbleIcon,
          homeBubbleText, homeBubbleTriangle);
    }
    // For a missing home_bubble_triangle, the message is "Missing required view with ID: "
    // followed by a resource name ending in id/home_bubble_triangle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
