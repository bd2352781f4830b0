/*
 * Binds the find-video layout. Its FrameLayout root holds a video view, watch-button views
 * including a Lottie animation, like, collect and share icons with counts, and name, content and
 * two tag texts. inflate builds the tree from R.layout.layout_find_video and hands it to bind.
 * bind looks up twenty-two children by id in a fixed order and stores them, with the root, in
 * final fields. The first child not found ends binding with an exception naming its id, so a
 * returned binding has every field set.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.player.VideoFindView;
import com.obvavex.view.ss.SuperLinearLayout;

public final class LayoutFindVideoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which keeps the FrameLayout type rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final ConstraintLayout contorlLayout;

  @NonNull
  public final ImageView findArrow;

  @NonNull
  public final SuperLinearLayout findWatchBtn;

  @NonNull
  public final SuperLinearLayout findWatchBtnAfter;

  @NonNull
  public final LottieAnimationView findWatchBtnAnim;

  @NonNull
  public final ImageView icCollect;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  /**
   * The same object as rootView. bind fills it by casting the root instead of by a lookup, so it
   * has no id check of its own.
   */
  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final VideoFindView videoView;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private LayoutFindVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView collectCount,
      @NonNull ConstraintLayout contorlLayout, @NonNull ImageView findArrow,
      @NonNull SuperLinearLayout findWatchBtn, @NonNull SuperLinearLayout findWatchBtnAfter,
      @NonNull LottieAnimationView findWatchBtnAnim, @NonNull ImageView icCollect,
      @NonNull ImageView icLike, @NonNull ImageView icShare, @NonNull TextView likeCount,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull FrameLayout ll, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llTag, @NonNull TextView shareCount, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull VideoFindView videoView) {
    this.rootView = rootView;
    this.collectCount = collectCount;
    this.contorlLayout = contorlLayout;
    this.findArrow = findArrow;
    this.findWatchBtn = findWatchBtn;
    this.findWatchBtnAfter = findWatchBtnAfter;
    this.findWatchBtnAnim = findWatchBtnAnim;
    this.icCollect = icCollect;
    this.icLike = icLike;
    this.icShare = icShare;
    this.likeCount = likeCount;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llTag = llTag;
    this.shareCount = shareCount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root stays detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match its type. Attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching for it, so breaking out of this block leaves id
    // naming the view that was not found. The order of steps sets which id is reported when
    // several are absent.
    missingId: {
      id = R.id.collectCount;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.contorlLayout;
      ConstraintLayout contorlLayout = ViewBindings.findChildViewById(rootView, id);
      if (contorlLayout == null) {
        break missingId;
      }

      id = R.id.find_arrow;
      ImageView findArrow = ViewBindings.findChildViewById(rootView, id);
      if (findArrow == null) {
        break missingId;
      }

      id = R.id.find_watch_btn;
      SuperLinearLayout findWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (findWatchBtn == null) {
        break missingId;
      }

      id = R.id.find_watch_btn_after;
      SuperLinearLayout findWatchBtnAfter = ViewBindings.findChildViewById(rootView, id);
      if (findWatchBtnAfter == null) {
        break missingId;
      }

      id = R.id.find_watch_btn_anim;
      LottieAnimationView findWatchBtnAnim = ViewBindings.findChildViewById(rootView, id);
      if (findWatchBtnAnim == null) {
        break missingId;
      }

      id = R.id.icCollect;
      ImageView icCollect = ViewBindings.findChildViewById(rootView, id);
      if (icCollect == null) {
        break missingId;
      }

      id = R.id.icLike;
      ImageView icLike = ViewBindings.findChildViewById(rootView, id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.icShare;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      // The root is cast here, after the fourteen lookups above have passed. A root that is not a
      // FrameLayout throws ClassCastException at this point, not the missing-view exception.
      FrameLayout ll = (FrameLayout) rootView;

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.shareCount;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // The last of the twenty-two lookups. Passing it is what allows the constructor call below.
      id = R.id.videoView;
      VideoFindView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as ll, so both fields refer to the same
      // view.
      return new LayoutFindVideoBinding((FrameLayout) rootView, collectCount, contorlLayout,
          findArrow, findWatchBtn, findWatchBtnAfter, findWatchBtnAnim, icCollect, icLike, icShare,
          likeCount, linear1, linear2, linear3, linear4, ll, llBottom, llTag, shareCount, tvContent,
          tvName, tvTag1, tvTag2, videoView);
    }
    // id still holds the constant set just before the failed lookup. For example, when icLike is
    // absent, getResourceName turns R.id.icLike into a full resource name ending in id/icLike for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
