/*
 * Loads an image into an ImageView through Glide as a single request, with an optional size
 * override, decode format, placeholder and error drawable. Transformations are turned off, and a
 * listener is attached only when at least one callback is given, so plain loads carry no listener.
 */
package com.lorvoza.lang.utils.function

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

fun ImageView.load(
    url: String?,
    overrideW: Int? = null,
    overrideH: Int? = null,
    format: DecodeFormat? = null,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    errorCall: (() -> Unit)? = null,
    onResourceReady: (() -> Unit)? = null
) {
    var glide: RequestBuilder<Drawable> = Glide.with(this).load(url)

    // The override applies only when both sizes are given; one size alone is ignored.
    if (overrideW != null && overrideH != null) {
        glide = glide.apply(RequestOptions().override(overrideW, overrideH))
    }

    if (format != null) {
        glide = glide.apply(RequestOptions().format(format))
    }
    glide.placeholder(placeholder)
        .error(error)
        .dontTransform()
        .let { request ->
            if (errorCall != null || onResourceReady != null) {
                request.listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        onResourceReady?.invoke()
                        // Returning false lets Glide still set the resource on the target; the
                        // callback only observes the load.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        errorCall?.invoke()
                        // Returning false lets Glide still show the error drawable after the
                        // callback.
                        return false
                    }
                })
            } else {
                request
            }

        }.into(this)
}
