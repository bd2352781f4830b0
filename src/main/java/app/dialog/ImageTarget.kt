/*
 * Glide bitmap target that shows the loaded bitmap in the view, then passes the same bitmap to
 * AppUtils.processBitmapAsync with a ResultDispatcher built from the tag; kind 0 sends code 1,
 * kind 1 sends 2, any other kind sends 9.
 */
package app.dialog

import android.graphics.Bitmap
import android.widget.ImageView
import recycler.BaseViewHolder
import app.context.AppUtils
import image.BaseImageTarget
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.databinding.ActivityCompilationDetailBinding
import com.lorvoza.lang.movie.databinding.ItemRecommendDramaDBinding
import com.lorvoza.lang.movie.widget.RcImageView

/**
 * The tag must be a BaseViewHolder for kind 0 and an ItemRecommendDramaDBinding for kind 1. For
 * any other kind it must be an ActivityCompilationDetailBinding and the view must be an
 * RcImageView, or the casts throw ClassCastException.
 */
class ImageTarget(private val view: ImageView, private val tag: Any?,private val kind: Int) :
    BaseImageTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap) {
        when (kind) {
            0->{
                view.setImageBitmap(resource as Bitmap)
                AppUtils.processBitmapAsync(
                    resource,
                    ResultDispatcher(tag as BaseViewHolder, 1)
                )
            }
            1->{
                view.setImageBitmap(resource as Bitmap)
                AppUtils.processBitmapAsync(
                    resource,
                    ResultDispatcher(tag as ItemRecommendDramaDBinding, 2)
                )
            }
            else->{
                (view as RcImageView).setImageBitmap(resource as Bitmap)
                AppUtils.processBitmapAsync(
                    resource,
                    ResultDispatcher(tag as ActivityCompilationDetailBinding, 9)
                )
            }
        }
    }
}
