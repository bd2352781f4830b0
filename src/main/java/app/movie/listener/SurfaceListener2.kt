/*
 * Binds a TextureView's surface texture to a VideoView once the texture becomes available. Mode 0
 * stores the SurfaceTexture on the view. Any other mode wraps it in a new Surface and gives it to
 * the view's video engine. Both paths then mark the view ready and run any pending start command,
 * so a start requested before the surface existed runs now. Size changes and frame updates are
 * ignored.
 */
package app.movie.listener

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.TextureView
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.player.VideoView

class SurfaceListener2(
    val view: VideoView,
    val mode: Int
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        when (mode) {
            0 -> {
                view.mSurface = surface
                view.ready = true
                val cmd = view.mStartOnReadyCommand
                if (cmd != null) {
                    cmd.run()
                }
            }
            else -> {
                // PiP 场景：为当前 SurfaceTexture 重新创建 Surface 并绑定到播放引擎
                try {
                    val engine = view.ttVideoEngine
                    if (engine != null) {
                        val newSurface = Surface(surface)
                        engine.setSurface(newSurface)
                    }
                    // Ready is set even when the engine is null, so the pending command still runs
                    // without a bound surface.
                    view.ready = true
                    e_2.a(view.logTag, "PiP surfaceTexture 可用，重新绑定成功")
                    val cmd2 = view.mStartOnReadyCommand
                    if (cmd2 != null) {
                        cmd2.run()
                    }
                } catch (e: Exception) {
                    Log.e(view.logTag, "onSurfaceTextureAvailable 绑定失败: " + e.message)
                }
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // no-op
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // no-op
    }
}
