/*
 * Inflates a fixed empty-state layout into itself and keeps references to its image, message and
 * button. Only the message is private, and setErrorText is its single setter.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.lorvoza.lang.movie.R

/**
 * Shared empty or error state. errorImage and errorButton are public so callers set their own
 * image and action.
 */
class LayoutEmpty @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {
    companion object{
        private const val DEFAULT_VALUE = 0
    }

    val errorImage: ImageView
    private val errorText: TextView
    val errorButton: ShapeTextView

    /**
     * errorText is private, so callers change the message only here.
     */
    fun setErrorText(text: String) {
        errorText.text = text
    }

    init {
        // Attaching to this view must happen before the findViewById calls, which search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_empty, this, true)
        errorImage = findViewById<ImageView>(R.id.error_img)
        errorText = findViewById<TextView>(R.id.error_text)
        errorButton = findViewById<ShapeTextView>(R.id.error_btn)
    }
}
