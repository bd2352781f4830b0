/*
 * Binds the views of the activity_compilation_detail layout to typed final fields, so callers
 * reach them without doing their own id lookups. A caller gets an instance from one of the two
 * inflate methods, which build the view tree and pass its root to bind, or calls bind directly on
 * a tree that already exists. bind resolves each required child by its R.id value. It stops at the
 * first one it cannot find and throws, so a returned binding has every field set. The root is kept
 * private and exposed through getRoot, while the child views are public.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.ExpandableTextView;
import com.lorvoza.lang.movie.widget.RcImageView;
import com.obvavex.view.ss.SuperTextView;
import com.obvavex.view.ss.SuperView;

/**
 * Every field is final and is assigned once in the private constructor. The only caller of that
 * constructor is bind, so any instance has had each of its views checked for existence first.
 */
public final class ActivityCompilationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the incoming view to
   * ConstraintLayout, so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compilationDetailBack;

  @NonNull
  public final View compilationDetailBackground;

  /**
   * Not a separate child view. bind fills this with the root itself, so this field and getRoot
   * return the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout compilationDetailBody;

  @NonNull
  public final TextView compilationDetailCalendarContent;

  @NonNull
  public final ImageView compilationDetailCalendarIcon;

  @NonNull
  public final TextView compilationDetailCalendarTitle;

  /**
   * Typed as RcImageView. Because bind assigns the lookup result to a local of this type, a view
   * of another class under this id throws ClassCastException there.
   */
  @NonNull
  public final RcImageView compilationDetailCover;

  /**
   * Group is the ConstraintLayout helper that applies visibility and elevation to the views it
   * references. Nothing in this class sets which views this or the other Group fields reference.
   */
  @NonNull
  public final Group compilationDetailGroupNormal;

  @NonNull
  public final Group compilationDetailGroupReserve;

  @NonNull
  public final SuperView compilationDetailListBtn;

  @NonNull
  public final Group compilationDetailListBtnGroup;

  @NonNull
  public final ImageView compilationDetailListBtnIcon;

  @NonNull
  public final SuperTextView compilationDetailListBtnText;

  @NonNull
  public final ExpandableTextView compilationDetailOverviewContent;

  @NonNull
  public final TextView compilationDetailOverviewTitle;

  @NonNull
  public final Group compilationDetailRecommendGroup;

  @NonNull
  public final RecyclerView compilationDetailRecommendList;

  @NonNull
  public final TextView compilationDetailRecommendTitle;

  @NonNull
  public final SuperView compilationDetailReserveBtn;

  @NonNull
  public final Group compilationDetailReserveBtnGroup;

  @NonNull
  public final ImageView compilationDetailReserveBtnIcon;

  @NonNull
  public final SuperTextView compilationDetailReserveBtnText;

  @NonNull
  public final ScrollView compilationDetailScroll;

  @NonNull
  public final RecyclerView compilationDetailSeriesContent;

  @NonNull
  public final Group compilationDetailSeriesGroup;

  @NonNull
  public final RecyclerView compilationDetailSeriesTab;

  @NonNull
  public final TextView compilationDetailSeriesTitle;

  @NonNull
  public final TextView compilationDetailSeriesTotal;

  @NonNull
  public final SuperTextView compilationDetailTag1;

  @NonNull
  public final SuperTextView compilationDetailTag2;

  @NonNull
  public final TextView compilationDetailTitle;

  @NonNull
  public final TextView compilationDetailTitleTop;

  @NonNull
  public final TextView compilationDetailViews;

  @NonNull
  public final SuperView compilationDetailWatchBtn;

  @NonNull
  public final Group compilationDetailWatchBtnGroup;

  @NonNull
  public final ImageView compilationDetailWatchBtnIcon;

  /**
   * Typed as plain TextView, while the list and reserve button texts are SuperTextView. bind casts
   * to whichever type is declared here.
   */
  @NonNull
  public final TextView compilationDetailWatchBtnText;

  /**
   * Only bind calls this, after confirming that each child exists. Arguments follow the field
   * order. Swapping two arguments of the same type, such as two TextViews, would still compile but
   * would point fields at the wrong views.
   */
  private ActivityCompilationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView compilationDetailBack, @NonNull View compilationDetailBackground,
      @NonNull ConstraintLayout compilationDetailBody,
      @NonNull TextView compilationDetailCalendarContent,
      @NonNull ImageView compilationDetailCalendarIcon,
      @NonNull TextView compilationDetailCalendarTitle,
      @NonNull RcImageView compilationDetailCover, @NonNull Group compilationDetailGroupNormal,
      @NonNull Group compilationDetailGroupReserve, @NonNull SuperView compilationDetailListBtn,
      @NonNull Group compilationDetailListBtnGroup, @NonNull ImageView compilationDetailListBtnIcon,
      @NonNull SuperTextView compilationDetailListBtnText,
      @NonNull ExpandableTextView compilationDetailOverviewContent,
      @NonNull TextView compilationDetailOverviewTitle,
      @NonNull Group compilationDetailRecommendGroup,
      @NonNull RecyclerView compilationDetailRecommendList,
      @NonNull TextView compilationDetailRecommendTitle,
      @NonNull SuperView compilationDetailReserveBtn,
      @NonNull Group compilationDetailReserveBtnGroup,
      @NonNull ImageView compilationDetailReserveBtnIcon,
      @NonNull SuperTextView compilationDetailReserveBtnText,
      @NonNull ScrollView compilationDetailScroll,
      @NonNull RecyclerView compilationDetailSeriesContent,
      @NonNull Group compilationDetailSeriesGroup, @NonNull RecyclerView compilationDetailSeriesTab,
      @NonNull TextView compilationDetailSeriesTitle,
      @NonNull TextView compilationDetailSeriesTotal, @NonNull SuperTextView compilationDetailTag1,
      @NonNull SuperTextView compilationDetailTag2, @NonNull TextView compilationDetailTitle,
      @NonNull TextView compilationDetailTitleTop, @NonNull TextView compilationDetailViews,
      @NonNull SuperView compilationDetailWatchBtn, @NonNull Group compilationDetailWatchBtnGroup,
      @NonNull ImageView compilationDetailWatchBtnIcon,
      @NonNull TextView compilationDetailWatchBtnText) {
    this.rootView = rootView;
    this.compilationDetailBack = compilationDetailBack;
    this.compilationDetailBackground = compilationDetailBackground;
    this.compilationDetailBody = compilationDetailBody;
    this.compilationDetailCalendarContent = compilationDetailCalendarContent;
    this.compilationDetailCalendarIcon = compilationDetailCalendarIcon;
    this.compilationDetailCalendarTitle = compilationDetailCalendarTitle;
    this.compilationDetailCover = compilationDetailCover;
    this.compilationDetailGroupNormal = compilationDetailGroupNormal;
    this.compilationDetailGroupReserve = compilationDetailGroupReserve;
    this.compilationDetailListBtn = compilationDetailListBtn;
    this.compilationDetailListBtnGroup = compilationDetailListBtnGroup;
    this.compilationDetailListBtnIcon = compilationDetailListBtnIcon;
    this.compilationDetailListBtnText = compilationDetailListBtnText;
    this.compilationDetailOverviewContent = compilationDetailOverviewContent;
    this.compilationDetailOverviewTitle = compilationDetailOverviewTitle;
    this.compilationDetailRecommendGroup = compilationDetailRecommendGroup;
    this.compilationDetailRecommendList = compilationDetailRecommendList;
    this.compilationDetailRecommendTitle = compilationDetailRecommendTitle;
    this.compilationDetailReserveBtn = compilationDetailReserveBtn;
    this.compilationDetailReserveBtnGroup = compilationDetailReserveBtnGroup;
    this.compilationDetailReserveBtnIcon = compilationDetailReserveBtnIcon;
    this.compilationDetailReserveBtnText = compilationDetailReserveBtnText;
    this.compilationDetailScroll = compilationDetailScroll;
    this.compilationDetailSeriesContent = compilationDetailSeriesContent;
    this.compilationDetailSeriesGroup = compilationDetailSeriesGroup;
    this.compilationDetailSeriesTab = compilationDetailSeriesTab;
    this.compilationDetailSeriesTitle = compilationDetailSeriesTitle;
    this.compilationDetailSeriesTotal = compilationDetailSeriesTotal;
    this.compilationDetailTag1 = compilationDetailTag1;
    this.compilationDetailTag2 = compilationDetailTag2;
    this.compilationDetailTitle = compilationDetailTitle;
    this.compilationDetailTitleTop = compilationDetailTitleTop;
    this.compilationDetailViews = compilationDetailViews;
    this.compilationDetailWatchBtn = compilationDetailWatchBtn;
    this.compilationDetailWatchBtnGroup = compilationDetailWatchBtnGroup;
    this.compilationDetailWatchBtnIcon = compilationDetailWatchBtnIcon;
    this.compilationDetailWatchBtnText = compilationDetailWatchBtnText;
  }

  /**
   * Returns the root with the narrow ConstraintLayout type, which the ViewBinding interface allows
   * through a covariant return. This is the view a caller would hand to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so the layout root's own layout_ attributes are not applied, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityCompilationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent by hand only when asked.
   * Inflating with attachToRoot true would make LayoutInflater return the parent, but this way the
   * returned view is always the layout root. Passing parent still gives the root LayoutParams of
   * that parent's type.
   */
  @NonNull
  public static ActivityCompilationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_compilation_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so @Nullable
    // on parent only holds when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is missing, the root has already been added to parent by
    // the time the exception is thrown.
    return bind(root);
  }

  /**
   * Checks children in a fixed order and reports only the first missing one. For example, if both
   * the cover and tag2 views were absent, the message names compilation_detail_cover, because its
   * check comes earlier and the later lookups never run.
   */
  @NonNull
  public static ActivityCompilationDetailBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // Each failed check breaks out of this labeled block straight to the error code that follows
    // it, skipping the constructor call. The return inside the block is the only exit on success.
    missingId: {
      id = R.id.compilation_detail_back;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. That is why the body entry below is taken by a cast instead of a lookup.
      ImageView compilationDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailBack == null) {
        break missingId;
      }

      id = R.id.compilation_detail_background;
      // Declared as plain View, so any view class under this id passes.
      View compilationDetailBackground = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailBackground == null) {
        break missingId;
      }

      // No lookup for the body, because the root serves as it. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining children are
      // checked.
      ConstraintLayout compilationDetailBody = (ConstraintLayout) rootView;

      id = R.id.compilation_detail_calendar_content;
      TextView compilationDetailCalendarContent = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailCalendarContent == null) {
        break missingId;
      }

      id = R.id.compilation_detail_calendar_icon;
      ImageView compilationDetailCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailCalendarIcon == null) {
        break missingId;
      }

      id = R.id.compilation_detail_calendar_title;
      TextView compilationDetailCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailCalendarTitle == null) {
        break missingId;
      }

      id = R.id.compilation_detail_cover;
      RcImageView compilationDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailCover == null) {
        break missingId;
      }

      id = R.id.compilation_detail_group_normal;
      // A Group is itself a View child of ConstraintLayout, so it is found and null-checked like
      // the other children.
      Group compilationDetailGroupNormal = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailGroupNormal == null) {
        break missingId;
      }

      id = R.id.compilation_detail_group_reserve;
      Group compilationDetailGroupReserve = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailGroupReserve == null) {
        break missingId;
      }

      id = R.id.compilation_detail_list_btn;
      SuperView compilationDetailListBtn = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailListBtn == null) {
        break missingId;
      }

      id = R.id.compilation_detail_list_btn_group;
      Group compilationDetailListBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailListBtnGroup == null) {
        break missingId;
      }

      id = R.id.compilation_detail_list_btn_icon;
      ImageView compilationDetailListBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailListBtnIcon == null) {
        break missingId;
      }

      id = R.id.compilation_detail_list_btn_text;
      SuperTextView compilationDetailListBtnText = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailListBtnText == null) {
        break missingId;
      }

      id = R.id.compilation_detail_overview_content;
      ExpandableTextView compilationDetailOverviewContent = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailOverviewContent == null) {
        break missingId;
      }

      id = R.id.compilation_detail_overview_title;
      TextView compilationDetailOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailOverviewTitle == null) {
        break missingId;
      }

      id = R.id.compilation_detail_recommend_group;
      Group compilationDetailRecommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailRecommendGroup == null) {
        break missingId;
      }

      id = R.id.compilation_detail_recommend_list;
      RecyclerView compilationDetailRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailRecommendList == null) {
        break missingId;
      }

      id = R.id.compilation_detail_recommend_title;
      TextView compilationDetailRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailRecommendTitle == null) {
        break missingId;
      }

      id = R.id.compilation_detail_reserve_btn;
      SuperView compilationDetailReserveBtn = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailReserveBtn == null) {
        break missingId;
      }

      id = R.id.compilation_detail_reserve_btn_group;
      Group compilationDetailReserveBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailReserveBtnGroup == null) {
        break missingId;
      }

      id = R.id.compilation_detail_reserve_btn_icon;
      ImageView compilationDetailReserveBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailReserveBtnIcon == null) {
        break missingId;
      }

      id = R.id.compilation_detail_reserve_btn_text;
      SuperTextView compilationDetailReserveBtnText = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailReserveBtnText == null) {
        break missingId;
      }

      id = R.id.compilation_detail_scroll;
      ScrollView compilationDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailScroll == null) {
        break missingId;
      }

      id = R.id.compilation_detail_series_content;
      RecyclerView compilationDetailSeriesContent = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailSeriesContent == null) {
        break missingId;
      }

      id = R.id.compilation_detail_series_group;
      Group compilationDetailSeriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailSeriesGroup == null) {
        break missingId;
      }

      id = R.id.compilation_detail_series_tab;
      RecyclerView compilationDetailSeriesTab = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailSeriesTab == null) {
        break missingId;
      }

      id = R.id.compilation_detail_series_title;
      TextView compilationDetailSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailSeriesTitle == null) {
        break missingId;
      }

      id = R.id.compilation_detail_series_total;
      TextView compilationDetailSeriesTotal = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailSeriesTotal == null) {
        break missingId;
      }

      id = R.id.compilation_detail_tag1;
      SuperTextView compilationDetailTag1 = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailTag1 == null) {
        break missingId;
      }

      id = R.id.compilation_detail_tag2;
      SuperTextView compilationDetailTag2 = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailTag2 == null) {
        break missingId;
      }

      id = R.id.compilation_detail_title;
      TextView compilationDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailTitle == null) {
        break missingId;
      }

      id = R.id.compilation_detail_title_top;
      TextView compilationDetailTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailTitleTop == null) {
        break missingId;
      }

      id = R.id.compilation_detail_views;
      TextView compilationDetailViews = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailViews == null) {
        break missingId;
      }

      id = R.id.compilation_detail_watch_btn;
      SuperView compilationDetailWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailWatchBtn == null) {
        break missingId;
      }

      id = R.id.compilation_detail_watch_btn_group;
      Group compilationDetailWatchBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailWatchBtnGroup == null) {
        break missingId;
      }

      id = R.id.compilation_detail_watch_btn_icon;
      ImageView compilationDetailWatchBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailWatchBtnIcon == null) {
        break missingId;
      }

      id = R.id.compilation_detail_watch_btn_text;
      TextView compilationDetailWatchBtnText = ViewBindings.findChildViewById(rootView, id);
      if (compilationDetailWatchBtnText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root argument,
      // which is the same object already passed as compilationDetailBody.
      return new ActivityCompilationDetailBinding((ConstraintLayout) rootView,
          compilationDetailBack, compilationDetailBackground, compilationDetailBody,
          compilationDetailCalendarContent, compilationDetailCalendarIcon,
          compilationDetailCalendarTitle, compilationDetailCover, compilationDetailGroupNormal,
          compilationDetailGroupReserve, compilationDetailListBtn, compilationDetailListBtnGroup,
          compilationDetailListBtnIcon, compilationDetailListBtnText,
          compilationDetailOverviewContent, compilationDetailOverviewTitle,
          compilationDetailRecommendGroup, compilationDetailRecommendList,
          compilationDetailRecommendTitle, compilationDetailReserveBtn,
          compilationDetailReserveBtnGroup, compilationDetailReserveBtnIcon,
          compilationDetailReserveBtnText, compilationDetailScroll, compilationDetailSeriesContent,
          compilationDetailSeriesGroup, compilationDetailSeriesTab, compilationDetailSeriesTitle,
          compilationDetailSeriesTotal, compilationDetailTag1, compilationDetailTag2,
          compilationDetailTitle, compilationDetailTitleTop, compilationDetailViews,
          compilationDetailWatchBtn, compilationDetailWatchBtnGroup, compilationDetailWatchBtnIcon,
          compilationDetailWatchBtnText);
    }
    // getResourceName turns the int id into its full name in the package:type/entry form, such as
    // <package>:id/compilation_detail_tag1. This lets the message name the missing view instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a plain NullPointerException, not a binding-specific type, so a
    // caller that wants to catch it cannot tell it apart from other null errors by type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
