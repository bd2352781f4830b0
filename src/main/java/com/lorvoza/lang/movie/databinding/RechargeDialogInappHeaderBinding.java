/*
 * Wraps the in-app recharge header layout, exposing three child views directly and a nested
 * container through its own ViewMyVipBinding. The inflate overloads build the tree and pass the
 * root to bind. bind resolves the children in a fixed order and throws on the first one it cannot
 * find, naming that id. The root must be a LinearLayout.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class RechargeDialogInappHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMyVipBinding myVipContainer;

  @NonNull
  public final ConstraintLayout rechargeTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvKcoin;

  private RechargeDialogInappHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMyVipBinding myVipContainer, @NonNull ConstraintLayout rechargeTop,
      @NonNull TextView tvAmount, @NonNull TextView tvKcoin) {
    this.rootView = rootView;
    this.myVipContainer = myVipContainer;
    this.rechargeTop = rechargeTop;
    this.tvAmount = tvAmount;
    this.tvKcoin = tvKcoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogInappHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDialogInappHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater while attaching stays under the caller's
    // control, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recharge_dialog_inapp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogInappHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_vip_container;
      // Typed as plain View because it is only handed on to the nested bind call below.
      View myVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (myVipContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before recharge_top and the
      // text views are checked, so anything that call throws surfaces ahead of later missing-id
      // errors.
      ViewMyVipBinding binding_myVipContainer = ViewMyVipBinding.bind(myVipContainer);

      id = R.id.recharge_top;
      ConstraintLayout rechargeTop = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTop == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvKcoin;
      TextView tvKcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvKcoin == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all lookups succeed.
      return new RechargeDialogInappHeaderBinding((LinearLayout) rootView, binding_myVipContainer,
          rechargeTop, tvAmount, tvKcoin);
    }
    // id still holds the lookup that broke out; for example, a missing tvKcoin after the other
    // three resolve yields a message with the tvKcoin resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
