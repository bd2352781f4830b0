/*
 * Hands a newly available texture surface to one of three owners, chosen by the integer tag fixed
 * at construction. The tag must match the owner's real type, because each branch casts owner
 * unchecked; any tag other than 0 or 1 is treated as the dialog. Size, update and destroy events
 * are ignored.
 */
package app.movie.listener

import android.graphics.SurfaceTexture
import android.view.KeyEvent
import android.view.Surface
import android.view.TextureView
import app.bindemail.RecommendDialog
import com.lorvoza.lang.movie.player.VideoFindView
import com.lorvoza.lang.movie.player.VideoRecommendView

internal class SurfaceListener(private val owner: KeyEvent.Callback
                             , private val watSurfaceListener: Int)
    : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {return true}

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        when (watSurfaceListener) {
            videoFindView -> {
                (owner as VideoFindView).mSurface = surface
                owner.isReady = true
                // A start command queued before the surface existed runs now that isReady is true.
                if (owner.mStartOnReadyCommand != null) owner.mStartOnReadyCommand!!.run()
            }
            videoRecommendView -> {
                (owner as VideoRecommendView).mSurface = surface
                // Unlike the find branch, isReady is not set here.
                if (owner.mStartOnReadyCommand != null) owner.mStartOnReadyCommand!!.run()
            }
            else -> {
                (owner as RecommendDialog).player?.setSurface(Surface(surface))
            }
        }
    }

    companion object {
        const val videoFindView = 0
        const val videoRecommendView = 1
        const val recommendDialog = 2
    }
}
