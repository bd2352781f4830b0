/*
 * Binds the verifation_code_item layout, a RelativeLayout that holds one required CustomEditText.
 * inflate creates the tree and passes it to bind, which throws if that child is missing.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.ui.Custom.CustomEditText;

public final class VerifationCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText tvCode;

  private VerifationCodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verifation_code_item, parent, false);
    // Attaches only on request, through addView, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifationCodeItemBinding bind(@NonNull View rootView) {
    // With only one child to find, the lookup and its error check are done inline and need no
    // labeled block.
    int id = R.id.tv_code;
    CustomEditText tvCode = ViewBindings.findChildViewById(rootView, id);
    if (tvCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the top view to be a RelativeLayout. Otherwise it throws
    // ClassCastException.
    return new VerifationCodeItemBinding((RelativeLayout) rootView, tvCode);
  }
}
