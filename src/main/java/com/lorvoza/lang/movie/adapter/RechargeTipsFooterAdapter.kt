/*
 * Shows one full-span tips footer for the recharge list. Its only bind step hands the tips
 * TextView to CommUtil.setRule, which fills it.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.lorvoza.lang.movie.databinding.ActivityRechargeFooterTipsBinding
import com.lorvoza.lang.movie.utils.CommUtil

class RechargeTipsFooterAdapter : BaseSingleItemAdapter<Any, RechargeTipsFooterAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    /**
     * The bound item is ignored, so any value, including null, gives the same footer.
     */
    override fun onBindViewHolder(holder: VH, item: Any?) {
        with(holder.binding) {
            CommUtil.setRule(tvTips)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ActivityRechargeFooterTipsBinding =
            ActivityRechargeFooterTipsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The footer takes the full row width in multi-column layouts.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }
}
