/*
 * Binds the task_head_sign_view layout to typed references for 41 of its descendants plus the
 * root. Both inflate methods build the tree from that layout and pass it to bind. bind finds each
 * descendant by id and hands them, with the root, to the private constructor. Because bind throws
 * before construction if any lookup fails, every public field of an existing instance is non-null
 * and set once. Callers either inflate a fresh tree or call bind on a tree already inflated from
 * this layout, whose root must be a ConstraintLayout since bind casts it.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperTextView;
import com.obvavex.view.ss.SuperView;

/**
 * Holds one final reference per required view. Instances come only from bind, because the
 * constructor is private.
 */
public final class TaskHeadSignViewBinding implements ViewBinding {
  /**
   * This is the object passed to bind, not a descendant found by id. It is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn_commit is the first id bind checks. So when several views are missing and btn_commit is
   * one of them, the exception names btn_commit.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView checkinBack;

  /**
   * day1 to day7, image1 to image7, layout1 to layout7 and text1 to text7 are four numbered runs
   * of seven. bind checks each run in ascending order, so a missing day5 is reported ahead of a
   * missing day6, and any missing day view is reported ahead of a missing image view.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  @NonNull
  public final ImageView iconCoins;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView ivBg;

  /**
   * This descendant with id layout is a separate view from the private rootView, even though both
   * are typed ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final FrameLayout layout5;

  @NonNull
  public final FrameLayout layout6;

  @NonNull
  public final FrameLayout layout7;

  @NonNull
  public final ImageView ruler;

  /**
   * The text1 to text7 fields are typed SuperTextView, not TextView. The views at those ids must
   * therefore be SuperTextView instances, or bind fails on the cast.
   */
  @NonNull
  public final SuperTextView text1;

  @NonNull
  public final SuperTextView text2;

  @NonNull
  public final SuperTextView text3;

  @NonNull
  public final SuperTextView text4;

  @NonNull
  public final SuperTextView text5;

  @NonNull
  public final SuperTextView text6;

  @NonNull
  public final SuperTextView text7;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusTip;

  @NonNull
  public final TextView tvWatchAd;

  /**
   * Typed as plain View, so any kind of view at v_placeholder satisfies bind as long as it exists.
   */
  @NonNull
  public final View vPlaceholder;

  @NonNull
  public final SuperView vWatchAdBg;

  /**
   * watch_ad_group is the last id bind checks. It is reported missing only when every earlier
   * lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout watchAdGroup;

  /**
   * Only stores references and runs no null checks. Its one caller, bind, has already rejected
   * missing views before reaching it.
   */
  private TaskHeadSignViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull ImageView checkinBack, @NonNull TextView day1, @NonNull TextView day2,
      @NonNull TextView day3, @NonNull TextView day4, @NonNull TextView day5,
      @NonNull TextView day6, @NonNull TextView day7, @NonNull ImageView iconCoins,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull ImageView image7, @NonNull ImageView ivBg, @NonNull ConstraintLayout layout,
      @NonNull FrameLayout layout1, @NonNull FrameLayout layout2, @NonNull FrameLayout layout3,
      @NonNull FrameLayout layout4, @NonNull FrameLayout layout5, @NonNull FrameLayout layout6,
      @NonNull FrameLayout layout7, @NonNull ImageView ruler, @NonNull SuperTextView text1,
      @NonNull SuperTextView text2, @NonNull SuperTextView text3, @NonNull SuperTextView text4,
      @NonNull SuperTextView text5, @NonNull SuperTextView text6, @NonNull SuperTextView text7,
      @NonNull TextView textCoin, @NonNull TextView tvBonus, @NonNull TextView tvBonusTip,
      @NonNull TextView tvWatchAd, @NonNull View vPlaceholder, @NonNull SuperView vWatchAdBg,
      @NonNull ConstraintLayout watchAdGroup) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.checkinBack = checkinBack;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.iconCoins = iconCoins;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.ivBg = ivBg;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.ruler = ruler;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.textCoin = textCoin;
    this.tvBonus = tvBonus;
    this.tvBonusTip = tvBonusTip;
    this.tvWatchAd = tvWatchAd;
    this.vPlaceholder = vPlaceholder;
    this.vWatchAdBg = vWatchAdBg;
    this.watchAdGroup = watchAdGroup;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get that class's API on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container from
   * which to build LayoutParams for the root's layout attributes, and nothing is attached.
   */
  @NonNull
  public static TaskHeadSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHeadSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent serves only to build matching LayoutParams for
    // the root, and addView below does the attaching. The View returned is therefore the layout
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.task_head_sign_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout lacking a required id throws from
    // inflate too.
    return bind(root);
  }

  /**
   * Looks up each required descendant in the fixed order below. It builds the binding only when
   * all 41 are found; otherwise it throws NullPointerException naming the first id not found.
   */
  @NonNull
  public static TaskHeadSignViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // When every lookup succeeds, the return inside the block leaves the method. So the code after
    // the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that, when a break happens, it still holds the id
      // that just failed.
      id = R.id.btn_commit;
      // findChildViewById searches below rootView and returns a generic type that is cast on
      // assignment. So a view of the wrong class at btn_commit throws ClassCastException here
      // instead of being reported as missing. The same holds for every lookup below.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.checkin_back;
      ImageView checkinBack = ViewBindings.findChildViewById(rootView, id);
      if (checkinBack == null) {
        break missingId;
      }

      id = R.id.day1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      TextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      TextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.icon_coins;
      ImageView iconCoins = ViewBindings.findChildViewById(rootView, id);
      if (iconCoins == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      FrameLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      FrameLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      FrameLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.ruler;
      ImageView ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
        break missingId;
      }

      id = R.id.text1;
      SuperTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      SuperTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      SuperTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      SuperTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      SuperTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      SuperTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      SuperTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusTip;
      TextView tvBonusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTip == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad;
      TextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      id = R.id.v_watch_ad_bg;
      SuperView vWatchAdBg = ViewBindings.findChildViewById(rootView, id);
      if (vWatchAdBg == null) {
        break missingId;
      }

      id = R.id.watch_ad_group;
      ConstraintLayout watchAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (watchAdGroup == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout. A tree with a different
      // root passes every lookup and then throws ClassCastException here.
      return new TaskHeadSignViewBinding((ConstraintLayout) rootView, btnCommit, checkinBack, day1,
          day2, day3, day4, day5, day6, day7, iconCoins, image1, image2, image3, image4, image5,
          image6, image7, ivBg, layout, layout1, layout2, layout3, layout4, layout5, layout6,
          layout7, ruler, text1, text2, text3, text4, text5, text6, text7, textCoin, tvBonus,
          tvBonusTip, tvWatchAd, vPlaceholder, vWatchAdBg, watchAdGroup);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // ruler view gives a name ending in id/ruler.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this. A tree without a required view surfaces to callers of bind or
    // inflate as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
