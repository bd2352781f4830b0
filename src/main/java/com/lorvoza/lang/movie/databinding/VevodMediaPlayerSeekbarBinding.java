/*
 * Inflates the seek-bar layout and holds typed references to its root ConstraintLayout and four
 * views found under it: a FrameLayout, two RcImageView instances and a SeekBar. Both inflate
 * overloads end in bind. bind is the only caller of the private constructor, so every instance
 * holds non-null views taken from one root. bind resolves the children in the order the fields are
 * declared and throws on the first id it cannot find.
 */
package com.lorvoza.lang.movie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.widget.RcImageView;

public final class VevodMediaPlayerSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBuffer;

  @NonNull
  public final RcImageView rcBuffer;

  @NonNull
  public final RcImageView rcBufferBg;

  @NonNull
  public final SeekBar seekBar;

  private VevodMediaPlayerSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBuffer, @NonNull RcImageView rcBuffer,
      @NonNull RcImageView rcBufferBg, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.flBuffer = flBuffer;
    this.rcBuffer = rcBuffer;
    this.rcBufferBg = rcBufferBg;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VevodMediaPlayerSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VevodMediaPlayerSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // always happens through the addView call below, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.vevod_media_player_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VevodMediaPlayerSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to one shared error path. Because id
    // always holds the last id tried, that id is the one reported.
    missingId: {
      id = R.id.flBuffer;
      FrameLayout flBuffer = ViewBindings.findChildViewById(rootView, id);
      if (flBuffer == null) {
        break missingId;
      }

      id = R.id.rcBuffer;
      RcImageView rcBuffer = ViewBindings.findChildViewById(rootView, id);
      if (rcBuffer == null) {
        break missingId;
      }

      id = R.id.rcBufferBg;
      RcImageView rcBufferBg = ViewBindings.findChildViewById(rootView, id);
      if (rcBufferBg == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-id error when the view passed
      // in is not a ConstraintLayout.
      return new VevodMediaPlayerSeekbarBinding((ConstraintLayout) rootView, flBuffer, rcBuffer,
          rcBufferBg, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
