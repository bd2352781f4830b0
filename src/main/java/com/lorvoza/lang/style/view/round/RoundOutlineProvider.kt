package com.lorvoza.lang.style.view.round

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The view's outline as a rounded rectangle, from one radius or from the four corners of a
 * CornersHolder, so elevation shadows and outline clipping follow the rounded shape.
 */
class RoundOutlineProvider private constructor(
    private val cornerRadius: Float,
    private val cornersHolder: CornersHolder?
) : ViewOutlineProvider() {

    constructor(cornersHolder: CornersHolder) : this(0f, cornersHolder)

    constructor(cornerRadius: Float) : this(cornerRadius, null)

    override fun getOutline(view: View, outline: Outline) {
        val holder = cornersHolder
        if (holder == null) {
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            return
        }
        val path = Path()
        path.addRoundRectWithRoundCorners(RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()), holder)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outline.setPath(path)
        } else {
            @Suppress("DEPRECATION")
            outline.setConvexPath(path)
        }
    }
}
