package app.movie.listener

import com.lorvoza.lang.movie.player.VideoFindView

internal class VideoFindRunnable(private val view: VideoFindView
                               , private val wat: Int): Runnable {
    override fun run() {
        when (wat) {
            styleseekbar -> view.styleSeekBar()
            // Does nothing until the surface is ready. The !! throws if player or findVideo is
            // still null.
            playVideo -> if (view.isReady) view.playVideo(view.player!!, view.findVideo!!)
            fadeOutBuffer -> view.fadeOutBuffer()
            else -> view.showDefault()
        }
    }

    companion object{
        const val styleseekbar = 0
        const val playVideo = 1
        const val fadeOutBuffer = 2
        const val showDefault = 3
    }
}
