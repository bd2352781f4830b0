/*
 * Lists MyLikeBean entries: each row gets an episode label, title, optional like count and cover,
 * and a tap opens the video detail at that entry's sequence.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MyLikeBean
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.ItemLikeBinding
import com.lorvoza.lang.style.weight.GlideUtils.loadUrl
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.KtCommUtils

class MyLikeAdapter : BaseQuickAdapter<MyLikeBean, MyLikeAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemLikeBinding = ItemLikeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: MyLikeBean?) {

        item?.let {

            // Shows sequence plus one, so sequence 0 reads as 1, and a null sequence counts as 0
            // and also reads as 1.
            holder.binding.itemLikeEp.text =
                CommUtils.getString(R.string.gather, (item.sequence ?: 0) + 1)

            holder.binding.itemLikeTitle.text = item.compilationsTitle

            // The count is hidden when there is no like count and explicitly shown otherwise,
            // since a recycled row may have hidden it.
            if (item.episodicDramaLikeTimes != null) {

                holder.binding.itemLikeCount.isVisible = true

                holder.binding.itemLikeCount.text =
                    KtCommUtils.getNumber(item.episodicDramaLikeTimes.toInt())

            } else {

                holder.binding.itemLikeCount.isVisible = false

            }

            holder.binding.itemLikeCover.loadUrl(item.imageUrl!!)

            holder.binding.root.setOnClickListener {
                // Passes the raw sequence rather than the plus-one label, falling back to an empty
                // fakeId and sequence 0.
                JumpUtils.jumpVideoDetail(item.fakeId ?: "", sequence = item.sequence ?: 0)
            }

        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyLikeAdapter.VH {
        return VH(parent)
    }

}
