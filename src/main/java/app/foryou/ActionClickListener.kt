package app.foryou

import android.view.View
import app.adapter.FindVideoViewHolder
import com.lorvoza.lang.movie.bean.FindListVideoBean
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.bean.FindVideo
import com.lorvoza.lang.movie.model.ForYouViewModel

/**
 * The like (kind 0, [target] the playing FindVideo) and collect (kind 1, [target] the drama's
 * FindListVideoBean) buttons of a For You page: the state flips, the page shows it with the count
 * moved by one, and the server hears of it.
 */
class ActionClickListener(
    private val target: Any,
    private val fragment: ForYouFragment,
    private val holder: FindVideoViewHolder,
    private val movie: FindMovieBean,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel as ForYouViewModel
        if (kind == 0) {
            val episode = target as FindVideo
            episode.hasLiked = !episode.hasLiked
            ForYouFragment.updateLikeCount(holder, episode)
            // A highlight is liked under its own id; an episode under its episode id.
            val highlight = movie.playHighlight == true
            if (episode.hasLiked) viewModel.clickLike(movie.compilationsId, episode.episodeId, highlight)
            else viewModel.cancelLike(movie.compilationsId, episode.episodeId, highlight)
        } else {
            val detail = target as FindListVideoBean
            detail.hasCollected = !detail.hasCollected
            fragment.bindCollectState(holder, detail)
            if (detail.hasCollected) viewModel.clickCollect(movie.compilationsId)
            else viewModel.cancelCollect(movie.compilationsId)
        }
    }
}
