/*
 * Groups the density, layout direction, canvas and packed Long size for drawing, with equality and
 * printing written out by hand.
 */
package app.drawing

import app.units.Density
import app.units.DownloadDialog
import app.graphics.DrawCanvas
import ui.geometry.Size
import com.facebook.appevents.m_2

class DrawParams(var density: Density, var layoutDirection: DownloadDialog, var canvas: DrawCanvas, var size: Long) {

    /**
     * layoutDirection is compared by identity and the others with equals, and hashCode folds the
     * same four fields with the usual 31 multiplier.
     */
    override fun equals(other: Any?): Boolean = this === other || other is DrawParams &&
            density == other.density &&
            layoutDirection === other.layoutDirection &&
            canvas == other.canvas &&
            size == other.size

    override
    fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override
    fun toString(): String = "DrawParams(" +
            "density=$density, " +
            "layoutDirection=$layoutDirection, " +
            "canvas=$canvas, " +
            "size=${if (size != Size.UNSPECIFIED) "Size(" + m_2.r(Size.getWidth(size)) + ", " + m_2.r(Size.getHeight(size)) + ")" else "Size.Unspecified"}" +
            ")"
}
