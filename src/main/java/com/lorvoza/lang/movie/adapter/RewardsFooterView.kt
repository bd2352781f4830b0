/*
 * A single-item RecyclerView adapter whose only row is the inflated
 * FragmentRewardsEmptyviewBinding layout. onCreateViewHolder builds the holder, and
 * onBindViewHolder ignores the String item and only records the bound root view.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.lorvoza.lang.movie.databinding.FragmentRewardsEmptyviewBinding

class RewardsFooterView : BaseSingleItemAdapter<String, RewardsFooterView.VH>() {

    /**
     * Set on each bind to the root view of the holder bound most recently, and replaced on every
     * later bind.
     */
    private var itemView: View? = null

    /**
     * The item argument is never read, so any String, or null, produces the same row.
     */
    override fun onBindViewHolder(holder: VH, item: String?) = holder.binding.run {
        itemView = holder.itemView
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: FragmentRewardsEmptyviewBinding = FragmentRewardsEmptyviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
