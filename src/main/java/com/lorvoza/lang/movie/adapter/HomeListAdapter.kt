/*
 * Shows ContentList items as list rows inflated from HomeHottestItemBinding, on top of
 * BaseQuickAdapter. Each VH inflates its own binding. Binding sets the cover image, intro text,
 * title and at most two tags. A tap reports the row's position to the callback passed into the
 * constructor, then jumps to the video detail screen with the item's fakeId, or an empty string
 * when that is null.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.HomeHottestItemBinding
import com.lorvoza.lang.style.weight.GlideUtils

class HomeListAdapter(val callback: Callback<Int>) :
    BaseQuickAdapter<ContentList, HomeListAdapter.VH>() {
    /**
     * A null item is skipped entirely, and no view is reset.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ContentList?) {
        //绑定item数据
        item?.let { bean ->
            GlideUtils.loadUrl(holder.binding.itemImg, bean.coverImgUrl ?: "", 4f)
            holder.binding.itemSub.text = bean.introduce ?: ""
            holder.binding.itemTitle.text = bean.title ?: ""
            // Tag rules: if the list is null or empty, llTag is hidden. If it has exactly one
            // entry, tvTag1 shows it. If it has two or more, only indexes 0 and 1 are shown.
            bean.compilationsTags?.let {
                if (it.isNotEmpty()) {
                    holder.binding.llTag.visibility = View.VISIBLE
                    if (it.size > 1) {
                        holder.binding.tvTag1.visibility = View.VISIBLE
                        holder.binding.tvTag2.visibility = View.VISIBLE
                        holder.binding.tvTag1.text = it[0]
                        holder.binding.tvTag2.text = it[1]
                    } else {
                        // This line must stay, because a recycled row that earlier showed two tags
                        // would otherwise keep a stale tvTag2.
                        holder.binding.tvTag2.visibility = View.GONE
                        holder.binding.tvTag1.text = it[0]
                    }
                } else {
                    holder.binding.llTag.visibility = View.GONE
                }
            } ?: run {
                holder.binding.llTag.visibility = View.GONE
            }
            // The click handler closes over this bind's position and bean, and rebinding
            // overwrites it.
            holder.binding.ll.setOnClickListener {
                callback.onResult(position)
                JumpUtils.jumpVideoDetail(bean.fakeId ?: "", 0, 0, 22)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToParent false, because RecyclerView adds the root view
     * to the parent itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: HomeHottestItemBinding = HomeHottestItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
