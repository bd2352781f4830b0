/*
 * Binds the dialog_add_to_mylist layout, giving typed access to its LinearLayout root and two text
 * views, tvAddList and tvIgnore. inflate creates the tree and bind resolves both children by id,
 * throwing on the first one absent. Only a fully resolved binding is ever returned.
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

public final class DialogAddToMylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text views are fixed at construction; nothing here attaches listeners or text.
   */
  @NonNull
  public final TextView tvAddList;

  @NonNull
  public final TextView tvIgnore;

  private DialogAddToMylistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddList,
      @NonNull TextView tvIgnore) {
    this.rootView = rootView;
    this.tvAddList = tvAddList;
    this.tvIgnore = tvIgnore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToMylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_to_mylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToMylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvAddList is checked before tvIgnore, so it is the one named when both are absent.
      id = R.id.tvAddList;
      TextView tvAddList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddList == null) {
        break missingId;
      }

      id = R.id.tvIgnore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast to LinearLayout at this point.
      return new DialogAddToMylistBinding((LinearLayout) rootView, tvAddList, tvIgnore);
    }
    // Turns the numeric id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
