/*
 * Lays out ContentList items as cards whose margins depend on their position in the list. Each
 * card loads a cover through GlideUtils, shows the title and introduction, shows only the first
 * tag when one exists, and sets a top-right mark from showMark. Margins are applied before the
 * null check on the item. A tap reports the adapter position through the callback, then opens
 * video detail for the item's fakeId.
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
import com.lorvoza.lang.movie.databinding.HomeDiscountsItemBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.CommUtils

class HomeDiscountsAdapter(val callback: Callback<Int>) : BaseQuickAdapter<ContentList, HomeDiscountsAdapter.VH>() {
    /**
     * The view is inflated without attaching it to the parent, so that RecyclerView manages
     * attachment.
     */
    class VH(parent: ViewGroup, val binding: HomeDiscountsItemBinding = HomeDiscountsItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    /**
     * The margins are set even when item is null, because layout params are assigned before the
     * item check.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ContentList?) {
        // 重置 LayoutParams，确保每次绑定新的 LayoutParams
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // 根据不同条件设置不同的 LayoutParams
        when {
            // Positions 0 to 2 get a 14dp left margin, 6 to 8 (inclusive) get a 14dp right margin,
            // and all others, such as 3 to 5 and 9 and up, get 10dp on both sides; every card gets
            // a 20dp top margin. For example, position 7 gets a left margin of 0 and a right
            // margin of 14dp.
            position <= 2 -> {
                params.leftMargin = 14.dp2px()
                params.rightMargin = 0.dp2px()
                params.topMargin = 20.dp2px()
            }
            position in 6..8 -> {
                params.leftMargin = 0
                params.rightMargin = 14.dp2px()
                params.topMargin = 20.dp2px()
            }
            else -> {
                params.leftMargin = 10.dp2px()
                params.rightMargin = 10.dp2px()
                params.topMargin = 20.dp2px()
            }
        }

        // 重新设置 LayoutParams
        holder.itemView.layoutParams = params

        item?.let {
            // A null cover URL is passed as an empty string, with 6f and a placeholder drawable as
            // the other arguments.
            GlideUtils.loadUrl(holder.binding.itemImg, it.coverImgUrl ?: "",6f,
                CommUtils.getDrawable(R.drawable.home_9_12_placeholder)
            )

            holder.binding.itemTitle.text = it.title ?: ""
            holder.binding.tvDescribe.text = it.introduce
            val ta = it.compilationsTags
            // Both branches set the tag's visibility, so a recycled holder never shows a tag left
            // over from an earlier item; null and empty lists both hide it.
            if (!ta.isNullOrEmpty()) {
                holder.binding.tvTag.visibility = View.VISIBLE
                holder.binding.tvTag.text = ta[0]
            } else {
                holder.binding.tvTag.visibility = View.GONE
            }
            // The hex literals do not fit in an Int, so Kotlin reads them as Long; toInt keeps
            // their 32 bits as the Int colour values.
            holder.binding.tvCoverTag.setRightTopTag(it.showMark, startColor = 0xFFFF7A32.toInt(), endColor = 0xFFFF177C.toInt())
            // The callback gets the position captured at bind time before navigation starts; a
            // null fakeId is sent as an empty string.
            holder.binding.root.setOnClickListener { _ ->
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
