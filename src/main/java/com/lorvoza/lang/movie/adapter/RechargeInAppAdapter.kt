/*
 * Shows recharge options as list rows, each with base coins, bonus coins, their total, the store's
 * formatted price, a bonus-percent tag and recommended styling. onCreateViewHolder makes a VH that
 * inflates the row binding, and onBindViewHolder fills that binding from a RechargeConfigBean.
 * Tapping a row hands its item to itmeClick, which the caller supplies.
 */
package com.lorvoza.lang.movie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.RechargeConfigBean
import com.lorvoza.lang.movie.databinding.DialogRechargeListItemBinding
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class RechargeInAppAdapter(
    val itmeClick: (RechargeConfigBean) -> Unit
) : BaseQuickAdapter<RechargeConfigBean, RechargeInAppAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: RechargeConfigBean?) {
        val binding = holder.binding
        // A null item returns before any view is touched, so a reused row keeps whatever it showed
        // before.
        item ?: return
        val presentTotal = item.presentTotal
        binding.tvCoin.text = String.format(
            CommUtils.getString(R.string.recharge_coin_number),
            item.moneyFen.toString()
        )
        // The total adds bonus to base, so moneyFen 100 with presentTotal 20 shows "120".
        binding.tvTotal.text = (item.moneyFen + presentTotal).toString()
        // The bonus text and the percent tag appear together, and only when there is a positive
        // bonus.
        if (presentTotal > 0) {
            binding.tvGiveCoin.visibility = View.VISIBLE
            binding.tvTag.visibility = View.VISIBLE
            binding.tvGiveCoin.text = String.format(
                CommUtils.getString(R.string.recharge_bonus_number),
                presentTotal.toString()
            )
        } else {
            binding.tvGiveCoin.visibility = View.GONE
            binding.tvTag.visibility = View.GONE
        }
        // If productDetail or its one-time offer is missing, the text is set to null and the view
        // shows nothing.
        binding.tvRealMoney.text =
            item.productDetail?.oneTimePurchaseOfferDetails?.formattedPrice
        // This is set even when the tag is hidden, and toInt cuts off the fraction, so 20 bonus on
        // 100 gives "+20%" and 15 on 90 (16.67) gives "+16%".
        binding.tvTag.text =
            "+" + ((presentTotal.toDouble() / item.moneyFen) * 100).toInt() + "%"
        binding.root.setOnSingleClickListener { itmeClick(item) }

        // Both branches set every visibility and color they touch, so a reused row never keeps the
        // other style.
        if (item.isRecommendStatus) {
            binding.ivRecommend.visibility = View.VISIBLE
            binding.vRecommend.visibility = View.VISIBLE
            binding.tvTag.setStartAndEndColor(
                CommUtils.getColor(R.color.color_E09CFF),
                CommUtils.getColor(R.color.color_B97BFF)
            )
            binding.tvRealMoney.setColorNormal(CommUtils.getColor(R.color.color_20_fad6aa))
        } else {
            binding.ivRecommend.visibility = View.GONE
            binding.vRecommend.visibility = View.GONE
            binding.tvTag.setStartAndEndColor(
                CommUtils.getColor(R.color.color_FF9C56),
                CommUtils.getColor(R.color.color_FF6A69)
            )
            binding.tvRealMoney.setColorNormal(CommUtils.getColor(R.color.transparent_15))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * By default the binding is inflated with attachToRoot false, which leaves attaching the root
     * view to the RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: DialogRechargeListItemBinding = DialogRechargeListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
