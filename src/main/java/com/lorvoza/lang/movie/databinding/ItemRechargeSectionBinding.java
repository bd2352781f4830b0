/*
 * Typed wrapper for the item_recharge_section layout. inflate builds the layout and bind looks up
 * its single title TextView, throwing NullPointerException with the id's resource name when that
 * view is absent. getRoot returns the ConstraintLayout root.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ItemRechargeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rechargeSectionTitle;

  private ItemRechargeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rechargeSectionTitle) {
    this.rootView = rootView;
    this.rechargeSectionTitle = rechargeSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach step. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_recharge_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recharge_section_title;
      TextView rechargeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSectionTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRechargeSectionBinding((ConstraintLayout) rootView, rechargeSectionTitle);
    }
    // Runs only when the title lookup returned null. id still holds R.id.recharge_section_title
    // here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
