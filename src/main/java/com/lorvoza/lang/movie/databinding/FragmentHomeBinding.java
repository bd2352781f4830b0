/*
 * Holds typed references to the twelve child views of the fragment_home layout under a
 * ConstraintLayout root, among them a CardView, a FrameLayout, a BetterRecyclerView and a
 * ShapeImageView. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves every id in a fixed sequence, then either calls the private constructor with all of
 * them or throws an exception naming the first id it could not resolve. There are no setters, so a
 * holder stays tied to the tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeImageView;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.BetterRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image2;

  /**
   * Declared as a plain View, as is mask, so a view of any class under these ids is accepted.
   */
  @NonNull
  public final View ivBgView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeImageView ivHistoryImg;

  /**
   * Bound as ConstraintLayout, so the view under llWatchHistory must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llWatchHistory;

  @NonNull
  public final View mask;

  @NonNull
  public final BetterRecyclerView recyclerView;

  /**
   * Also a ConstraintLayout, not a TextView, so TextView methods are not available through this
   * field.
   */
  @NonNull
  public final ConstraintLayout tvPlay;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout container, @NonNull ImageView image2, @NonNull View ivBgView,
      @NonNull ImageView ivClose, @NonNull ShapeImageView ivHistoryImg,
      @NonNull ConstraintLayout llWatchHistory, @NonNull View mask,
      @NonNull BetterRecyclerView recyclerView, @NonNull ConstraintLayout tvPlay,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.image2 = image2;
    this.ivBgView = ivBgView;
    this.ivClose = ivClose;
    this.ivHistoryImg = ivHistoryImg;
    this.llWatchHistory = llWatchHistory;
    this.mask = mask;
    this.recyclerView = recyclerView;
    this.tvPlay = tvPlay;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout parameters are left to whoever adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself. The explicit
    // addView then attaches it when requested, and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if cardView, container and image2 resolve but ivBgView does not, id is
    // R.id.ivBgView at the break. The last eight lookups are skipped, and the exception names
    // ivBgView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ivBgView;
      View ivBgView = ViewBindings.findChildViewById(rootView, id);
      if (ivBgView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHistoryImg;
      ShapeImageView ivHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryImg == null) {
        break missingId;
      }

      id = R.id.llWatchHistory;
      ConstraintLayout llWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llWatchHistory == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Typed as BetterRecyclerView, so a view of any other class under this id throws
      // ClassCastException on assignment.
      BetterRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      ConstraintLayout tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all twelve views were found; the root cast needs a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cardView, container, image2,
          ivBgView, ivClose, ivHistoryImg, llWatchHistory, mask, recyclerView, tvPlay, tvSubTitle,
          tvTitle);
    }
    // The message uses the resource name rather than the number, so the missing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
