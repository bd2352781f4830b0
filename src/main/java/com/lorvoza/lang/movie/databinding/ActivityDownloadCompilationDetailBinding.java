/*
 * Gives typed, final access to the views of the activity_download_compilation_detail layout, so
 * callers need no findViewById calls of their own. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up every required id beneath the root in a fixed order and
 * reaches the private constructor only when all of them were found. Attachment to a parent is done
 * by hand after inflation, not by the inflater. getRoot returns the very view bind received, so
 * the root and the fields always describe one view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperTextView;

public final class ActivityDownloadCompilationDetailBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to ConstraintLayout only after every child lookup
   * succeeded; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every other public view field is resolved once in bind and never looked up again, so
   * views later removed or replaced in the hierarchy stay referenced here.
   */
  @NonNull
  public final SuperTextView downloadBtnDelete;

  @NonNull
  public final SuperConstraintLayout downloadBtnMore;

  @NonNull
  public final ImageView downloadBtnMoreIcon;

  @NonNull
  public final TextView downloadBtnMoreText;

  @NonNull
  public final SuperTextView downloadBtnSelectAll;

  @NonNull
  public final RecyclerView downloadCompilationList;

  @NonNull
  public final ImageView downloadCompilationsBack;

  @NonNull
  public final TextView downloadCompilationsCancel;

  @NonNull
  public final TextView downloadCompilationsEdit;

  @NonNull
  public final TextView downloadCompilationsTitle;

  /**
   * Named after the id download_edit_gorup used in bind; renaming that id in the layout removes
   * the R.id constant, and bind stops compiling until both match.
   */
  @NonNull
  public final Group downloadEditGorup;

  @NonNull
  public final Group downloadNormalGroup;

  @NonNull
  public final ImageView downloadStatusArrow;

  @NonNull
  public final ConstraintLayout downloadStatusContainer;

  @NonNull
  public final LottieAnimationView downloadStatusLoadingAnim;

  @NonNull
  public final TextView downloadStatusLoadingBtn;

  @NonNull
  public final TextView downloadStatusLoadingDesc;

  @NonNull
  public final TextView downloadStatusTitle;

  @NonNull
  public final TextView downloadStorageFree;

  @NonNull
  public final TextView downloadStorageSplit;

  @NonNull
  public final TextView downloadStorageUsed;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Argument order must match the call in bind. Many neighbouring parameters share a type, such as
   * the run of TextViews, so a swap still compiles but wires fields to the wrong views.
   */
  private ActivityDownloadCompilationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView downloadBtnDelete, @NonNull SuperConstraintLayout downloadBtnMore,
      @NonNull ImageView downloadBtnMoreIcon, @NonNull TextView downloadBtnMoreText,
      @NonNull SuperTextView downloadBtnSelectAll, @NonNull RecyclerView downloadCompilationList,
      @NonNull ImageView downloadCompilationsBack, @NonNull TextView downloadCompilationsCancel,
      @NonNull TextView downloadCompilationsEdit, @NonNull TextView downloadCompilationsTitle,
      @NonNull Group downloadEditGorup, @NonNull Group downloadNormalGroup,
      @NonNull ImageView downloadStatusArrow, @NonNull ConstraintLayout downloadStatusContainer,
      @NonNull LottieAnimationView downloadStatusLoadingAnim,
      @NonNull TextView downloadStatusLoadingBtn, @NonNull TextView downloadStatusLoadingDesc,
      @NonNull TextView downloadStatusTitle, @NonNull TextView downloadStorageFree,
      @NonNull TextView downloadStorageSplit, @NonNull TextView downloadStorageUsed,
      @NonNull FrameLayout emptyContainer) {
    this.rootView = rootView;
    this.downloadBtnDelete = downloadBtnDelete;
    this.downloadBtnMore = downloadBtnMore;
    this.downloadBtnMoreIcon = downloadBtnMoreIcon;
    this.downloadBtnMoreText = downloadBtnMoreText;
    this.downloadBtnSelectAll = downloadBtnSelectAll;
    this.downloadCompilationList = downloadCompilationList;
    this.downloadCompilationsBack = downloadCompilationsBack;
    this.downloadCompilationsCancel = downloadCompilationsCancel;
    this.downloadCompilationsEdit = downloadCompilationsEdit;
    this.downloadCompilationsTitle = downloadCompilationsTitle;
    this.downloadEditGorup = downloadEditGorup;
    this.downloadNormalGroup = downloadNormalGroup;
    this.downloadStatusArrow = downloadStatusArrow;
    this.downloadStatusContainer = downloadStatusContainer;
    this.downloadStatusLoadingAnim = downloadStatusLoadingAnim;
    this.downloadStatusLoadingBtn = downloadStatusLoadingBtn;
    this.downloadStatusLoadingDesc = downloadStatusLoadingDesc;
    this.downloadStatusTitle = downloadStatusTitle;
    this.downloadStorageFree = downloadStorageFree;
    this.downloadStorageSplit = downloadStorageSplit;
    this.downloadStorageUsed = downloadStorageUsed;
    this.emptyContainer = emptyContainer;
  }

  /**
   * Satisfies ViewBinding with the covariant ConstraintLayout type, so callers get the layout root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to generate layout params from, and the
   * root's layout_ attributes take effect only once some container adds the view; the result is
   * never attached.
   */
  @NonNull
  public static ActivityDownloadCompilationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadCompilationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent;
    // passing true would hand the parent to bind, whose lookups would then search the parent's
    // whole tree.
    View root = inflater.inflate(R.layout.activity_download_compilation_detail, parent, false);
    // Requires a non-null parent: attachToParent true with parent null throws NullPointerException
    // here, after the layout was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id, in the order below, for which findChildViewById returns
   * null. The root must be a ConstraintLayout and each view must match its declared type;
   * otherwise a ClassCastException is thrown instead.
   */
  @NonNull
  public static ActivityDownloadCompilationDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a break leaves the block, it still holds the id of the
    // view that was not found.
    int id;
    // Each break jumps past the return below, so the statements after this block run only when
    // some view is missing.
    missingId: {
      id = R.id.download_btn_delete;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and gives null at once when rootView is no ViewGroup. Such a root therefore fails
      // right here, and the message names download_btn_delete. When an id appears twice, the match
      // from the earliest child subtree is used.
      SuperTextView downloadBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnDelete == null) {
        break missingId;
      }

      id = R.id.download_btn_more;
      // Example: a layout with download_btn_delete but without download_btn_more leaves id at
      // R.id.download_btn_more and breaks here, and the later lookups never run.
      SuperConstraintLayout downloadBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnMore == null) {
        break missingId;
      }

      id = R.id.download_btn_more_icon;
      ImageView downloadBtnMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnMoreIcon == null) {
        break missingId;
      }

      id = R.id.download_btn_more_text;
      TextView downloadBtnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnMoreText == null) {
        break missingId;
      }

      id = R.id.download_btn_select_all;
      SuperTextView downloadBtnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnSelectAll == null) {
        break missingId;
      }

      id = R.id.download_compilation_list;
      RecyclerView downloadCompilationList = ViewBindings.findChildViewById(rootView, id);
      if (downloadCompilationList == null) {
        break missingId;
      }

      id = R.id.download_compilations_back;
      ImageView downloadCompilationsBack = ViewBindings.findChildViewById(rootView, id);
      if (downloadCompilationsBack == null) {
        break missingId;
      }

      id = R.id.download_compilations_cancel;
      TextView downloadCompilationsCancel = ViewBindings.findChildViewById(rootView, id);
      if (downloadCompilationsCancel == null) {
        break missingId;
      }

      id = R.id.download_compilations_edit;
      TextView downloadCompilationsEdit = ViewBindings.findChildViewById(rootView, id);
      if (downloadCompilationsEdit == null) {
        break missingId;
      }

      id = R.id.download_compilations_title;
      TextView downloadCompilationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadCompilationsTitle == null) {
        break missingId;
      }

      id = R.id.download_edit_gorup;
      Group downloadEditGorup = ViewBindings.findChildViewById(rootView, id);
      if (downloadEditGorup == null) {
        break missingId;
      }

      id = R.id.download_normal_group;
      Group downloadNormalGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadNormalGroup == null) {
        break missingId;
      }

      id = R.id.download_status_arrow;
      ImageView downloadStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusArrow == null) {
        break missingId;
      }

      id = R.id.download_status_container;
      ConstraintLayout downloadStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusContainer == null) {
        break missingId;
      }

      id = R.id.download_status_loading_anim;
      LottieAnimationView downloadStatusLoadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusLoadingAnim == null) {
        break missingId;
      }

      id = R.id.download_status_loading_btn;
      TextView downloadStatusLoadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusLoadingBtn == null) {
        break missingId;
      }

      id = R.id.download_status_loading_desc;
      TextView downloadStatusLoadingDesc = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusLoadingDesc == null) {
        break missingId;
      }

      id = R.id.download_status_title;
      TextView downloadStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusTitle == null) {
        break missingId;
      }

      id = R.id.download_storage_free;
      TextView downloadStorageFree = ViewBindings.findChildViewById(rootView, id);
      if (downloadStorageFree == null) {
        break missingId;
      }

      id = R.id.download_storage_split;
      TextView downloadStorageSplit = ViewBindings.findChildViewById(rootView, id);
      if (downloadStorageSplit == null) {
        break missingId;
      }

      id = R.id.download_storage_used;
      TextView downloadStorageUsed = ViewBindings.findChildViewById(rootView, id);
      if (downloadStorageUsed == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // The root cast comes only after all twenty-two lookups, so a root of another type that also
      // lacks an id reports the missing id rather than a cast failure.
      return new ActivityDownloadCompilationDetailBinding((ConstraintLayout) rootView,
          downloadBtnDelete, downloadBtnMore, downloadBtnMoreIcon, downloadBtnMoreText,
          downloadBtnSelectAll, downloadCompilationList, downloadCompilationsBack,
          downloadCompilationsCancel, downloadCompilationsEdit, downloadCompilationsTitle,
          downloadEditGorup, downloadNormalGroup, downloadStatusArrow, downloadStatusContainer,
          downloadStatusLoadingAnim, downloadStatusLoadingBtn, downloadStatusLoadingDesc,
          downloadStatusTitle, downloadStorageFree, downloadStorageSplit, downloadStorageUsed,
          emptyContainer);
    }
    // getResourceName renders the id as package:type/entry, so the download_btn_more case above
    // produces a message ending in :id/download_btn_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
