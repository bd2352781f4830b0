/*
 * Binds ContentList items into fixed-width tiles of a three-column grid. Each bind sizes the tile
 * from the screen width and sets its vertical margins from its row, then fills in the cover,
 * title, view count and corner tags. A click reports the position to the constructor callback and
 * then opens the video detail screen.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.HomeShouyeGridSixInItemBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.KtCommUtils

/**
 * 首页 6宫格 adapter
 */
class HomeSixGridAdapter(val callback: Callback<Int>) : BaseQuickAdapter<ContentList, HomeSixGridAdapter.VH>()  {
    class VH(parent: ViewGroup, val binding: HomeShouyeGridSixInItemBinding = HomeShouyeGridSixInItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HomeSixGridAdapter.VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ContentList?) {
        // 设置宽度

        /* 动态设置GridLayoutManager的间距 */
        val layoutParams = holder.itemView.layoutParams
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // Three tiles share the screen width minus 44dp; for example, on a 1080px screen at
        // density 3, (1080 - 132) / 3 = 316px per tile.
        val width = (ScreenUtils.getScreenWidth() - dp2px(44)) / 3
        params.width = width

        // 设置 RecyclerView 条目的间距

        setGridItemMargins(params, position, itemCount, 3, 9)
        // The params are assigned back so the new width and margins take effect on the next
        // layout.
        holder.itemView.layoutParams = params
        // A null item still gets its size and margins, but no content or click listener.
        if (item != null) {
            GlideUtils.loadUrl(
                holder.binding.itemImg,
                item.coverImgUrl,
                6f,
                CommUtils.getDrawable(R.drawable.home_9_12_placeholder)
            )
            holder.binding.tvTitle.text = item.title
            // A null view count is shown as 0.
            holder.binding.tvWatchNum.text = KtCommUtils.getNumber(item.views?:0)
            holder.binding.tvCoverTag.setRightTopTag(item.showMark)
            holder.binding.tvCoverTag.setLeftTopTag(item.dubbingImageUrl)
            // The position is captured at bind time and later passed to the callback.
            holder.binding.itemView.setOnClickListener { onGridItemClick(this, position, item, it) }
        }
    }

    private fun onGridItemClick(adapter: HomeSixGridAdapter, position: Int, item: ContentList, view: View) {
        adapter.callback.onResult(position)
        // A null fakeId is passed on as an empty string.
        JumpUtils.jumpVideoDetail(item.fakeId?: "", 0, 0, 22)
    }

    // 设置GridLayoutManager的间距
    fun setGridItemMargins(layoutParams: ViewGroup.MarginLayoutParams, position: Int, itemCount: Int, columns: Int, verticalSpacing: Int) {
        // This is rounded-up division: 7 items in 3 columns give 3 rows, so positions 6 and beyond
        // sit in the last row.
        val totalRows = (itemCount + columns - 1) / columns

        // 计算当前行
        val row = position / columns

        // 计算当前列
        val column = position % columns

        // 设置上下布局的间距
        layoutParams.topMargin = if (row == 0) 0 else dp2px(verticalSpacing) // 第一行顶部无间距
        // Inner rows get 9dp on both sides, so adjacent rows are separated by 18dp. For 7 items,
        // position 4 gets top and bottom margins, while position 6 gets a top margin only.
        layoutParams.bottomMargin = if (row == totalRows - 1) 0 else dp2px(verticalSpacing) // 最后一行底部无间距
    }
}
