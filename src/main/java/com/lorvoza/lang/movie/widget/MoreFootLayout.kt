/*
 * Pull-to-refresh footer that shows one image tile instead of labels, with every refresh-state
 * callback left as a no-op. The init block sizes the tile to a third of screen width minus 32dp,
 * with a 4:3 height.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.view.LayoutInflater
import com.lorvoza.lang.movie.databinding.ItemLookMoreBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.ScreenUtils
import com.lorvoza.pulltorefresh.library.LoadingLayoutBase

class MoreFootLayout(context: Context?) :  LoadingLayoutBase(context) {
    private val binding: ItemLookMoreBinding

    override fun setPullLabel(pullLabel: CharSequence?) {}

    override fun setRefreshingLabel(refreshingLabel: CharSequence?) {}

    override fun setReleaseLabel(releaseLabel: CharSequence?) {}

    override fun pullToRefresh() {}

    override fun releaseToRefresh() {}

    override fun refreshing() {}

    override fun reset() {}

    override fun onPull(scaleOfLayout: Float) {}

    /**
     * Half the tile's measured width, which is 0 until layout has run.
     */
    override fun getContentSize(): Int {
        return binding!!.llContentItem.width / 2
    }

    init {
        binding = ItemLookMoreBinding.inflate(LayoutInflater.from(context), this, true)
        // E.g. a 1080px screen where 32dp is 96px gives (1080 − 96) / 3 = 328 wide and 328 / 0.75
        // = 437 tall.
        var i: Int = ((ScreenUtils.getScreenWidth2() - dp2px(32)) / 3.0).toInt()
        binding!!.llContentItem.layoutParams.width = i
        binding!!.rlHistoryItem.layoutParams.height = (i / 0.75f).toInt()
    }


    fun loadImageUrl(url: String) {

        val ivHistoryItem = binding!!.ivHistoryItem
        GlideUtils.loadCenterCorp(ivHistoryItem, url)
    }
}
