/*
 * Binds the dialog_app_scoring layout to typed fields: a ConstraintLayout root with a background
 * image, title and description texts, a stars LinearLayout, a close ImageView and two
 * SuperTextViews for btnScore and tvFeedback. inflate builds the tree and bind looks up seven
 * children by id in a fixed order, stopping at the first one missing. The root is bound under two
 * names, rootView and itemView, so both refer to the same object. The constructor only stores what
 * bind found; it adds no behaviour.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;

public final class DialogAppScoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnScore;

  @NonNull
  public final ImageView dScoreBg;

  @NonNull
  public final TextView dScoreDesc;

  /**
   * Only the LinearLayout itself is held; nothing here references views inside it.
   */
  @NonNull
  public final LinearLayout dScoreStars;

  @NonNull
  public final TextView dScoreTitle;

  /**
   * Same object as rootView and what getRoot returns; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView tvFeedback;

  /**
   * Nine references, all checked or cast by bind before this runs, so none is null.
   */
  private DialogAppScoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnScore, @NonNull ImageView dScoreBg, @NonNull TextView dScoreDesc,
      @NonNull LinearLayout dScoreStars, @NonNull TextView dScoreTitle,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivClose,
      @NonNull SuperTextView tvFeedback) {
    this.rootView = rootView;
    this.btnScore = btnScore;
    this.dScoreBg = dScoreBg;
    this.dScoreDesc = dScoreDesc;
    this.dScoreStars = dScoreStars;
    this.dScoreTitle = dScoreTitle;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, for callers that place it into a dialog or container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_scoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppScoringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here sets which id is reported when several are missing: btnScore first,
      // tvFeedback last.
      id = R.id.btnScore;
      SuperTextView btnScore = ViewBindings.findChildViewById(rootView, id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.d_score_bg;
      ImageView dScoreBg = ViewBindings.findChildViewById(rootView, id);
      if (dScoreBg == null) {
        break missingId;
      }

      id = R.id.d_score_desc;
      TextView dScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (dScoreDesc == null) {
        break missingId;
      }

      id = R.id.d_score_stars;
      LinearLayout dScoreStars = ViewBindings.findChildViewById(rootView, id);
      if (dScoreStars == null) {
        break missingId;
      }

      id = R.id.d_score_title;
      TextView dScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (dScoreTitle == null) {
        break missingId;
      }

      // itemView needs no lookup and cannot be absent, so its place between dScoreTitle and
      // ivClose does not change which id is reported; a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The last lookup; reaching past it means all seven ids were found.
      id = R.id.tvFeedback;
      SuperTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The root is cast again here; it cannot fail, because the cast at itemView already ran and
      // would have thrown first.
      return new DialogAppScoringBinding((ConstraintLayout) rootView, btnScore, dScoreBg, dScoreDesc,
          dScoreStars, dScoreTitle, itemView, ivClose, tvFeedback);
    }
    // Example: if btnScore exists but d_score_bg does not, id is R.id.d_score_bg and the message
    // ends with that id's resource name, even when the root is not a ConstraintLayout, since the
    // cast is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
