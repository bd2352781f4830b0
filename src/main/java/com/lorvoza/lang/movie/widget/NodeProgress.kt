/*
 * Shows progress as a NodeDrawable inside an ImageView, optionally overlaid by a centred TextView
 * holding the whole-number percentage. The constructor reads styled attributes, builds both
 * children and pushes the initial value. setProgress is the only place that writes the drawable's
 * percent and the label. setNodeProgress maps a value on the ascending nodeList scale onto evenly
 * spaced node positions, then calls setProgress.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvoza.lang.movie.R
import drawable.NodeDrawable

class NodeProgress : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Attributes missing from the layout fall back to these defaults, for example max 100, a
        // 20px stroke, black text and a -90 start angle.
        val array = context.obtainStyledAttributes(attrs, R.styleable.NodeProgress)

        val progress = array.getFloat(R.styleable.NodeProgress_node_progress, 0f)
        array.getFloat(R.styleable.NodeProgress_node_node_progress, 0f)
        val horizon = array.getBoolean(R.styleable.NodeProgress_node_horizon, false)

        max = array.getFloat(R.styleable.NodeProgress_node_max, 100f)
        val strokeWidth = array.getDimension(R.styleable.NodeProgress_node_strokeWidth, 20f)
        val margin = array.getDimension(R.styleable.NodeProgress_node_progress_margin_horizon, 0f)


        val showText = array.getBoolean(R.styleable.NodeProgress_node_showText, false)
        val text = array.getDimension(R.styleable.NodeProgress_node_textSize, 16f)
        val radius = array.getDimension(R.styleable.NodeProgress_node_progress_radius, 16f)
        val textColor = array.getColor(R.styleable.NodeProgress_node_textColor, Color.BLACK)
        val startAngle = array.getFloat(R.styleable.NodeProgress_node_startAngle, -90f)
        val trackColor = array.getColor(R.styleable.NodeProgress_node_trackColor, Color.LTGRAY)
        val color = array.getColor(R.styleable.NodeProgress_node_progress_color, Color.LTGRAY)
        val gradientId = array.getResourceId(R.styleable.NodeProgress_node_gradientColors, 0)
        val gradientColors = if (gradientId != 0) context.resources.getIntArray(gradientId) else null
        array.recycle()

        drawable = NodeDrawable(context).apply {
            this.strokeWidth = strokeWidth
            paint.strokeWidth = strokeWidth
            invalidateSelf()
            this.startAngle = startAngle
            this.trackColor = trackColor
            this.progressColor = color
            this.progressRadius = radius
            invalidateSelf()
            this.isHorizon = horizon
            this.gradientColors = gradientColors
        }

        val imageView = ImageView(context).apply {
            setImageDrawable(this@NodeProgress.drawable)
        }

        textView = TextView(context).apply {
            visibility = if (showText) View.VISIBLE else View.GONE
            gravity = Gravity.CENTER
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, text)
        }

        // Horizontal mode makes the image exactly as tall as the stroke and insets it by the
        // margin on both sides; otherwise it fills the layout.
        if (horizon) {
            val lp = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    strokeWidth.toInt()
            )
            // attach top and bottom to the parent (id 0), which centres the bar vertically
            lp.topToTop = 0
            lp.bottomToBottom = 0

            addView(imageView, lp.apply { marginStart = margin.toInt(); marginEnd = margin.toInt() })
        } else {
            addView(
                    imageView,
                    ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            )
        }

        // Added after the image so the label is drawn over it, centred across the full area.
        addView(
                textView,
                ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        )

        setProgress(progress)
    }

    /**
     * Places node i at the centre of the i-th of n equal slices of 0..100. With 4 nodes the half
     * slice is 12.5, giving 12.5, 37.5, 62.5 and 87.5. A value that is not in nodeList, or an
     * empty list, yields 0.
     */
    fun getNodeOffset(value: Float): Float {
        if (nodeList.isNullOrEmpty() || !nodeList.contains(value)) {
            return 0f
        }
        val nodeValue = 100f / (nodeList.size * 2)
        val i = nodeList.indexOf(value)
        return if (i == 0) {
            nodeValue
        } else {
            nodeValue * (i * 2 + 1)
        }
    }

    /**
     * Expects nodeList sorted ascending. With an empty list the call does nothing and
     * mNodeProgress keeps its old value.
     */
    fun setNodeProgress(nodeProgress: Float) {
        if (nodeList.isNullOrEmpty()) {
            return
        }

        mNodeProgress = nodeProgress
        // Any value at or beyond the last node shows as complete.
        if (nodeProgress >= nodeList.last()) {
            setProgress(max)
            return
        }

        // startNode is the first node not below the value and endNode the last node below it, so
        // the value lies in (endNode, startNode]. Below the first node, endNode falls back to 0f,
        // whose offset is 0 unless 0 is itself a node.
        val startNode = nodeList.firstOrNull { nodeProgress <= it } ?: 0f
        val endNode = nodeList.lastOrNull { nodeProgress > it } ?: 0f
        val startNodeValue = getNodeOffset(startNode)
        val endNodeValue = getNodeOffset(endNode)
        // Linear interpolation between the two node offsets. With nodes 10, 20, 30, 40 and value
        // 25, endNode 20 (37.5) and startNode 30 (62.5) give 5 × 25 / 10 + 37.5 = 50 percent,
        // which is then scaled back to max.
        val progress = (nodeProgress - endNode) * (startNodeValue - endNodeValue) / (startNode - endNode) + endNodeValue

        setProgress(progress / 100f * max)
    }

    /**
     * Clamps to 0..max, converts to a percent and truncates it for the label. With max 200,
     * progress 50 gives 25.0 and the text 25%; progress 250 is clamped to 200 and shows 100%.
     */
    fun setProgress(progress: Float) {
        val percent = progress.coerceIn(0f, max) / max * 100
        drawable.progress = percent.coerceIn(0f, 100f)
        drawable.invalidateSelf()
        val text = percent.toInt().toString() + "%"
        textView.text = text
        invalidate()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        drawable.apply {
            this.strokeWidth = strokeWidth
            paint.strokeWidth = strokeWidth
            invalidateSelf()
        }
        invalidate()
    }

    fun setTextVisible(needShow: Boolean) {
        textView.visibility = if (needShow) View.VISIBLE else View.GONE
    }

    var mNodeProgress: Float = 0f

    private var max = 100f

    var nodeViewFunc: ((Float) -> View)? = null

    var nodeList: ArrayList<Float> = ArrayList()

    private val drawable: NodeDrawable
    private val textView: TextView

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
