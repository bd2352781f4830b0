/*
 * Runs one of four actions on a VideoFindView, chosen by the wat code fixed at construction; any
 * code other than 0 to 2, including showDefault, shows the buffer.
 */
package app.movie.listener

import com.lorvoza.lang.movie.player.VideoFindView

internal class VideoFindRunnable(private val view: VideoFindView
                               , private val wat: Int): Runnable {
    override fun run() {
        when (wat) {
            styleseekbar -> VideoFindView.styleSeekBar(view)
            // Does nothing until the surface is ready.
            playVideo -> if (view.isReady) view.playVideo(view.player!!, view.findVideo!!)
            fadeOutBuffer -> VideoFindView.fadeOutBuffer(view)
            // The buffer bar shrinks again, so it pulses until onBufferEnd cancels it.
            else -> view.showBuffer()
        }
    }

    companion object{
        const val styleseekbar = 0
        const val playVideo = 1
        const val fadeOutBuffer = 2
        const val showDefault = 3
    }
}
