/*
 * Frame layout that sets one side of its measured size from the other, using a width-to-height
 * ratio read from XML attributes or setters. A non-positive ratio or a negative mode leaves
 * measuring to FrameLayout. Mode 0 derives height from width, mode 1 derives width from height,
 * and any other mode throws during measure.
 */
package com.lorvoza.lang.movie.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.lang.movie.R;

public class RatioFrameLayout extends FrameLayout {
	public float ratio;

	public int ratioMode;

	public RatioFrameLayout(@NonNull Context context) {
		super(context);
	}

	public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.RatioFrameLayout,
				defStyleAttr,
				0);
		try {
			ratioMode = ta.getInt(R.styleable.RatioFrameLayout_ratioMode, 0);
			ratio = ta.getFloat(R.styleable.RatioFrameLayout_ratio, 0);
		} finally {
			ta.recycle();
		}
	}

	public float getRatio() {
		return ratio;
	}

	public int getRatioMode() {
		return ratioMode;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (ratio <= 0 || ratioMode < 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else if (ratioMode == 0) {
			// 宽度确定, 高度根据比例等比放大缩小
			int measuredSize = MeasureSpec.getSize(widthMeasureSpec);
			// Width 360 with ratio 1.5 gives an exact height of 240, and the cast truncates any
			// fraction.
			int h = (int) (measuredSize / ratio);
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
		} else if (ratioMode == 1) {
			// 高度确定, 宽度根据比例等比放大缩小
			int measuredSize = MeasureSpec.getSize(heightMeasureSpec);
			// Height 200 with ratio 1.5 gives an exact width of 300.
			int w = (int) (measuredSize * ratio);
			super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), heightMeasureSpec);
		} else {
			throw new IllegalArgumentException("unsupported ratio mode! " + ratioMode);
		}
	}

	public void setRatio(float ratio) {
		if (this.ratio != ratio) {
			this.ratio = ratio;
			// Only a real change triggers a new layout pass, so setting an equal value costs
			// nothing.
			requestLayout();
		}
	}

	public void setRatioMode(int ratioMode) {
		if (this.ratioMode != ratioMode) {
			this.ratioMode = ratioMode;
			requestLayout();
		}
	}
}
