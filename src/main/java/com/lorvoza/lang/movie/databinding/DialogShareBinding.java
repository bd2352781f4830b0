/*
 * Collects the views of the dialog_share layout into typed fields. These are a body container, a
 * close image, four images named fb, link, more and wa, and a top area made of a Group, a
 * background image and a text. inflate creates the tree from the layout and forwards it to bind.
 * bind checks each id in turn and stops at the first one not found, throwing with its resource
 * name, so only a fully resolved tree produces an instance.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SuperConstraintLayout, so the view under d_share_body must be of that class or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final SuperConstraintLayout dShareBody;

  @NonNull
  public final ImageView dShareClose;

  @NonNull
  public final ImageView dShareFbImg;

  @NonNull
  public final ImageView dShareLinkImg;

  @NonNull
  public final ImageView dShareMoreImg;

  /**
   * A ConstraintLayout Group is itself a View with an id, so it is looked up like the others; it
   * references other views by id rather than containing them.
   */
  @NonNull
  public final Group dShareTop;

  @NonNull
  public final ImageView dShareTopBg;

  @NonNull
  public final TextView dShareTopContent;

  @NonNull
  public final ImageView dShareWaImg;

  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperConstraintLayout dShareBody, @NonNull ImageView dShareClose,
      @NonNull ImageView dShareFbImg, @NonNull ImageView dShareLinkImg,
      @NonNull ImageView dShareMoreImg, @NonNull Group dShareTop, @NonNull ImageView dShareTopBg,
      @NonNull TextView dShareTopContent, @NonNull ImageView dShareWaImg) {
    this.rootView = rootView;
    this.dShareBody = dShareBody;
    this.dShareClose = dShareClose;
    this.dShareFbImg = dShareFbImg;
    this.dShareLinkImg = dShareLinkImg;
    this.dShareMoreImg = dShareMoreImg;
    this.dShareTop = dShareTop;
    this.dShareTopBg = dShareTopBg;
    this.dShareTopContent = dShareTopContent;
    this.dShareWaImg = dShareWaImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // Only the caller's flag decides attachment; the root is added after inflation, so bind gets
    // the same root whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below; id still holds the id that failed, which becomes
    // the error message.
    missingId: {
      id = R.id.d_share_body;
      SuperConstraintLayout dShareBody = ViewBindings.findChildViewById(rootView, id);
      if (dShareBody == null) {
        break missingId;
      }

      id = R.id.d_share_close;
      ImageView dShareClose = ViewBindings.findChildViewById(rootView, id);
      if (dShareClose == null) {
        break missingId;
      }

      id = R.id.d_share_fb_img;
      ImageView dShareFbImg = ViewBindings.findChildViewById(rootView, id);
      if (dShareFbImg == null) {
        break missingId;
      }

      id = R.id.d_share_link_img;
      ImageView dShareLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (dShareLinkImg == null) {
        break missingId;
      }

      id = R.id.d_share_more_img;
      ImageView dShareMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (dShareMoreImg == null) {
        break missingId;
      }

      // The order of lookups matters only for which missing id gets reported; on success all nine
      // views are bound regardless.
      id = R.id.d_share_top;
      Group dShareTop = ViewBindings.findChildViewById(rootView, id);
      if (dShareTop == null) {
        break missingId;
      }

      id = R.id.d_share_top_bg;
      ImageView dShareTopBg = ViewBindings.findChildViewById(rootView, id);
      if (dShareTopBg == null) {
        break missingId;
      }

      id = R.id.d_share_top_content;
      TextView dShareTopContent = ViewBindings.findChildViewById(rootView, id);
      if (dShareTopContent == null) {
        break missingId;
      }

      id = R.id.d_share_wa_img;
      ImageView dShareWaImg = ViewBindings.findChildViewById(rootView, id);
      if (dShareWaImg == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this cast throws even though every
      // child was found.
      return new DialogShareBinding((ConstraintLayout) rootView, dShareBody, dShareClose,
          dShareFbImg, dShareLinkImg, dShareMoreImg, dShareTop, dShareTopBg, dShareTopContent,
          dShareWaImg);
    }
    // If d_share_wa_img alone is absent, the eight earlier lookups succeed and the message names
    // the full resource, ending in id/d_share_wa_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
