package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.bean.FeedBackListBean
import com.lorvoza.lang.movie.databinding.FeedbackListItemBinding
import com.lorvoza.lang.style.weight.GlideUtils.loadUrl
import com.lorvoza.lang.utils.other.FormatUtils

class MyFeedBackAdapter : BaseQuickAdapter<FeedBackListBean, MyFeedBackAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: FeedbackListItemBinding = FeedbackListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: FeedBackListBean?) {

        item?.let { it ->

            holder.binding.itemContent.text = it.content

            // A null createTime is formatted as timestamp 0.
            holder.binding.itemDate.text = FormatUtils.formatTimestamp(it.createTime ?: 0L)

            // The red point shows only when showRedPoint is exactly 1. Null or any other value
            // hides it.
            holder.binding.point.isVisible = it.showRedPoint == 1

            val imgList = arrayListOf(
                holder.binding.iv1, holder.binding.iv2, holder.binding.iv3, holder.binding.iv4
            )

            // URLs fill iv1 to iv4 in order, so imageUrls may hold at most four entries. A null or
            // empty list skips this block.
            it.imageUrls?.takeIf { it.isNotEmpty() }?.forEachIndexed { idx, url ->

                val redImg = imgList[idx]

                redImg.isVisible = true

                redImg.loadUrl(url)

            }

        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

}
