/*
 * Binds one full-span header for a recharge screen: the wallet's coin and bonus balances, then
 * either a current-member card or a nested list of VIP subscription items, then one recharge offer
 * card with its bonus and a struck-through original price. The mode is chosen at bind time from
 * two fields: showUserVip, set by updateVipList, and isOnlyVip, set by updateVipOnly. Neither
 * setter rebinds the header, so the caller must refresh the header afterwards for a mode change to
 * show. The nested VipItemAdapter is created lazily and receives this adapter. Taps on the offer
 * card are passed out through itmeClick.
 */
package com.lorvoza.lang.movie.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.RechargeConfigBean
import com.lorvoza.lang.movie.bean.RechargeHeaderBean
import com.lorvoza.lang.movie.bean.VipSubscribeBean
import com.lorvoza.lang.movie.databinding.RechargeDialogInappHeaderBinding
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.TimeStampUtils
import com.lorvoza.lang.router.ext.navigation
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener

/**
 * isShowRecharge controls the top area and the recharge button; the last step of onBindViewHolder
 * applies it, so it overrides any earlier visibility set for rechargeTop.
 */
@SuppressLint("SetTextI18n")
class RechargeInAppHeaderAdapter(
    val itmeClick: (RechargeConfigBean) -> Unit,
    val vipItmeClick: (VipSubscribeBean) -> Unit,
    val isShowRecharge: Boolean = true,
) : BaseSingleItemAdapter<RechargeHeaderBean, RechargeInAppHeaderAdapter.VH>() {

    /**
     * It is created on first use and receives this header adapter; destroy and notifyVipList only
     * forward to it.
     */
    val vipItemAdapter by lazy { VipItemAdapter(this) }

    /**
     * When true, the nested list is laid out vertically and tvRecharge is hidden.
     */
    var isOnlyVip = false
    /**
     * It is true only when the last list passed to updateVipList was empty, which switches the
     * bind to the current-member card.
     */
    var showUserVip = false

    /**
     * This is the listener attached during the last bind, so a rebind can remove it before adding
     * a new one; without it every rebind would stack another listener on rvVip.
     */
    private var vipScrollListener: RecyclerView.OnScrollListener? = null

    fun destroy() {
        vipItemAdapter.destroy()
    }

    fun notifyVipList() {
        vipItemAdapter.notifyDataSetChanged()
    }

    // Only the first item keeps its animation
    fun resetVipAnim() {
        // This only sets the flags; nothing is redrawn until notifyVipList or another refresh
        // runs.
        vipItemAdapter.items.forEachIndexed { index, item ->
            item.showAnimate = index == 0
        }
    }

    fun updateVipList(list: ArrayList<VipSubscribeBean>) {
        // An empty list puts the header into member-card mode, but only after the header itself is
        // rebound.
        this.showUserVip = list.isEmpty()
        vipItemAdapter.submitList(list)
    }

    fun updateVipOnly(isOnlyVip: Boolean) {
        // It is kept here for the layout orientation and the recharge button, and passed on so the
        // nested adapter can apply its own handling.
        this.isOnlyVip = isOnlyVip
        vipItemAdapter.updateVipOnly(isOnlyVip)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, item: RechargeHeaderBean?) {
        with(holder.binding) {
            // Balances come from UserConfigs.walletBean. The number is drawn in white and the
            // label in semi-transparent white.
            SpanUtils.with(holder.binding.tvKcoin)
                .append(UserConfigs.walletBean.rechargeAmount.toString())
                .setForegroundColor(CommUtils.getColor(R.color.white))
                .append(" " + CommUtils.getString(R.string.mine_gold_coin))
                .setForegroundColor(CommUtils.getColor(R.color.white_trans_99)).create()
            SpanUtils.with(holder.binding.tvBonus)
                .append(UserConfigs.walletBean.bonusAmount.toString())
                .setForegroundColor(CommUtils.getColor(R.color.white))
                .append(" " + CommUtils.getString(R.string.mine_free_coin))
                .setForegroundColor(CommUtils.getColor(R.color.white_trans_99)).create()
            // If firstVip is null in this mode, nothing in this branch changes, so these views
            // keep their state from the previous bind.
            if (showUserVip) {
                val firstVip = UserConfigs.vipMemberBean.firstVip
                if (firstVip != null) {
                    // The offer card and tvRecharge are recomputed further down, so the later
                    // rules decide their final visibility.
                    FLBonus.visibility = View.GONE
                    rvVip.visibility = View.GONE
                    tvRecharge.visibility = View.GONE

                    rechargeIsVipCl.visibility = View.VISIBLE
                    holder.binding.rechargeTop.visibility = View.VISIBLE

                    // Any continuousTime value other than the four listed falls back to the weekly
                    // title.
                    when (firstVip.continuousTime) {
                        "WEEK" -> {
                            rechargeIsVipTitle.text =
                                CommUtils.getString(R.string.person_vip_weekly_title)
                        }

                        "QUARTER" -> {
                            rechargeIsVipTitle.text =
                                CommUtils.getString(R.string.person_vip_quarter_title)
                        }

                        "YEAR" -> {
                            rechargeIsVipTitle.text =
                                CommUtils.getString(R.string.person_vip_annual_title)
                        }

                        "MONTH" -> {
                            rechargeIsVipTitle.text =
                                CommUtils.getString(R.string.person_vip_month_title)
                        }

                        else -> {
                            rechargeIsVipTitle.text =
                                CommUtils.getString(R.string.person_vip_weekly_title)
                        }
                    }
                    // The expiry timestamp is turned into a day string by long4StrDay and placed
                    // into the localized template.
                    rechargeIsExpired.text =
                        CommUtils.getString(R.string.person_vip_expired_time3).format(
                            TimeStampUtils.long4StrDay(
                                firstVip.expirationTime
                            )
                        )
                    CommUtil.applyGradientToTextView(
                        rechargeIsVipTitle, intArrayOf(
                            CommUtils.getColor(R.color.color_946c3d),
                            CommUtils.getColor(R.color.color_632b20)
                        )
                    )
                    rechargeIsVipCl.setOnClickListener {
                        navigation("/app/recharge/VipDetailActivity")
                    }
                }
            } else {
                rechargeIsVipCl.visibility = View.GONE

                // A new LinearLayoutManager is created on each bind, with its orientation
                // following isOnlyVip.
                rvVip.layoutManager = LinearLayoutManager(
                    context,
                    if (isOnlyVip) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                    false
                )
                rvVip.adapter = vipItemAdapter
                // Visibility follows the bound item's vipSubscribeList, not the nested adapter's
                // items. A null item or a null list hides the row.
                if (item?.vipSubscribeList.isNullOrEmpty()) {
                    rvVip.visibility = View.GONE
                } else {
                    rvVip.visibility = View.VISIBLE
                }
                vipScrollListener?.let { rvVip.removeOnScrollListener(it) }
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // When scrolling stops, only the first completely visible item gets the
                        // animation flag. For example, if position 2 is fully visible, only
                        // items[2].showAnimate becomes true. This is gated by CommUtil.isClickable
                        // with a fixed key and 2000L. If no item is completely visible, nothing
                        // changes.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // 获取当前可视的第一个 item 的位置
                            val layoutManager =
                                recyclerView.layoutManager as? LinearLayoutManager
                            layoutManager?.let {
                                val firstVisibleItemPosition =
                                    it.findFirstCompletelyVisibleItemPosition()
                                if (firstVisibleItemPosition != RecyclerView.NO_POSITION && CommUtil.isClickable(
                                        "animate_firstVisibleItemPosition",
                                        2000L
                                    )
                                ) {
                                    vipItemAdapter.items.forEachIndexed { index, item ->
                                        item.showAnimate =
                                            firstVisibleItemPosition == index
                                    }
                                    vipItemAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                vipScrollListener = scrollListener
                rvVip.addOnScrollListener(scrollListener)
            }


            val rechargeGood: RechargeConfigBean? = item?.rechargeConfigBean
            // The button shows only when isShowRecharge is true and isOnlyVip is false.
            tvRecharge.visibility =
                if (isShowRecharge && !isOnlyVip) View.VISIBLE else View.GONE
            rechargeGood?.let {
                FLBonus.visibility = View.VISIBLE
                // tvTotal is the base coins plus the bonus; for example, moneyFen 100 and
                // presentTotal 20 give 120.
                val presentTotal = it.presentTotal
                holder.binding.tvCoin.text =
                    String.format(CommUtils.getString(R.string.recharge_coin_number), it.moneyFen.toString())
                holder.binding.tvTotal.text = (it.moneyFen + presentTotal).toString()

                // The bonus line and the original price are shown only when there is a positive
                // bonus.
                if (presentTotal > 0) {
                    holder.binding.tvGiveCoin.visibility = View.VISIBLE
                    holder.binding.tvOriginalPrice.visibility = View.VISIBLE
                    holder.binding.tvGiveCoin.text =
                        CommUtils.getString(R.string.recharge_bonus_number).format(
                            presentTotal.toString()
                        )
                } else {
                    holder.binding.tvGiveCoin.visibility = View.GONE
                    holder.binding.tvOriginalPrice.visibility = View.GONE
                }
                // The store's formatted price is used only when it is present and not empty;
                // otherwise tvPrice keeps its old text.
                it.productDetail?.oneTimePurchaseOfferDetails?.formattedPrice?.let { price ->
                    if (price.isNotEmpty()) {
                        holder.binding.tvPrice.text = price
                        // Assigning this replaces all existing paint flags with anti-aliasing plus
                        // strike-through.
                        holder.binding.tvOriginalPrice.paintFlags =
                            Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                        // The original price scales the paid price by total over base coins. For
                        // example, 0.99 with 100 + 20 coins gives 0.99 / 100 * 120 = 1.188, shown
                        // as "1.19" after the currency prefix. If no number can be parsed, the
                        // value is computed from 0.0 and hidden.
                        var number = TimeStampUtils.getPureNumber(price)?.toDoubleOrNull()
                        if (number == null) {
                            number = 0.0
                            holder.binding.tvOriginalPrice.visibility = View.GONE

                        } else {
                            holder.binding.tvOriginalPrice.visibility = View.VISIBLE

                        }
                        holder.binding.tvOriginalPrice.text =
                            TimeStampUtils.getCurrency(price) + String.format(
                                "%.2f",
                                number / it.moneyFen * (it.moneyFen + presentTotal)
                            )
                    }
                }

                // The bonus percentage is truncated toward zero; for example, 20 / 100 * 100 gives
                // "+20", followed by the "%" label in 11 dp text.
                SpanUtils.with(holder.binding.tvFirstPercent)
                    .append("+" + (presentTotal.toDouble() / it.moneyFen * 100).toInt()).setBold()
                    .setFontSize(11, true).append("% " + CommUtils.getString(R.string.mine_free_coin))
                    .create()
                // The tap hands the whole RechargeConfigBean to itmeClick.
                FLBonus.setOnSingleClickListener { v -> itmeClick.invoke(it) }
            } ?: kotlin.run {
                // Without an offer, the card is hidden.
                FLBonus.visibility = View.GONE
            }
            if (isShowRecharge) {
                holder.binding.rechargeTop.visibility = View.VISIBLE
            } else {
                holder.binding.rechargeTop.visibility = View.GONE
            }
        }
    }

    /**
     * The header spans every column, even when the list uses a multi-column layout manager.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    /**
     * Inflating with attachToRoot false leaves attaching the view to RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: RechargeDialogInappHeaderBinding = RechargeDialogInappHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)


}
