/*
 * Binds the item_compilation_tab layout: a LinearLayout root holding one required TextView with id
 * content. inflate creates the root and calls bind, which checks that child and builds the
 * instance.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ItemCompilationTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Not a separate child: bind sets it to the root, so llCenter and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llCenter;

  private ItemCompilationTabBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout llCenter) {
    this.rootView = rootView;
    this.content = content;
    this.llCenter = llCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompilationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompilationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout root; addView then attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_compilation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompilationTabBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is needed; a missing content view throws
    // NullPointerException naming its resource id.
    int id = R.id.content;
    TextView content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout llCenter = (LinearLayout) rootView;

    return new ItemCompilationTabBinding((LinearLayout) rootView, content, llCenter);
  }
}
