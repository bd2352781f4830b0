/*
 * Binds the view_tab_rank layout to a typed field. Its root is a LinearLayout with one required
 * TextView, tvTabTitle. inflate builds the tree and passes its root to bind. bind can also wrap a
 * root that is already inflated.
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

/**
 * A view binding class for the layout file {@code view_tab_rank.xml}.
 */
public final class ViewTabRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  private ViewTabRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so this call returns the layout root. If
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.view_tab_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabRankBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if check takes the place of the labelled block that the
    // other bindings use for several lookups.
    int id = R.id.tvTabTitle;
    TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTabTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout is unchecked and happens only after tvTabTitle is found.
    return new ViewTabRankBinding((LinearLayout) rootView, tvTabTitle);
  }
}
