/*
 * Binds the views of the activity_download_compilations layout to typed, final fields. inflate
 * creates the layout without letting the inflater attach it, optionally adds it to a parent, and
 * hands the root to bind. bind resolves nineteen ids one after another and constructs the binding
 * only if none is absent. Since only bind can call the constructor, a binding never exists with a
 * view unset, and getRoot returns the same root bind checked.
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
import com.obvavex.view.ss.SuperTextView;

/**
 * All fields are final and set only by the private constructor, so a binding always refers to the
 * single tree passed to bind.
 */
public final class ActivityDownloadCompilationsBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind only after all nineteen child lookups
   * passed; reached from outside through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is a reference captured during bind; later changes to the hierarchy,
   * such as swapping a view out, are not reflected here.
   */
  @NonNull
  public final SuperTextView downloadBtnDelete;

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
   * The field keeps the spelling of the id download_edit_gorup; bind refers to
   * R.id.download_edit_gorup, so the layout id cannot change unless this code changes with it.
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
   * Parameters run in the same order as the call at the end of bind. Because long stretches share
   * a type, such as the TextViews, a reordering would compile and silently mismatch fields and
   * views.
   */
  private ActivityDownloadCompilationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView downloadBtnDelete, @NonNull SuperTextView downloadBtnSelectAll,
      @NonNull RecyclerView downloadCompilationList, @NonNull ImageView downloadCompilationsBack,
      @NonNull TextView downloadCompilationsCancel, @NonNull TextView downloadCompilationsEdit,
      @NonNull TextView downloadCompilationsTitle, @NonNull Group downloadEditGorup,
      @NonNull Group downloadNormalGroup, @NonNull ImageView downloadStatusArrow,
      @NonNull ConstraintLayout downloadStatusContainer,
      @NonNull LottieAnimationView downloadStatusLoadingAnim,
      @NonNull TextView downloadStatusLoadingBtn, @NonNull TextView downloadStatusLoadingDesc,
      @NonNull TextView downloadStatusTitle, @NonNull TextView downloadStorageFree,
      @NonNull TextView downloadStorageSplit, @NonNull TextView downloadStorageUsed,
      @NonNull FrameLayout emptyContainer) {
    this.rootView = rootView;
    this.downloadBtnDelete = downloadBtnDelete;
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
   * Returns the ConstraintLayout type rather than plain View, so callers need no cast to reach the
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; without a parent the inflater cannot
   * build layout params for the root, so its layout_ attributes wait until a container adds it.
   */
  @NonNull
  public static ActivityDownloadCompilationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadCompilationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the new layout root; with true it would return
    // the parent, and bind would then search the parent's tree instead.
    View root = inflater.inflate(R.layout.activity_download_compilations, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException once inflation is done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first id, in listed order, for which findChildViewById yields null.
   * A wrong view type or a root that is not a ConstraintLayout fails with ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityDownloadCompilationsBinding bind(@NonNull View rootView) {
    // Updated ahead of every lookup so the code after the labeled block can report exactly which
    // view was absent.
    int id;
    // A break from any check skips the successful return and lands on the error path below the
    // block.
    missingId: {
      id = R.id.download_btn_delete;
      // findChildViewById looks only among the children of rootView and their descendants, never
      // at rootView itself, and returns null for a root that is not a ViewGroup. Such a root makes
      // this first check fail with download_btn_delete in the message. For a repeated id, the
      // earliest matching child subtree wins.
      SuperTextView downloadBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnDelete == null) {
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
      // Example: a layout lacking download_edit_gorup passes the seven lookups before it, leaves
      // id at R.id.download_edit_gorup and breaks here, so the eleven after it never run.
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

      // The cast of rootView happens last, so a root of another type that is also missing an id
      // produces the NullPointerException for that id, not a ClassCastException.
      return new ActivityDownloadCompilationsBinding((ConstraintLayout) rootView, downloadBtnDelete,
          downloadBtnSelectAll, downloadCompilationList, downloadCompilationsBack,
          downloadCompilationsCancel, downloadCompilationsEdit, downloadCompilationsTitle,
          downloadEditGorup, downloadNormalGroup, downloadStatusArrow, downloadStatusContainer,
          downloadStatusLoadingAnim, downloadStatusLoadingBtn, downloadStatusLoadingDesc,
          downloadStatusTitle, downloadStorageFree, downloadStorageSplit, downloadStorageUsed,
          emptyContainer);
    }
    // getResourceName yields the package:type/entry form, so the download_edit_gorup example gives
    // a message ending in :id/download_edit_gorup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
