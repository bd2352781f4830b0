package com.lorvoza.lang.movie.widget.ss;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The drawing strategy that every RoundShadowDrawable uses for its rounded rectangle, shared by all
 * instances (SuperHelper installs one before it builds a shadow).
 */
public final class RoundShadowDrawableUtil {
    public static RoundRectHelper sRoundRectHelper;

    private RoundShadowDrawableUtil() {
    }

    public interface RoundRectHelper {
        void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }
}
