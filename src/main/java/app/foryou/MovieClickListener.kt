package app.foryou

import android.view.View
import app.adapter.FindVideoViewHolder
import com.lorvoza.lang.movie.bean.FindMovieBean

/**
 * The drama row (kind 0) and the watch button (kind 1) of a For You page: both open the player on
 * the drama at the episode and position the preview reached.
 */
class MovieClickListener(
    private val kind: Int,
    private val movie: FindMovieBean,
    private val holder: FindVideoViewHolder,
    private val fragment: ForYouFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.reportContentClick(movie, false, holder.videoView.player?.currentPlaybackTime ?: 0)
    }
}
