/*
 * Shows ContentList items as fixed-width cards in a BaseQuickAdapter list, with each card's width
 * taken from the current screen width. Each card gets a cover image, title and introduction.
 * Margins depend on the card's position, so the first, last and middle cards are spaced
 * differently. Tapping a card first reports its adapter position through the callback and then
 * opens the video detail screen for the item's fakeId.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.HomeShouyeAutoPlayItemBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.ActivityStackManage
import com.lorvoza.lang.utils.other.CommUtils

import kotlin.math.roundToInt

class HomeAutoPlayAdapter(val callback: Callback<Int>) : BaseQuickAdapter<ContentList, HomeAutoPlayAdapter.VH>() {
    /**
     * The binding is inflated with attachToRoot false so that RecyclerView attaches the item view
     * itself; the holder keeps the binding for later binds.
     */
    class VH(parent: ViewGroup, val binding: HomeShouyeAutoPlayItemBinding = HomeShouyeAutoPlayItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null item skips the whole block, so a recycled holder keeps its earlier content and layout
     * params.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ContentList?) {
        item?.let {

            with(GlideUtils) { holder.binding.itemImg.loadUrl(it.coverImgUrl, CommUtils.getDrawable(R.drawable.home_9_16_placeholder)) }
            holder.binding.tvDesc.text = it.introduce
            holder.binding.tvTitle.text = it.title
            holder.binding.ivMuteSwitch.setOnClickListener {

            }

            // The card is two thirds of the screen width, rounded to whole pixels; for example, a
            // 1080px-wide screen gives 1080 / 1.5 = 720px.
            val cardWidth = (ActivityStackManage.currentActivity().resources.displayMetrics.widthPixels / 1.5f).roundToInt()
            val params = LinearLayout.LayoutParams(cardWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The branches are checked in order, so with a single item, position 0 takes the first
            // branch rather than the last-item branch; with 5 items, positions 1 to 3 fall to
            // else.
            when (position) {
                0 -> {
                    // 第一项：左边距 14dp，右边距 0
                    params.leftMargin = dp2px(14)
                    params.rightMargin = dp2px(0)
                }
                itemCount - 1 -> {
                    // 最后一项：左边距 8dp，右边距 8dp
                    params.leftMargin = dp2px(8)
                    params.rightMargin = dp2px(8)
                }
                else -> {
                    // 中间项：左边距 8dp，右边距 0
                    params.leftMargin = dp2px(8)
                    params.rightMargin = 0
                }
            }
            // A new params object is assigned on every bind because recycled holders would
            // otherwise keep the margins from the position they were last bound to.
            holder.itemView.layoutParams = params

            // The position is captured when the card is bound, and the callback runs before
            // navigation; a null fakeId is passed as an empty string.
            holder.binding.itemView.setOnClickListener { _ ->
                callback.onResult(position)
                JumpUtils.jumpVideoDetail(it.fakeId ?: "",
                    playChapterId = 0,
                    frameType = 22)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


}
