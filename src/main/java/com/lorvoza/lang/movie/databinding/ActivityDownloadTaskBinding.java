/*
 * Holds typed references to the views of the download task layout, so callers need no findViewById
 * calls of their own. Either inflate overload builds the view tree from
 * R.layout.activity_download_task and hands its root to bind. bind looks up nineteen child views
 * by id in a fixed order and passes them, with the root, to the private constructor. Every
 * reference is final and set once, so a binding always reflects the tree it was built from, and
 * inflating again gives a new tree and a new binding. If any id is absent, bind throws instead of
 * returning a partial binding.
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

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperTextView;

public final class ActivityDownloadTaskBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts its argument to ConstraintLayout only
   * after all lookups succeed, so a root of another type fails with a ClassCastException at that
   * last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.download_btn_delete. Like every public field here it is non-null once bind
   * returns, because a missing view makes bind throw rather than leave the field empty.
   */
  @NonNull
  public final SuperTextView downloadBtnDelete;

  @NonNull
  public final TextView downloadBtnPasueAllText;

  @NonNull
  public final SuperConstraintLayout downloadBtnPauseAll;

  @NonNull
  public final ImageView downloadBtnPauseAllIcon;

  @NonNull
  public final SuperTextView downloadBtnSelectAll;

  @NonNull
  public final SuperConstraintLayout downloadBtnStartAll;

  @NonNull
  public final ImageView downloadBtnStartAllIcon;

  @NonNull
  public final TextView downloadBtnStartAllText;

  /**
   * The only RecyclerView in this binding. The binding stores it but sets no adapter or layout
   * manager, so the caller must supply both.
   */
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
   * Both Group fields are constraint helpers, yet they are looked up as ordinary children. They
   * take part in the same missing-id check as the visible widgets, so the layout must declare them
   * too.
   */
  @NonNull
  public final Group downloadEditGorup;

  @NonNull
  public final Group downloadNormalGroup;

  @NonNull
  public final TextView downloadStorageFree;

  @NonNull
  public final TextView downloadStorageSplit;

  @NonNull
  public final TextView downloadStorageUsed;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Private, so instances come only from bind, which has already checked each argument. The
   * parameter order must stay in step with the call at the end of bind.
   */
  private ActivityDownloadTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView downloadBtnDelete, @NonNull TextView downloadBtnPasueAllText,
      @NonNull SuperConstraintLayout downloadBtnPauseAll, @NonNull ImageView downloadBtnPauseAllIcon,
      @NonNull SuperTextView downloadBtnSelectAll,
      @NonNull SuperConstraintLayout downloadBtnStartAll, @NonNull ImageView downloadBtnStartAllIcon,
      @NonNull TextView downloadBtnStartAllText, @NonNull RecyclerView downloadCompilationList,
      @NonNull ImageView downloadCompilationsBack, @NonNull TextView downloadCompilationsCancel,
      @NonNull TextView downloadCompilationsEdit, @NonNull TextView downloadCompilationsTitle,
      @NonNull Group downloadEditGorup, @NonNull Group downloadNormalGroup,
      @NonNull TextView downloadStorageFree, @NonNull TextView downloadStorageSplit,
      @NonNull TextView downloadStorageUsed, @NonNull FrameLayout emptyContainer) {
    this.rootView = rootView;
    this.downloadBtnDelete = downloadBtnDelete;
    this.downloadBtnPasueAllText = downloadBtnPasueAllText;
    this.downloadBtnPauseAll = downloadBtnPauseAll;
    this.downloadBtnPauseAllIcon = downloadBtnPauseAllIcon;
    this.downloadBtnSelectAll = downloadBtnSelectAll;
    this.downloadBtnStartAll = downloadBtnStartAll;
    this.downloadBtnStartAllIcon = downloadBtnStartAllIcon;
    this.downloadBtnStartAllText = downloadBtnStartAllText;
    this.downloadCompilationList = downloadCompilationList;
    this.downloadCompilationsBack = downloadCompilationsBack;
    this.downloadCompilationsCancel = downloadCompilationsCancel;
    this.downloadCompilationsEdit = downloadCompilationsEdit;
    this.downloadCompilationsTitle = downloadCompilationsTitle;
    this.downloadEditGorup = downloadEditGorup;
    this.downloadNormalGroup = downloadNormalGroup;
    this.downloadStorageFree = downloadStorageFree;
    this.downloadStorageSplit = downloadStorageSplit;
    this.downloadStorageUsed = downloadStorageUsed;
    this.emptyContainer = emptyContainer;
  }

  /**
   * Satisfies ViewBinding. Returns the same root on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * attaches it.
   */
  @NonNull
  public static ActivityDownloadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityDownloadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // params, and the view is added by the explicit addView below. With true, the inflater would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_download_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as its root is a ConstraintLayout with every
   * required id among its children.
   */
  @NonNull
  public static ActivityDownloadTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The return at the end of this labeled block is reached only if all nineteen lookups succeed.
    // Any break skips it and falls to the error path, with id still holding the id of the failed
    // lookup.
    missingId: {
      // Each step assigns id before searching, so the value left in id names the view that failed.
      // For example, if download_btn_select_all is absent, four lookups succeed, id is set to its
      // id, the fifth returns null, and the break reports it.
      id = R.id.download_btn_delete;
      SuperTextView downloadBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnDelete == null) {
        break missingId;
      }

      id = R.id.download_btn_pasue_all_text;
      TextView downloadBtnPasueAllText = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnPasueAllText == null) {
        break missingId;
      }

      id = R.id.download_btn_pause_all;
      SuperConstraintLayout downloadBtnPauseAll = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnPauseAll == null) {
        break missingId;
      }

      id = R.id.download_btn_pause_all_icon;
      ImageView downloadBtnPauseAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnPauseAllIcon == null) {
        break missingId;
      }

      id = R.id.download_btn_select_all;
      SuperTextView downloadBtnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnSelectAll == null) {
        break missingId;
      }

      id = R.id.download_btn_start_all;
      SuperConstraintLayout downloadBtnStartAll = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnStartAll == null) {
        break missingId;
      }

      id = R.id.download_btn_start_all_icon;
      ImageView downloadBtnStartAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnStartAllIcon == null) {
        break missingId;
      }

      id = R.id.download_btn_start_all_text;
      TextView downloadBtnStartAllText = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnStartAllText == null) {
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

      // Last lookup. Once it passes, every local is non-null and the binding can be built.
      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // Arguments follow the field order. Several share a type, such as the two
      // SuperConstraintLayout and many TextView arguments, so swapping two of them would still
      // compile but bind the wrong view to a field.
      return new ActivityDownloadTaskBinding((ConstraintLayout) rootView, downloadBtnDelete,
          downloadBtnPasueAllText, downloadBtnPauseAll, downloadBtnPauseAllIcon,
          downloadBtnSelectAll, downloadBtnStartAll, downloadBtnStartAllIcon, downloadBtnStartAllText,
          downloadCompilationList, downloadCompilationsBack, downloadCompilationsCancel,
          downloadCompilationsEdit, downloadCompilationsTitle, downloadEditGorup, downloadNormalGroup,
          downloadStorageFree, downloadStorageSplit, downloadStorageUsed, emptyContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later ids are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
