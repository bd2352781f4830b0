/*
 * Binds content items into fixed-width cards for a horizontal home carousel, each card being the
 * current activity's screen width divided by 3.5, with wider outer margins at both ends of the
 * row. Each bind loads the cover with the home placeholder and fills the title, view count and
 * both cover tags. It also sets a click that first reports the adapter position through the
 * callback and then opens the video detail page. The view holder inflates its own binding from the
 * parent, so onCreateViewHolder only passes the parent through.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.HomeSlideItemBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.ActivityStackManage
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.FormatUtils
import kotlin.math.roundToInt

/**
 * 首页轮播
 */
class HomeSlideAdapter(val callback: Callback<Int>) : BaseQuickAdapter<ContentList, HomeSlideAdapter.VH>() {
    /**
     * The binding is inflated with attachToParent false so the RecyclerView can add the root
     * itself, and the default argument means callers only supply the parent.
     */
    class VH(parent: ViewGroup, val binding: HomeSlideItemBinding = HomeSlideItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ContentList?) {
        item?.let {
            // Width is taken from the activity on top of the stack, not the parent; for example
            // 1080 px / 3.5 = 308.57, which is rounded to 309 px below.
            val mScreenWidth = ActivityStackManage.currentActivity().resources.displayMetrics.widthPixels / 3.5f

            // 创建LayoutParams，宽度为屏幕宽度的1/3.5，高度自适应
            val layoutParams = LinearLayout.LayoutParams(
                ((mScreenWidth).roundToInt()), LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // 根据ViewHolder的位置设置不同的边距
            when (position) {
                // Branches are tried in order, so with a single item position 0 lands here and
                // gets the 4 dp right margin instead of the 14 dp end margin.
                0 -> {
                    // 第一个item设置较大的左边距
                    layoutParams.leftMargin = 14.dp2px()
                    layoutParams.rightMargin = 4.dp2px()
                }

                itemCount - 1 -> {
                    // 最后一个item只设置右边距
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 14.dp2px()
                }

                else -> {
                    // 中间的item设置左右边距
                    layoutParams.leftMargin = 4.dp2px()
                    layoutParams.rightMargin = 4.dp2px()
                }
            }

            // 应用LayoutParams到itemView
            holder.itemView.layoutParams = layoutParams

            // A null cover URL becomes an empty string before loading.
            GlideUtils.loadUrl(holder.binding.itemImg, it.coverImgUrl.orEmpty(), 4f, CommUtils.getDrawable(R.drawable.home_9_12_placeholder))
            holder.binding.itemTitle.text = it.title.orEmpty()
            // A missing view count is shown as 0.
            holder.binding.itemSize.text = FormatUtils.formatNumber(it.views ?: 0)
            holder.binding.tvCoverTag.setRightTopTag(it.showMark)
            holder.binding.tvCoverTag.setLeftTopTag(it.dubbingImageUrl)

            // The listener captures the position and item from this bind, and the callback runs
            // before navigation with source 22.
            holder.binding.root.setOnClickListener({ v: View ->
                callback.onResult(position)
                JumpUtils.jumpVideoDetail(it.fakeId.orEmpty(), 0, source = 22)
            })
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
