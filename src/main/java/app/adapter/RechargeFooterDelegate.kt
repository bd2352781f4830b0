package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFooterAdapter
import app.context.AppUtils

/**
 * A footer that always shows the same rule text, whatever data it is given.
 */
class RechargeFooterDelegate : BaseFooterAdapter() {
    /**
     * It spans every column, so in a grid the footer takes a full row.
     */
    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RechargeFooterViewHolder(parent)
    }

    override fun bindFooter(holder: RecyclerView.ViewHolder, data: Any?) {
        val holder = holder as RechargeFooterViewHolder
        // The data argument is ignored, so every bind rebuilds the same text.
        AppUtils.buildVipRulesText(holder.binding.tvTips, null, null, 14)
    }
}
