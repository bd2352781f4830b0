package app.foryou

import android.view.View
import app.adapter.FindVideoViewHolder
import app.attribution.VideoDetailCache2
import com.lorvoza.lang.movie.bean.FindListVideoBean
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.bean.FindVideo

/**
 * A For You page's like (kind 0, on the episode shown) and collect (kind 1, on its drama) buttons:
 * the state flips, is kept in the shared cache, told to the server, and the icon and count follow.
 */
class ActionClickListener(
    private val target: Any,
    private val fragment: ForYouFragment,
    private val holder: FindVideoViewHolder,
    private val movie: FindMovieBean,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        if (kind == 0) {
            val episode = target as FindVideo
            episode.hasLiked = !episode.hasLiked
            val highlight = movie.playHighlight == true
            if (episode.hasLiked) {
                viewModel.clickLike(movie.compilationsId, episode.episodeId, highlight)
            } else {
                viewModel.cancelLike(movie.compilationsId, episode.episodeId, highlight)
            }
            VideoDetailCache2.historyMap[episode.episodeId] = episode.hasLiked
            ForYouFragment.updateLikeCount(holder, episode)
        } else {
            val detail = target as FindListVideoBean
            detail.hasCollected = !detail.hasCollected
            if (detail.hasCollected) {
                viewModel.clickCollect(movie.compilationsId)
            } else {
                viewModel.cancelCollect(movie.compilationsId)
            }
            VideoDetailCache2.detailMap[detail.compilationsId] = detail.hasCollected
            fragment.bindCollectState(holder, detail)
        }
    }
}
