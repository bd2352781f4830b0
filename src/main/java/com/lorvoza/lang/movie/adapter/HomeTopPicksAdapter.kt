/*
 * Binds a ranked row of top-pick cards in a horizontal list, each card sized to the current
 * activity's screen width divided by 2.7. Every card shows the cover, title, view count and a
 * right-top mark. Its left-top tag is a drawable resource looked up by name from the one-based
 * position, so the rank art follows list order rather than item data. Margins put 14 dp before the
 * first card, 8 dp between cards and 8 dp after the last, and a click reports the position to the
 * callback before opening the video detail page.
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
import com.lorvoza.lang.movie.databinding.HomeShouyeTopPicksItemBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.ActivityStackManage
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.KtCommUtils
import kotlin.math.roundToInt

class HomeTopPicksAdapter(val callback: Callback<Int>) : BaseQuickAdapter<ContentList, HomeTopPicksAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: HomeShouyeTopPicksItemBinding = HomeShouyeTopPicksItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ContentList?) {
        item?.let {
            GlideUtils.loadUrl(holder.binding.itemImg, it.coverImgUrl, CommUtils.getDrawable(R.drawable.home_9_12_placeholder))
            holder.binding.tvTitle.text = it.title
            // For example, 1080 px / 2.7 = 400 px per card, so about 2.7 card widths fit across
            // the screen.
            val mScreenWidth = ActivityStackManage.currentActivity().resources.displayMetrics.widthPixels / 2.7f

            // 创建LayoutParams，宽度为屏幕宽度的1/2.7，高度自适应
            val layoutParams = LinearLayout.LayoutParams(
                mScreenWidth.roundToInt(), LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // 为了实现间距效果，我们可以设置左右边距
            val margin = 8 // 间距大小，单位dp

            // 根据ViewHolder的位置设置不同的边距
            when (position) {
                // Each card carries only its own left gap, so spacing between cards comes from the
                // next card's 8 dp left margin; with a single item this branch wins and no
                // trailing margin is set.
                0 -> {
                    // 第一个item只设置左边距
                    layoutParams.leftMargin = 14.dp2px()
                    layoutParams.rightMargin = 0.dp2px()
                }

                // The last card also takes an 8 dp right margin so the row ends with padding.
                itemCount - 1 -> {
                    // 最后一个item设置左右边距
                    layoutParams.leftMargin = margin.dp2px()
                    layoutParams.rightMargin = margin.dp2px()
                }

                else -> {
                    // 中间的item只设置左边距
                    layoutParams.leftMargin = margin.dp2px()
                    layoutParams.rightMargin = 0
                }
            }

            // 应用LayoutParams到itemView
            holder.itemView.layoutParams = layoutParams

            holder.binding.tvWatchNum.text = KtCommUtils.getNumber(it.views ?: 0)
            holder.binding.tvCoverTag.setRightTopTag(it.showMark)
            // Position 0 looks up top_tag_1, position 1 looks up top_tag_2 and so on;
            // getIdentifier returns 0 when no drawable of that name exists.
            val drawableId = context.resources.getIdentifier("top_tag_${position + 1}", "drawable", context.packageName)

            holder.binding.tvCoverTag.setLeftTopTag(resId = drawableId)

            // The position and item are captured at bind time, and the callback runs before
            // navigation with source 22.
            holder.itemView.setOnClickListener({ v: View ->
                callback.onResult(position)
                JumpUtils.jumpVideoDetail(it.fakeId.orEmpty(), 0, source = 22)
            })
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
