/*
 * Binds the item_dialog_select_play_tab layout, a FrameLayout root with one required TextView,
 * tv_tab_name. inflate creates the root and calls bind, which checks that child and wraps both.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ItemDialogSelectPlayTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView tvTabName;

  private ItemDialogSelectPlayTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectPlayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectPlayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attaching through addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_select_play_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectPlayTabBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: if tv_tab_name is absent, its resource name goes
    // into the NullPointerException message.
    int id = R.id.tv_tab_name;
    TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
    if (tvTabName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new ItemDialogSelectPlayTabBinding((FrameLayout) rootView, tvTabName);
  }
}
