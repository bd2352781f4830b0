/*
 * Binds the views of the language_activity layout: a back icon, a title, a RecyclerView and a
 * plain view, all under a LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up the four children in a fixed order. The first missing one ends the lookups
 * with a NullPointerException naming its id. The binding is built only when all four are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class LanguageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vEmpty;

  private LanguageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackLeft,
      @NonNull RecyclerView rvLanguage, @NonNull TextView tvTitleTop, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.ivBackLeft = ivBackLeft;
    this.rvLanguage = rvLanguage;
    this.tvTitleTop = tvTitleTop;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The explicit addView below is the only attach step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageActivityBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break leaves it naming the first missing view. For
    // example, if rvLanguage is absent, id is R.id.rvLanguage and tv_title_top is never looked up.
    int id;
    missingId: {
      id = R.id.iv_back_left;
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      // The return type is inferred from the variable, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than being reported missing.
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      // Typed as View, so any view class with this id satisfies the lookup.
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LanguageActivityBinding((LinearLayout) rootView, ivBackLeft, rvLanguage,
          tvTitleTop, vEmpty);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
