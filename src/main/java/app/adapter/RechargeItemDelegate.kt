/*
 * Binds recharge option rows in a multi-item list: onCreate inflates a row and wraps it in
 * RechargeListItemHolder, and onBind fills it from a RechargeItemBean, reading the selected item
 * and scrollToBest from the shared RechargeListAdapter.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.DialogRechargeListItemBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

/**
 * 弹窗充值列表
 */
class RechargeItemDelegate(private val viewModel: RechargeListAdapter) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DialogRechargeListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return RechargeListItemHolder(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // Both casts throw if another holder type, or a non-null item of another type, is routed
        // here; a null item passes the second cast.
        holder as RechargeListItemHolder
        item as RechargeItemBean?
        val binding = holder.binding
        // Without an item or its rechargeBean the method returns and the row's views are left as
        // they were.
        val rechargeBean = item?.rechargeBean ?: return
        // Only the row whose item equals the adapter's selectedItem shows the border.
        binding.rechargeSelectedBorder.isVisible = item == viewModel.selectedItem
        // A null scrollToBest counts as false here and on the next line.
        binding.rechargeItemTagContainer.isSelected = viewModel.scrollToBest == true
        binding.rechargeItemPlusIcon.isVisible = viewModel.scrollToBest == true
        val presentTotal = rechargeBean.presentTotal
        binding.tvCoin.text = rechargeBean.coinsNum.toString()
        // A bonus above zero shows both the tag and the bonus count, so presentTotal 50 gives
        // "+50"; zero or less hides both.
        if (presentTotal > 0) {
            binding.tvGiveCoin.isVisible = true
            binding.rechargeItemTagContainer.isVisible = true
            binding.tvGiveCoin.text = "+$presentTotal"
        } else {
            binding.tvGiveCoin.isVisible = false
            binding.rechargeItemTagContainer.isVisible = false
        }
        binding.tvRealMoney.text = rechargeBean.getFixedPrice()
        // The tag is a plain text view (its roll ran from the rate to the same rate), so the bonus
        // rate is written in place.
        binding.tvTag.text = "+${rechargeBean.presentRate}%"
        // The listener receives the adapter, this row's item and the constant 2.
        binding.root.setOnSingleClickListener(RechargeClickListener(viewModel, item, 2))
    }

}
