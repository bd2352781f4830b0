/*
 * Shows two optional corner badges on its content: an image at the top left and a coloured text
 * label at the top right. The layout is inflated once in the constructor, which also fixes both
 * child references. updateImage controls only the left badge, and showTag controls only the right
 * one. Either can be called in any order after construction.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.context.AppUtils
import app.helper.ShapeUtils
import app.imageload.DispatchRunnable
import com.hjq.shape.view.ShapeImageView
import com.lorvoza.lang.movie.R
import com.obvavex.view.ss.SuperTextView

class CornerTagView : FrameLayout {
    private val leftTopTag: ShapeImageView
    private val rightTopTag: SuperTextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.corner_tag_view, this,true)
        leftTopTag = findViewById<ShapeImageView>(R.id.tvLeftTopTag)
        rightTopTag = findViewById<SuperTextView>(R.id.tvRightTopTag)
    }

    companion object {
        @JvmStatic
        fun CornerTagView.updateImage(name: String? = null, id: Int? = 0) {
            if (!name.isNullOrEmpty()) {
                // 在视图布局完成后加载图片
                leftTopTag.post(DispatchRunnable(leftTopTag, name, null, 0))
                // The badge is made visible right away, before the posted runnable has run.
                leftTopTag.visibility = VISIBLE
            } else if (id != null && id > 0) {
                leftTopTag.setImageResource(id)
                leftTopTag.visibility = VISIBLE
            } else {
                leftTopTag.visibility = GONE
            }
        }
    }

    fun showTag(tagId: Int?, image: String?) {
        if (image.isNullOrEmpty()) {
            rightTopTag.visibility = GONE
        } else {
            val ctx = AppUtils.application
            // Slot 0 is the text colour, and slots 1 and 2 are the start and end of the gradient.
            // Ids 1, 8 and any unlisted id, null included, all get the same palette.
            val colors: Array<Int> = when (tagId) {
                5 -> arrayOf(Color.parseColor("#FF551700"), Color.parseColor("#FFFFA072"), Color.parseColor("#FFFFDEAD"))
                4 -> arrayOf(Color.WHITE, Color.parseColor("#FF28C76F"), Color.parseColor("#FF00B894"))
                6, 7 -> arrayOf(Color.WHITE, Color.parseColor("#FF4291FF"), Color.parseColor("#FF60A2FF"))
                3, 2 -> arrayOf(Color.WHITE, Color.parseColor("#FFFF3627"), Color.parseColor("#FFFF7C36"))
                1, 8 -> arrayOf(Color.WHITE, Color.parseColor("#FFFF8201"), Color.parseColor("#FFFED016"))
                else -> arrayOf(Color.WHITE, Color.parseColor("#FFFF8201"), Color.parseColor("#FFFED016"))
            }
            // The image argument is used as the label text, and a null or empty value hides the
            // label instead.
            rightTopTag.text = image
            ShapeUtils.setGradientBackground(rightTopTag, colors[1], colors[2]) // 设置背景渐变色
            rightTopTag.setTextColor(colors[0])
            rightTopTag.visibility = VISIBLE
        }
    }
}
