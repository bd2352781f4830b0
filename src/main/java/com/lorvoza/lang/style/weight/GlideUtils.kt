/*
 * Provides ImageView extension functions that load an image from a string, Uri or Int source
 * through Glide. Each one starts a request bound to the view's context and ends it with
 * into(this). The variants differ only in the options chained between load and into: scaling
 * (fitCenter, centerCrop, circleCrop), placeholder and error images, or a rounded-corner transform
 * sized in dp. Because they are members of the object, callers import them from GlideUtils or call
 * them inside its scope.
 */
package com.lorvoza.lang.style.weight

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorvoza.lang.style.R
import com.lorvoza.lang.utils.other.ScreenUtils

object GlideUtils {

    /**
     * The loadUrl overloads are chosen by argument type. This one takes a string and an optional
     * placeholder drawable, which is null by default.
     */
    fun ImageView.loadUrl(url: String, placeholder: Drawable? = null) {
        Glide.with(context)
            .load(url).placeholder(placeholder)
            .into(this)
    }

    fun ImageView.loadUrl(uri: Uri) {
        Glide.with(context)
            .load(uri)
            .into(this)
    }

    /**
     * The Int goes to Glide's load overload for resource ids.
     */
    fun ImageView.loadUrl(path: Int) {
        Glide.with(context)
            .load(path)
            .into(this)
    }

    fun ImageView.loadFitCenter(url: String) {
        Glide.with(context)
            .load(url)
            .fitCenter()
            .into(this)
    }

    /**
     * Crops the image to fill the view, unlike loadFitCenter, which fits the whole image inside
     * it.
     */
    fun ImageView.loadCenterCorp(url: String) {
        Glide.with(context)
            .load(url)
            .centerCrop()
            .into(this)
    }

    /**
     * The same resource shows while the image loads and stays if the load fails. It defaults to
     * R.drawable.bg_default_cover.
     */
    fun ImageView.loadDefaultUrl(url: String, default: Int = R.drawable.bg_default_cover) {
        Glide.with(context)
            .load(url)
            .placeholder(default)
            .error(default)
            .into(this)
    }

    /**
     * Crops the image to a circle, with the default resource shown during loading and on failure.
     */
    fun ImageView.loadCircleCorp(url: String, default: Int = R.mipmap.ic_default_head) {
        Glide.with(context)
            .load(url)
            .circleCrop()
            .placeholder(default)
            .error(default)
            .into(this)
    }

    /**
     * 圆角
     */
    fun ImageView.loadUrl(url: String, dp: Float, placeholder: Drawable? = null) {
        // ScreenUtils.dip2px converts dp to pixels before RoundedCorners is built, so the corner
        // radius scales with screen density.
        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(ScreenUtils.dip2px(context, dp))))
            .into(this)
    }


}
