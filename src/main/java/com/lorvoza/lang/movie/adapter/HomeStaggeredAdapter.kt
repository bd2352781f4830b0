/*
 * Binds content items into two-column staggered cards showing the cover, title, introduction, view
 * count, episode count and up to two compilation tags. With one tag only the first label shows.
 * With two or more tags the first two are written, and the second label's visibility is decided
 * after layout by the companion helper, which hides it when its text would wrap. A click reports
 * the position to the callback and then opens the video detail page.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.HomeShouyeStaggeredInItemBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.KtCommUtils

/**
 * 瀑布流二列item 默认列表
 */
class HomeStaggeredAdapter(val callback: Callback<Int>) : BaseQuickAdapter<ContentList, HomeStaggeredAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: HomeShouyeStaggeredInItemBinding = HomeShouyeStaggeredInItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ContentList?) {
        item?.let {
            GlideUtils.loadUrl(holder.binding.itemImg, it.coverImgUrl, CommUtils.getDrawable(R.drawable.home_9_12_placeholder))
            holder.binding.tvDesc.text = it.introduce
            holder.binding.tvTitle.text = it.title
            // A null view count falls back to 0 before KtCommUtils.getNumber formats it.
            holder.binding.tvWatchNum.text = KtCommUtils.getNumber(it.views ?: 0)

            // uploadOfEpisodes is substituted into the history_playing_total_episode string
            // resource.
            holder.binding.tvEp.text = CommUtils.getString(R.string.history_playing_total_episode, it.uploadOfEpisodes)
            holder.binding.tvCoverTag.setRightTopTag(it.showMark)
            holder.binding.tvCoverTag.setLeftTopTag(it.dubbingImageUrl)

            // Each branch sets tag visibility explicitly because a recycled holder keeps whatever
            // the previous item left.
            if (!it.compilationsTags.isNullOrEmpty()) {
                // The !! is covered by the isNullOrEmpty check above; tags past index 1 are never
                // shown.
                val tags = it.compilationsTags!!
                if (tags.size > 1) {
                    holder.binding.tvTag1.visibility = View.VISIBLE

                    holder.binding.tvTag1.text = tags[0]
                    holder.binding.tvTag2.text = tags[1]

                    // 检查是否会折行
                    holder.binding.tvTag2.post { updateTag2Visibility(holder) }
                } else {
                    holder.binding.tvTag1.visibility = View.VISIBLE
                    holder.binding.tvTag2.visibility = View.GONE

                    holder.binding.tvTag1.text = tags[0]
                }
            } else {
                // 隐藏标签区域
                holder.binding.tvTag1.visibility = View.GONE
                holder.binding.tvTag2.visibility = View.GONE
            }

            // A click reports the bound position to the callback before jumping to the detail page
            // with source 22.
            holder.binding.itemView.setOnClickListener({ v: View ->
                callback.onResult(position)
                JumpUtils.jumpVideoDetail(it.fakeId.orEmpty(), 0, source = 22)
            })
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    companion object {
        /**
         * 检查tvTag2是否可以显示，不能就隐藏
         */
        private fun updateTag2Visibility(holder: VH) {
            // A second tag that needs more than one line is hidden entirely rather than shown
            // wrapped; a lineCount of 2 gives GONE and 1 gives VISIBLE.
            if (holder.binding.tvTag2.lineCount > 1) {
                holder.binding.tvTag2.visibility = View.GONE
            } else {
                holder.binding.tvTag2.visibility = View.VISIBLE
            }
        }
    }
}
