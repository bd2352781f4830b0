/*
 * Wraps an inflated SeekBar and a buffer frame into one playback progress view. setDuration sets
 * the bar's scale in the same units as positions, and setCurrentPosition and setCachePercent map
 * playback and cache state onto that scale. Drag changes go to a PlayerSeekListener built on this
 * view, which can reach the public seekListener and dragging fields.
 */
package com.lorvoza.lang.movie.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import app.movie.listener.PlayerSeekListener;
import app.movie.listener.SeekListener;

import task.DelayedRunnable;

import com.lorvoza.lang.movie.R;

public class MediaSeekBar extends RelativeLayout {
	public final SeekBar seekBar;
	public final FrameLayout bufferLayout;
	public SeekListener seekListener;
	public boolean dragging;
	public long duration;

	public MediaSeekBar(Context context) {
		this(context, null);
	}

	public MediaSeekBar(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MediaSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		LayoutInflater.from(getContext()).inflate(R.layout.vevod_media_player_seekbar, this);
		seekBar = findViewById(R.id.seekBar);
		bufferLayout = findViewById(R.id.flBuffer);
		seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this, 0));
	}

	public final DelayedRunnable progressTask = new DelayedRunnable(this, 24);

	public long getDuration() {
		// Floors the reported length at 100, matching the minimum max that setDuration gives the
		// bar.
		return Math.max(duration, 100);
	}

	public void setCachePercent(int percent) {
		seekBar.setSecondaryProgress((int) (seekBar.getMax() / 100f * percent));
	}

	public void setCurrentPosition(long currentPosition) {
		if (!dragging) {
			// Takes the fraction of the raw duration and scales it to the bar max: duration 5000
			// and position 1250 give 0.25, so progress is 1250.
			float progress =  currentPosition / (float) duration;
			seekBar.setProgress((int) (progress * seekBar.getMax()));
		}
	}

	public void setDuration(long duration) {
		this.duration = duration;
		int v = (int) Math.max(duration, 100);
		seekBar.setMax(v);
	}

	public void setOnSeekListener(SeekListener listener) {
		seekListener = listener;
	}

	public void setSeekEnabled(boolean enabled) {
		seekBar.setEnabled(enabled);
	}
}
