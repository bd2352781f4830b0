/*
 * Binds one watch-history card showing a cover, a title, the latest episode and the episode last
 * watched, sized so three cards fit across the screen. The isLastItem predicate comes from whoever
 * creates the holder. At a position where it returns true, the holder hides the movie views, shows
 * an alternate layout and opens the play-history screen on tap. All other positions open the
 * movie's detail page.
 */
package com.lorvoza.lang.movie.adapter

import android.view.View
import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.ItemJcHistoryBinding
import com.lorvoza.lang.router.ext.navigationTo
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.ScreenUtils

class JcHistoryItemVH(
    binding: ItemJcHistoryBinding,
    private val isLastItem: (Int) -> Boolean
) : BaseBindingVH<MoviesBean, ItemJcHistoryBinding>(binding) {

    init {
        // 设置HistoryItem宽高
        val itemParentWidth = ((ScreenUtils.getScreenWidth2() - dp2px(32)) / 3.0).toInt()
        binding.llContentItem.layoutParams.width = itemParentWidth
        binding.rlHistoryItem.layoutParams.height = (itemParentWidth / 0.75f).toInt()
    }

    override fun onBind(model: MoviesBean, position: Int) {
        with(GlideUtils) { binding.ivHistoryItem.loadCenterCorp(model.coverImgUrl ?: "") }
        binding.tvTitleItem.text = model.title
        binding.tvUpdateNumItem.text = CommUtils.getString(R.string.update_to_which_episode2, model.updateOfEpisodes)
        // The displayed episode is one-based: a sequence of 4 shows 5, and any value below 0 shows
        // 1.
        val num = if (model.alreadyWatchSequence > -1) model.alreadyWatchSequence + 1 else 1
        binding.tvLastTimeItem.text = CommUtils.getString(R.string.last_time_watch2, num)
        binding.rlHistoryItem1.visibility = if (isLastItem(position)) View.GONE else View.VISIBLE
        binding.tvTitleItem.visibility = if (isLastItem(position)) View.GONE else View.VISIBLE
        binding.tvLastTimeItem.visibility = if (isLastItem(position)) View.GONE else View.VISIBLE
        binding.rlHistoryItem2.visibility = if (isLastItem(position)) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, so a recycled holder never keeps the tap target
        // of the position it showed before.
        if (isLastItem(position)) {
            itemView.setOnClickListener {
                navigationTo("/app/PlayHistoryActivity")
            }
        } else {
            itemView.setOnClickListener {
                val fakeId = model.fakeId
                val alreadyWatchSequence = model.alreadyWatchSequence
                // A null fakeId is passed on as an empty string, together with the stored watch
                // sequence.
                JumpUtils.jumpVideoDetail(fakeId ?: "", alreadyWatchSequence)
            }
        }
    }
}
