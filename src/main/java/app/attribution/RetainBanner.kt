package app.attribution

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.common.RetainFloatEntrance
import com.lorvoza.lang.movie.widget.RetainFloatView
import images.loadImage

/**
 * The floating entrance of the drama-tracking (retain) package, as the screens and the player
 * see it: it hands on to RetainFloatEntrance, which keeps the view, its countdown and its page.
 */
object RetainBanner {
    /** The entrance view, null until it was first attached. */
    val floatView: RetainFloatView?
        get() = RetainFloatEntrance.entranceContainer

    /** The view that is hidden while the retain dialog is up and shown again after it. */
    val bannerView: View?
        get() = RetainFloatEntrance.entranceContainer

    /** The page the entrance stands on, reported with its clicks. */
    val bannerId: Int
        get() = RetainFloatEntrance.curPage

    val isRunning: Boolean
        get() = RetainFloatEntrance.isEntranceAdded

    /** Attaches the entrance to the screen's root; true when it was newly added. */
    fun attachFloat(activity: BaseActivity<*, *>, root: ViewGroup, callback: Callback<String>?): Boolean =
        RetainFloatEntrance.checkEntranceOnResume(activity, root, callback)

    fun show(activity: BaseActivity<*, *>, root: ViewGroup, callback: Callback<String>?) {
        RetainFloatEntrance.checkEntranceOnResume(activity, root, callback)
    }

    fun showTrackAppDialog(activity: BaseActivity<*, *>, root: ViewGroup, callback: Callback<String>?) {
        RetainFloatEntrance.checkEntranceOnResume(activity, root, callback)
    }

    /** Moves the entrance to the given page, kept inside area. */
    fun show(page: Int, area: Rect) {
        RetainFloatEntrance.onPageChanged(page, area)
    }

    fun updateArea(page: Int, area: Rect) {
        RetainFloatEntrance.onPageChanged(page, area)
    }

    /** A bought package ends the entrance. */
    fun onPaymentSuccess() {
        RetainFloatEntrance.removeEntrance()
    }

    /** Resumes the countdown of the entrance shown again. */
    fun showBanner() {
        RetainFloatEntrance.updateView()
    }

    /** Shows the image at index, counted round the list. */
    fun showImage(images: ArrayList<String>, imageView: ImageView, index: Int) {
        if (images.isEmpty()) return
        imageView.loadImage(images[index % images.size])
    }
}
