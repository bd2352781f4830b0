/*
 * Sizes a three-per-row movie cell once in init, then onBind fills the cover, title and episode
 * count from a MoviesBean, opens the video detail on click and reports the position to onLoadMore.
 */
package com.lorvoza.lang.movie.adapter

import com.lorvoza.lang.frame.adapter.BaseBindingVH
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.ItemJcMovieBinding
import com.lorvoza.lang.style.weight.GlideUtils.loadCenterCorp
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.ScreenUtils

class JcMovieItemVH(
    binding: ItemJcMovieBinding,
    private val onLoadMore: ((position: Int) -> Unit)? = null
) : BaseBindingVH<MoviesBean, ItemJcMovieBinding>(binding) {

    init {
        // Divides the screen width left after subtracting dp2px(32) by three, so 1080 px left
        // gives a 360 px wide cell.
        val itemWidth = (ScreenUtils.getScreenWidth2() - dp2px(32)) / 3.0

        binding.llContentItem.layoutParams.width = itemWidth.toInt()

        // Dividing by 0.75 makes the height four thirds of the width, so a 360 px wide cell is 480
        // px tall.
        val itemHeight = itemWidth / (3.0 / 4.0f).toFloat()
        binding.rlHistoryItem.layoutParams.height = itemHeight.toInt()

    }

    override fun onBind(model: MoviesBean, position: Int) {

        binding.ivMovieItem.loadCenterCorp(model.coverImgUrl ?: "")

        binding.tvNameItem.text = model.title

        binding.tvFollowNum.text = CommUtils.getString(
            R.string.update_to_which_episode2,
            model.updateOfEpisodes
        )

        itemView.setOnClickListener {
            JumpUtils.jumpVideoDetail(model.fakeId ?: "", model.alreadyWatchSequence)
        }

        //预加载下一页
        onLoadMore?.invoke(position)

    }

}
