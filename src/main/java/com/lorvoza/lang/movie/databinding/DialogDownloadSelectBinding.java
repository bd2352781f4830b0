/*
 * Gives typed access to the views of the dialog_download_select layout. inflate builds the tree,
 * and bind resolves twelve children by id and takes the root itself as downloadSelectBack. The
 * private constructor stores all fourteen references, so the root appears twice: as rootView and
 * as downloadSelectBack. A missing child stops bind with a NullPointerException naming that id.
 * Once a binding is built, every field is final and non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.obvavex.view.ss.SuperConstraintLayout;
import com.obvavex.view.ss.SuperLinearLayout;
import com.obvavex.view.ss.SuperTextView;

public final class DialogDownloadSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared field types must match the view classes the layout uses under each id. A mismatch
   * makes bind throw ClassCastException at that lookup instead of reporting a missing view.
   */
  @NonNull
  public final SuperTextView downloadBtnCancel;

  @NonNull
  public final SuperTextView downloadBtnSelectAll;

  @NonNull
  public final SuperTextView downloadBtnStart;

  @NonNull
  public final SuperLinearLayout downloadBtnToManager;

  @NonNull
  public final SuperTextView downloadBtnToManagerCount;

  /**
   * Only the view itself is bound. No adapter or layout manager is set here, so the caller must
   * supply them before the list can lay out any items.
   */
  @NonNull
  public final RecyclerView downloadList;

  /**
   * The same object as rootView, not a separate child. This field and getRoot return one instance,
   * so a change through either affects the whole dialog tree.
   */
  @NonNull
  public final ConstraintLayout downloadSelectBack;

  @NonNull
  public final SuperConstraintLayout downloadSelectBody;

  @NonNull
  public final ImageView downloadSelectClose;

  @NonNull
  public final TextView downloadSelectTitle;

  @NonNull
  public final TextView downloadStorageSplit;

  @NonNull
  public final TextView downloadStorageTotal;

  @NonNull
  public final TextView downloadStorageUsed;

  /**
   * Arguments are matched by position, and several share the types SuperTextView or TextView. A
   * reordering in bind's call would compile and bind the wrong views.
   */
  private DialogDownloadSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView downloadBtnCancel, @NonNull SuperTextView downloadBtnSelectAll,
      @NonNull SuperTextView downloadBtnStart, @NonNull SuperLinearLayout downloadBtnToManager,
      @NonNull SuperTextView downloadBtnToManagerCount, @NonNull RecyclerView downloadList,
      @NonNull ConstraintLayout downloadSelectBack,
      @NonNull SuperConstraintLayout downloadSelectBody, @NonNull ImageView downloadSelectClose,
      @NonNull TextView downloadSelectTitle, @NonNull TextView downloadStorageSplit,
      @NonNull TextView downloadStorageTotal, @NonNull TextView downloadStorageUsed) {
    this.rootView = rootView;
    this.downloadBtnCancel = downloadBtnCancel;
    this.downloadBtnSelectAll = downloadBtnSelectAll;
    this.downloadBtnStart = downloadBtnStart;
    this.downloadBtnToManager = downloadBtnToManager;
    this.downloadBtnToManagerCount = downloadBtnToManagerCount;
    this.downloadList = downloadList;
    this.downloadSelectBack = downloadSelectBack;
    this.downloadSelectBody = downloadSelectBody;
    this.downloadSelectClose = downloadSelectClose;
    this.downloadSelectTitle = downloadSelectTitle;
    this.downloadStorageSplit = downloadStorageSplit;
    this.downloadStorageTotal = downloadStorageTotal;
    this.downloadStorageUsed = downloadStorageUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root, which bind casts to
    // ConstraintLayout. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_download_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadSelectBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a ViewGroup makes findChildViewById return null here, so the error
      // names download_btn_cancel rather than reporting a cast failure.
      id = R.id.download_btn_cancel;
      SuperTextView downloadBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnCancel == null) {
        break missingId;
      }

      id = R.id.download_btn_select_all;
      SuperTextView downloadBtnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnSelectAll == null) {
        break missingId;
      }

      id = R.id.download_btn_start;
      SuperTextView downloadBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnStart == null) {
        break missingId;
      }

      id = R.id.download_btn_to_manager;
      SuperLinearLayout downloadBtnToManager = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnToManager == null) {
        break missingId;
      }

      id = R.id.download_btn_to_manager_count;
      SuperTextView downloadBtnToManagerCount = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnToManagerCount == null) {
        break missingId;
      }

      // Six lookups run before the root cast. If the first five pass and this one fails, the
      // message names download_list even when the root's class is also wrong, because the break
      // comes before the cast.
      id = R.id.download_list;
      RecyclerView downloadList = ViewBindings.findChildViewById(rootView, id);
      if (downloadList == null) {
        break missingId;
      }

      // The root view itself is the "back" layout.
      ConstraintLayout downloadSelectBack = (ConstraintLayout) rootView;

      // By this point rootView has already been cast to ConstraintLayout for downloadSelectBack,
      // so a root of another class throws ClassCastException before the remaining lookups run.
      // findChildViewById searches only below the root, which is why the back layout is taken
      // directly rather than looked up by id.
      id = R.id.download_select_body;
      SuperConstraintLayout downloadSelectBody = ViewBindings.findChildViewById(rootView, id);
      if (downloadSelectBody == null) {
        break missingId;
      }

      id = R.id.download_select_close;
      ImageView downloadSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (downloadSelectClose == null) {
        break missingId;
      }

      id = R.id.download_select_title;
      TextView downloadSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadSelectTitle == null) {
        break missingId;
      }

      id = R.id.download_storage_split;
      TextView downloadStorageSplit = ViewBindings.findChildViewById(rootView, id);
      if (downloadStorageSplit == null) {
        break missingId;
      }

      id = R.id.download_storage_total;
      TextView downloadStorageTotal = ViewBindings.findChildViewById(rootView, id);
      if (downloadStorageTotal == null) {
        break missingId;
      }

      // Last of the twelve lookups. A binding is built only after it succeeds.
      id = R.id.download_storage_used;
      TextView downloadStorageUsed = ViewBindings.findChildViewById(rootView, id);
      if (downloadStorageUsed == null) {
        break missingId;
      }

      // rootView is cast again here. It has already passed the same cast for downloadSelectBack,
      // so this one cannot fail.
      return new DialogDownloadSelectBinding((ConstraintLayout) rootView, downloadBtnCancel,
          downloadBtnSelectAll, downloadBtnStart, downloadBtnToManager, downloadBtnToManagerCount,
          downloadList, downloadSelectBack, downloadSelectBody, downloadSelectClose,
          downloadSelectTitle, downloadStorageSplit, downloadStorageTotal, downloadStorageUsed);
    }
    // id still holds the failed lookup, for example R.id.download_select_close if that child is
    // absent. getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
