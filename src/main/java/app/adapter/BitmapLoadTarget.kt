/*
 * When an image load finishes, treats the resource as a Bitmap and hands it to
 * AppUtils.processBitmapAsync with a ResultDispatcher wrapping the row holder.
 */
package app.adapter

import android.graphics.Bitmap

import app.context.AppUtils

import com.lorvoza.lang.movie.base.ResultDispatcher

import imagetarget.BaseImageTarget

class BitmapLoadTarget(private val holder: ReserveItemHolder) : BaseImageTarget() {
    override fun onResourceReady(resource: Any) {
        val bitmap = resource as Bitmap
        AppUtils.processBitmapAsync(
            bitmap,
            ResultDispatcher(holder,5)
        )
    }
}
