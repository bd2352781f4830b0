/*
 * Draws a card background whose shadow is built from four corner pieces and four edge strips
 * around an inset rounded rectangle. A change of bounds or colour state only marks the geometry
 * dirty. The next draw then rebuilds the card rectangle, the corner path and both gradient shaders
 * from the current bounds, and it paints the shadow before the card, so the card covers the
 * shadow's inner edge. The card itself goes through the shared RoundRectHelper when one is
 * installed, otherwise through Canvas.drawRoundRect.
 */
package com.lorvoza.lang.movie.widget.ss;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle in the background colour with a soft shadow around it that fades from
 * shadowStartColor to shadowEndColor; the shadow takes its room inside the bounds, as CardView's
 * shadow does on old platforms. Sizes are in pixels.
 */
public class RoundShadowDrawable extends Drawable {
    /**
     * Fills the card with the background colour for the current state.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint cornerShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * A fill paint like the corner paint but with antialiasing turned off, used for the straight
     * edge strips.
     */
    private final Paint edgeShadowPaint;
    private final RectF cardBounds = new RectF();
    private final int shadowStartColor;
    private final int shadowEndColor;
    private final float cornerRadius;
    private final float shadowSize;
    /**
     * The inset on every side of the bounds. It is never less than shadowSize, because the
     * constructor keeps the larger of the two: shadowSize 8 with maxShadowSize 6 gives 8.
     */
    private final float maxShadowSize;
    private ColorStateList background;
    private Path cornerShadowPath;
    /**
     * Set until the first draw and again after each change of bounds or colour; draw rebuilds the
     * shapes only while it is set.
     */
    private boolean dirty = true;

    public RoundShadowDrawable(ColorStateList backgroundColor, int radius, int shadowStartColor,
            int shadowEndColor, int shadowSize, int maxShadowSize) {
        this.shadowStartColor = shadowStartColor;
        this.shadowEndColor = shadowEndColor;
        this.cornerRadius = radius;
        this.shadowSize = shadowSize;
        this.maxShadowSize = Math.max(shadowSize, maxShadowSize);
        setBackground(backgroundColor);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        edgeShadowPaint = new Paint(cornerShadowPaint);
        edgeShadowPaint.setAntiAlias(false);
    }

    private void setBackground(ColorStateList color) {
        // A null colour becomes a single transparent colour, so isStateful and the state lookups
        // never meet a null list.
        background = color == null ? ColorStateList.valueOf(0) : color;
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        dirty = true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int color = background.getColorForState(stateSet, background.getDefaultColor());
        // An unchanged colour returns false, so nothing is redrawn or rebuilt.
        if (paint.getColor() == color) {
            return false;
        }
        paint.setColor(color);
        dirty = true;
        invalidateSelf();
        return true;
    }

    @Override
    public boolean isStateful() {
        return background.isStateful() || super.isStateful();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // The whole shadow band on each side is reported as padding, so a view's content lands
        // inside the card.
        int inset = (int) Math.ceil(maxShadowSize);
        padding.set(inset, inset, inset, inset);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // The shapes depend on the bounds, so they are built here on demand, once per change
        // however often the bounds were set in between.
        if (dirty) {
            buildComponents(getBounds());
            dirty = false;
        }
        drawShadow(canvas);
        if (RoundShadowDrawableUtil.sRoundRectHelper != null) {
            RoundShadowDrawableUtil.sRoundRectHelper.drawRoundRect(canvas, cardBounds, cornerRadius, paint);
        } else {
            canvas.drawRoundRect(cardBounds, cornerRadius, cornerRadius, paint);
        }
    }

    private void buildComponents(Rect bounds) {
        // The card is the bounds shrunk by maxShadowSize on every side: bounds 0,0,200,100 with 10
        // give the card 10,10,190,90.
        cardBounds.set(bounds.left + maxShadowSize, bounds.top + maxShadowSize,
                bounds.right - maxShadowSize, bounds.bottom - maxShadowSize);
        // The radius at which the corner gradient reaches shadowEndColor: the corner radius plus
        // the shadow band.
        float outer = cornerRadius + shadowSize;
        // The corner piece is built around the origin as the top-left corner; drawShadow moves it
        // to each corner and turns it into place.
        RectF inner = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
        RectF outerBounds = new RectF(inner);
        outerBounds.inset(-shadowSize, -shadowSize);
        if (cornerShadowPath == null) {
            cornerShadowPath = new Path();
        } else {
            cornerShadowPath.reset();
        }
        // Even-odd filling keeps only the ring between the outer and inner arcs.
        cornerShadowPath.setFillType(Path.FillType.EVEN_ODD);
        // The path runs left from the inner arc to the outer one, around the outer quarter arc up
        // to the top, then back along the inner quarter arc, which closes a quarter ring.
        cornerShadowPath.moveTo(-cornerRadius, 0);
        cornerShadowPath.rLineTo(-shadowSize, 0);
        cornerShadowPath.arcTo(outerBounds, 180f, 90f, false);
        cornerShadowPath.arcTo(inner, 270f, -90f, false);
        cornerShadowPath.close();
        // With zero radius and zero shadow size the gradient would have no radius, so the corner
        // paint then keeps whatever shader it had before, or none.
        if (outer > 0f) {
            // The colour stays at shadowStartColor out to the card's corner radius and then fades
            // to shadowEndColor at the outer edge: radius 12 and shadow 4 put the fade between
            // 0.75 and 1 of the gradient's radius.
            float start = cornerRadius / outer;
            cornerShadowPaint.setShader(new RadialGradient(0, 0, outer,
                    new int[]{shadowStartColor, shadowStartColor, shadowEndColor},
                    new float[]{0f, start, 1f}, Shader.TileMode.CLAMP));
        }
        // The strip gradient runs from -cornerRadius + shadowSize to -cornerRadius - shadowSize.
        // Its midpoint, -cornerRadius, is the card's edge, and it fades to shadowEndColor at the
        // outer edge of the band, matching the corner ring.
        edgeShadowPaint.setShader(new LinearGradient(0, -cornerRadius + shadowSize, 0,
                -cornerRadius - shadowSize, new int[]{shadowStartColor, shadowStartColor, shadowEndColor},
                new float[]{0f, .5f, 1f}, Shader.TileMode.CLAMP));
    }

    /** The four corners, then the edge between each pair, each drawn turned into place. */
    private void drawShadow(Canvas canvas) {
        // In each corner's local frame the card edge lies at y = -cornerRadius, and the shadow
        // band extends from there out to this value.
        float edgeStart = -cornerRadius - shadowSize;
        float inset = cornerRadius;
        // A strip is drawn only where a side is longer than its two corners: a card 30 wide with
        // radius 16 gets no top or bottom strip.
        boolean drawHorizontal = cardBounds.width() - 2 * inset > 0;
        boolean drawVertical = cardBounds.height() - 2 * inset > 0;
        // Each row holds a corner centre, the turn that points the top-left piece at that corner,
        // and the length of the side whose strip starts there. 0 pairs top-left with the top edge,
        // 180 pairs bottom-right with the bottom, 270 pairs bottom-left with the left, and 90
        // pairs top-right with the right.
        float[][] corners = {
                {cardBounds.left + inset, cardBounds.top + inset, 0f, cardBounds.width()},
                {cardBounds.right - inset, cardBounds.bottom - inset, 180f, cardBounds.width()},
                {cardBounds.left + inset, cardBounds.bottom - inset, 270f, cardBounds.height()},
                {cardBounds.right - inset, cardBounds.top + inset, 90f, cardBounds.height()}};
        for (float[] corner : corners) {
            int saved = canvas.save();
            canvas.translate(corner[0], corner[1]);
            canvas.rotate(corner[2]);
            canvas.drawPath(cornerShadowPath, cornerShadowPaint);
            // Rows turned 0 or 180 run along the width, and the others run along the height.
            boolean edge = corner[2] == 0f || corner[2] == 180f ? drawHorizontal : drawVertical;
            if (edge) {
                // The strip runs from this corner's centre along the side for the side length
                // minus both radii, so it ends at the next corner's centre.
                canvas.drawRect(0, edgeStart, corner[3] - 2 * inset, -cornerRadius, edgeShadowPaint);
            }
            canvas.restoreToCount(saved);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // Alpha reaches all three paints, so the card and its shadow fade together.
        cornerShadowPaint.setAlpha(alpha);
        edgeShadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, since the shadow fades out and the corners leave parts
        // of the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
