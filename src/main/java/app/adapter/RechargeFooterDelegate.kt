/*
 * Shows one footer row whose tips text is built by AppUtils.buildVipRulesText. The bound data is
 * ignored.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import app.context.AppUtils

class RechargeFooterDelegate : BaseSingleItemAdapter<Any, RecyclerView.ViewHolder>() {
    override fun isFullSpanItem(itemType: Int): Boolean {
        // Every item type spans the full row, so in a grid the footer is never squeezed into one
        // column.
        return true
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RechargeFooterViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
        val holder = holder as RechargeFooterViewHolder
        AppUtils.buildVipRulesText(holder.binding.tvTips)
    }
}
