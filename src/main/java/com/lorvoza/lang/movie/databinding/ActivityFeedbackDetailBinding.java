/*
 * Binds the feedback detail layout, whose root is a LinearLayout, to twenty-six typed fields. The
 * tree is inflated from R.layout.activity_feedback_detail and then passed to bind. bind searches
 * the root's children for each id in a fixed order and builds the binding only when every one is
 * found. A single missing view makes bind throw a NullPointerException carrying the resource name
 * of the first missing id, so holders of a binding can use any field without null checks. All
 * fields are final and belong to the one inflated tree.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * bind casts to LinearLayout only after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  /**
   * bottomIv1 to bottomIv4 are four separate ImageViews, each looked up by its own id. Nothing
   * here groups or indexes them, so callers reach each one by field name.
   */
  @NonNull
  public final ImageView bottomIv1;

  @NonNull
  public final ImageView bottomIv2;

  @NonNull
  public final ImageView bottomIv3;

  @NonNull
  public final ImageView bottomIv4;

  @NonNull
  public final LinearLayout btnCancel;

  /**
   * The two commit views differ in type: btnCommit is a TextView and btnCommit2 a Button, each
   * found under its own id.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final Button btnCommit2;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout feedLinear;

  @NonNull
  public final TextView itemContent1;

  @NonNull
  public final TextView itemContent2;

  @NonNull
  public final TextView itemDate1;

  @NonNull
  public final TextView itemDate2;

  /**
   * Typed LinearLayout, the same type bind infers for the lookup of item_iv1, as is itemIv2 for
   * item_iv2.
   */
  @NonNull
  public final LinearLayout itemIv1;

  @NonNull
  public final LinearLayout itemIv2;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final ImageView ivBackLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView topIv1;

  @NonNull
  public final ImageView topIv2;

  @NonNull
  public final ImageView topIv3;

  @NonNull
  public final ImageView topIv4;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Private. bind is the only caller and passes the views in the same order as these parameters.
   */
  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText address, @NonNull ImageView bottomIv1, @NonNull ImageView bottomIv2,
      @NonNull ImageView bottomIv3, @NonNull ImageView bottomIv4, @NonNull LinearLayout btnCancel,
      @NonNull TextView btnCommit, @NonNull Button btnCommit2, @NonNull ConstraintLayout cl2,
      @NonNull EditText content, @NonNull LinearLayout feedLinear, @NonNull TextView itemContent1,
      @NonNull TextView itemContent2, @NonNull TextView itemDate1, @NonNull TextView itemDate2,
      @NonNull LinearLayout itemIv1, @NonNull LinearLayout itemIv2, @NonNull TextView iv3,
      @NonNull ImageView ivBackLeft, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleBar, @NonNull ImageView topIv1, @NonNull ImageView topIv2,
      @NonNull ImageView topIv3, @NonNull ImageView topIv4, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.address = address;
    this.bottomIv1 = bottomIv1;
    this.bottomIv2 = bottomIv2;
    this.bottomIv3 = bottomIv3;
    this.bottomIv4 = bottomIv4;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.btnCommit2 = btnCommit2;
    this.cl2 = cl2;
    this.content = content;
    this.feedLinear = feedLinear;
    this.itemContent1 = itemContent1;
    this.itemContent2 = itemContent2;
    this.itemDate1 = itemDate1;
    this.itemDate2 = itemDate2;
    this.itemIv1 = itemIv1;
    this.itemIv2 = itemIv2;
    this.iv3 = iv3;
    this.ivBackLeft = ivBackLeft;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.topIv1 = topIv1;
    this.topIv2 = topIv2;
    this.topIv3 = topIv3;
    this.topIv4 = topIv4;
    this.tvTitleTop = tvTitleTop;
  }

  /**
   * Returns the root given to bind, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. With true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children include all twenty-six ids and whose root is a LinearLayout.
   * The cast comes last, so a wrong root type only surfaces, as a ClassCastException, once every
   * id was found.
   */
  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // All twenty-six lookups must succeed to reach the return at the end of the block. The first
    // null leaves through break with id set. For example, a tree missing only top_iv2 passes
    // twenty-two lookups and reports R.id.top_iv2.
    missingId: {
      // The same id constants, such as address, content, btn_commit and iv_back_left, are also
      // looked up in the feedback layout binding. Each binding searches only its own root, so the
      // shared names do not clash.
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_iv1;
      ImageView bottomIv1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv1 == null) {
        break missingId;
      }

      id = R.id.bottom_iv2;
      ImageView bottomIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv2 == null) {
        break missingId;
      }

      id = R.id.bottom_iv3;
      ImageView bottomIv3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv3 == null) {
        break missingId;
      }

      id = R.id.bottom_iv4;
      ImageView bottomIv4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv4 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_commit2;
      Button btnCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit2 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedLinear;
      LinearLayout feedLinear = ViewBindings.findChildViewById(rootView, id);
      if (feedLinear == null) {
        break missingId;
      }

      id = R.id.item_content1;
      TextView itemContent1 = ViewBindings.findChildViewById(rootView, id);
      if (itemContent1 == null) {
        break missingId;
      }

      id = R.id.item_content2;
      TextView itemContent2 = ViewBindings.findChildViewById(rootView, id);
      if (itemContent2 == null) {
        break missingId;
      }

      id = R.id.item_date1;
      TextView itemDate1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDate1 == null) {
        break missingId;
      }

      id = R.id.item_date2;
      TextView itemDate2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDate2 == null) {
        break missingId;
      }

      id = R.id.item_iv1;
      LinearLayout itemIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIv1 == null) {
        break missingId;
      }

      id = R.id.item_iv2;
      LinearLayout itemIv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemIv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_back_left;
      ImageView ivBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_iv1;
      ImageView topIv1 = ViewBindings.findChildViewById(rootView, id);
      if (topIv1 == null) {
        break missingId;
      }

      id = R.id.top_iv2;
      ImageView topIv2 = ViewBindings.findChildViewById(rootView, id);
      if (topIv2 == null) {
        break missingId;
      }

      id = R.id.top_iv3;
      ImageView topIv3 = ViewBindings.findChildViewById(rootView, id);
      if (topIv3 == null) {
        break missingId;
      }

      id = R.id.top_iv4;
      ImageView topIv4 = ViewBindings.findChildViewById(rootView, id);
      if (topIv4 == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // Arguments must follow the parameter order. Many share a type, such as the eight ImageViews
      // and seven TextViews, so a swap would compile yet bind the wrong view.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, address, bottomIv1,
          bottomIv2, bottomIv3, bottomIv4, btnCancel, btnCommit, btnCommit2, cl2, content,
          feedLinear, itemContent1, itemContent2, itemDate1, itemDate2, itemIv1, itemIv2, iv3,
          ivBackLeft, recyclerView, titleBar, topIv1, topIv2, topIv3, topIv4, tvTitleTop);
    }
    // Converts the failing id to its resource name, so the error points at the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; any later missing ids go unmentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
