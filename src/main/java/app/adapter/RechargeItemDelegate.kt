package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.tag.TagAnimationType
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.DialogRechargeListItemBinding
import util2.ViewUtils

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
        holder as RechargeListItemHolder
        item as RechargeItemBean?
        val binding = holder.binding
        // A null item or bean returns before any view is touched, so the holder keeps whatever the
        // previous bind showed.
        val rechargeBean = item?.rechargeBean ?: return
        binding.rechargeSelectedBorder.isVisible = item == viewModel.selectedItem
        // A null isPlus counts as false here and on the next line.
        binding.rechargeItemTagContainer.isSelected = viewModel.isPlus == true
        binding.rechargeItemPlusIcon.isVisible = viewModel.isPlus == true
        val presentTotal = rechargeBean.presentTotal
        binding.tvCoin.text = rechargeBean.coinsNum.toString()
        // The bonus text and tag are shown only for a positive present total. Zero or less hides
        // both.
        if (presentTotal > 0) {
            binding.tvGiveCoin.isVisible = true
            binding.rechargeItemTagContainer.isVisible = true
            binding.tvGiveCoin.text = "+$presentTotal"
        } else {
            binding.tvGiveCoin.isVisible = false
            binding.rechargeItemTagContainer.isVisible = false
        }
        binding.tvRealMoney.text = rechargeBean.getFixedPrice()
        // The bonus rate scrolls in only once, on the highlighted position
        if (position == viewModel.scrollPosition && rechargeBean.havePriceScroll != true) {
            // The flag sits on the bean, not the holder, so it survives recycling and later binds
            // show static text.
            rechargeBean.havePriceScroll = true
            binding.tvTag.animateText(
                "+${rechargeBean.presentRate}%",
                "+${rechargeBean.presentRate}%",
                TagScrollAnimation(TagAnimationType.SCROLL_UP),
                DecelerateInterpolator()
            )
        } else {
            // A recycled holder may still be running a scroll started for another position.
            binding.tvTag.stopAnimation()
            binding.tvTag.text = "+${rechargeBean.presentRate}%"
        }
        ViewUtils.throttleClick(binding.root) { viewModel.onItemClick.invoke(item) }
    }

}
