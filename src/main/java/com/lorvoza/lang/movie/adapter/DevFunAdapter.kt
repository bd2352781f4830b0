/*
 * Binds developer-menu entries to rows that show a title plus either a switch or an arrow, chosen
 * by each entry's toggle flag. Rows without the flag pass their click to the entry's own listener.
 * Toggle rows get a no-op listener instead.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.databinding.ItemDevFuncBinding
import com.lorvoza.lang.movie.model.DevModel

class DevFunAdapter :
    BaseQuickAdapter<DevModel.FuncDataBean, DevFunAdapter.VH>() {

    /**
     * Inflates the row binding without attaching it to the parent, because RecyclerView attaches
     * the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemDevFuncBinding = ItemDevFuncBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: DevModel.FuncDataBean?) {
        item?:return
        holder.binding.apply {
            itemDevTitle.text = item.title
            itemDevSwitch.visibility = if (item.isToggleMode) View.VISIBLE else View.GONE
            itemDevArrow.visibility = if (item.isToggleMode) View.GONE else View.VISIBLE
            // A listener is set on both paths because rows are recycled, so a toggle row must not
            // keep the click listener of an earlier entry.
            if (!item.isToggleMode) {
                root.setOnClickListener(item.clickListener)
            }else{
                root.setOnClickListener(::onRootClick)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    companion object {

        // Toggle items consume the row click without doing anything
        private fun onRootClick(v: View) {

        }
    }
}
