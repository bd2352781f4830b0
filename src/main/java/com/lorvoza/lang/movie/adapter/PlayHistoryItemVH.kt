/*
 * Fills one play-history row from a MoviesBean with its cover, title, last-watched episode, update
 * count and optional time tag. It shows a bottom view only when the isLast callback says so, and
 * tapping the row opens the video detail. Both callbacks come in through the constructor, and
 * loadMore runs on every bind.
 */
package com.lorvoza.lang.movie.adapter

import android.view.View
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.ItemPlayHistoryBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.CommUtils

class PlayHistoryItemVH(
    binding: ItemPlayHistoryBinding,
    private val isLast: (position: Int) -> Boolean,
    private val loadMore: (position: Int) -> Unit
) : BaseBindingVH<MoviesBean, ItemPlayHistoryBinding>(binding) {

    override fun onBind(model: MoviesBean, position: Int) {
        with(GlideUtils) { binding.ivImage.loadCenterCorp(model.coverImgUrl ?: "") }
        binding.tvVideoName.text = model.title
        // Values above -1 are shown plus one and anything else as 1, so 0 shows 1, 4 shows 5 and
        // -1 shows 1.
        binding.tvLastTimeWatch.text = CommUtils.getString(
            R.string.last_time_watch, model.alreadyWatchSequence.takeIf { it > -1 }?.plus(1) ?: 1
        )
        binding.tvUpdateToWhichEpisode.text =
            CommUtils.getString(R.string.update_to_which_episode, model.updateOfEpisodes)
        // Null and empty tags both hide the view, and the else branch sets it visible again
        // because a reused row may have hidden it.
        if (model.timeTag.isNullOrEmpty()) {
            binding.tvTime.visibility = View.GONE
        } else {
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.text = model.timeTag
        }
        binding.viewBottomItem.visibility = if (isLast.invoke(position)) View.VISIBLE else View.GONE
        // Runs on every bind with the row position, so deciding whether that position should
        // trigger loading is left to the callback.
        loadMore.invoke(position)
        // The raw alreadyWatchSequence goes to the detail screen, not the plus-one display value,
        // and a null fakeId becomes an empty string.
        itemView.setOnClickListener {
            JumpUtils.jumpVideoDetail(
                model.fakeId ?: "",
                model.alreadyWatchSequence
            )
        }
    }

}
