/*
 * Shows ContentList items as cells inflated from MoreItemBinding with only a cover image and a
 * title, on top of BaseQuickAdapter. A tap on the cell reports the bound position to the callback
 * and, when the item has a fakeId, passes it to jumpVideoList.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.databinding.MoreItemBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class HomeMoreAdapter(val callback: Callback<Int>) :
    BaseQuickAdapter<ContentList, HomeMoreAdapter.VH>() {
    /**
     * A null item leaves the holder as it was.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ContentList?) {
        val binding = holder.binding
        //绑定item数据
        item?.let { bean ->
            GlideUtils.loadUrl(binding.itemImg, bean.coverImgUrl ?: "", 4f)
            binding.itemTitle.text = bean.title ?: ""
            // The listener is set on the root view, so the whole cell responds to taps.
            binding.root.setOnSingleClickListener {
                callback.onResult(position)
                // Without a fakeId the callback still fires, but jumpVideoList is not called.
                bean.fakeId?.let {
                    jumpVideoList(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated as a default constructor argument, so callers pass only the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: MoreItemBinding = MoreItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
