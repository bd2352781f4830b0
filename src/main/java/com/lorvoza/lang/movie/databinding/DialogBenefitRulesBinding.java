/*
 * Binds the dialog_benefit_rules layout to typed fields so callers can reach its title, close
 * icon, scrolling content, body and tip icons and texts without repeated id lookups. Both inflate
 * overloads end in bind, which resolves each required child by id. The private constructor only
 * stores what bind found, so an instance holds nine non-null child views plus the root. A missing
 * child stops binding with a NullPointerException naming that id, and a root that is not a
 * ConstraintLayout fails at the cast.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;

public final class DialogBenefitRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperConstraintLayout dRulesBody;

  @NonNull
  public final ImageView dRulesClose;

  @NonNull
  public final ScrollView dRulesContent;

  @NonNull
  public final ImageView dRulesTipIconArrow;

  @NonNull
  public final ImageView dRulesTipIconHome;

  @NonNull
  public final ImageView dRulesTipIconSearch;

  @NonNull
  public final TextView dRulesTipTextHome;

  @NonNull
  public final TextView dRulesTipTextSearch;

  @NonNull
  public final TextView dRulesTitle;

  private DialogBenefitRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperConstraintLayout dRulesBody, @NonNull ImageView dRulesClose,
      @NonNull ScrollView dRulesContent, @NonNull ImageView dRulesTipIconArrow,
      @NonNull ImageView dRulesTipIconHome, @NonNull ImageView dRulesTipIconSearch,
      @NonNull TextView dRulesTipTextHome, @NonNull TextView dRulesTipTextSearch,
      @NonNull TextView dRulesTitle) {
    this.rootView = rootView;
    this.dRulesBody = dRulesBody;
    this.dRulesClose = dRulesClose;
    this.dRulesContent = dRulesContent;
    this.dRulesTipIconArrow = dRulesTipIconArrow;
    this.dRulesTipIconHome = dRulesTipIconHome;
    this.dRulesTipIconSearch = dRulesTipIconSearch;
    this.dRulesTipTextHome = dRulesTipTextHome;
    this.dRulesTipTextSearch = dRulesTipTextSearch;
    this.dRulesTitle = dRulesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBenefitRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a container are not
    // turned into LayoutParams, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBenefitRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: parent only supplies the root's
    // LayoutParams, and attaching is done by hand below so that bind receives the layout's root
    // instead of the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_benefit_rules, parent, false);
    if (attachToParent) {
      // parent is @Nullable but dereferenced here, so attachToParent true requires a non-null
      // parent or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBenefitRulesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block sends every failed lookup to one shared error path; id keeps the last id
    // tried, so the message names the first missing view in this order, e.g. if d_rules_close is
    // absent, id still equals R.id.d_rules_close when the break happens.
    missingId: {
      id = R.id.d_rules_body;
      SuperConstraintLayout dRulesBody = ViewBindings.findChildViewById(rootView, id);
      if (dRulesBody == null) {
        break missingId;
      }

      id = R.id.d_rules_close;
      ImageView dRulesClose = ViewBindings.findChildViewById(rootView, id);
      if (dRulesClose == null) {
        break missingId;
      }

      id = R.id.d_rules_content;
      ScrollView dRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (dRulesContent == null) {
        break missingId;
      }

      id = R.id.d_rules_tip_icon_arrow;
      ImageView dRulesTipIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (dRulesTipIconArrow == null) {
        break missingId;
      }

      id = R.id.d_rules_tip_icon_home;
      ImageView dRulesTipIconHome = ViewBindings.findChildViewById(rootView, id);
      if (dRulesTipIconHome == null) {
        break missingId;
      }

      id = R.id.d_rules_tip_icon_search;
      ImageView dRulesTipIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (dRulesTipIconSearch == null) {
        break missingId;
      }

      id = R.id.d_rules_tip_text_home;
      TextView dRulesTipTextHome = ViewBindings.findChildViewById(rootView, id);
      if (dRulesTipTextHome == null) {
        break missingId;
      }

      id = R.id.d_rules_tip_text_search;
      TextView dRulesTipTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (dRulesTipTextSearch == null) {
        break missingId;
      }

      id = R.id.d_rules_title;
      TextView dRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (dRulesTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast runs last, so a root that is
      // not a ConstraintLayout fails here with ClassCastException instead of the missing-view
      // error.
      return new DialogBenefitRulesBinding((ConstraintLayout) rootView, dRulesBody, dRulesClose,
          dRulesContent, dRulesTipIconArrow, dRulesTipIconHome, dRulesTipIconSearch,
          dRulesTipTextHome, dRulesTipTextSearch, dRulesTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; it can
    // itself throw Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
