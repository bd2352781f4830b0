/*
 * Creates and binds VipItemBinding rows for RechargeListAdapter, reading that adapter's shared
 * state: scrollToBest, selectedItem, bestIndex, defaultFlag, itemCount and pendingItems. Each bind
 * branches on subscribeMembershipType. "MEMBER" rows show a subscription price, and their offer
 * path can animate the price and feeds the adapter's countdown. "COUPON" rows show coins, a bonus
 * and a rolling percentage instead. Each bean's havePriceScroll flag is set when an animation
 * starts, so later rebinds of that bean show static text. When defaultFlag is true, the row's
 * width and edge margins are also set from its position.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.price.PriceUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.rolling.PriceScrollListener
import app.rolling.TagAnimationType
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.VipItemBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import java.text.NumberFormat

/**
 * Keeps the adapter so binds can read its selection, best-index and countdown state and so click
 * listeners can call back into it.
 */
class VipRechargeDelegate(val adapter: RechargeListAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VipItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        val viewHolder = VipItemViewHolder(binding)
         return viewHolder
    }

    /**
     * The cast assumes onCreate built the holder. A null item or null vipBean skips all content
     * binding, but the defaultFlag layout block at the end still runs.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {

        val vipHolder = holder as VipItemViewHolder
        val rechargeItem = item as RechargeItemBean?

        rechargeItem?.vipBean?.let {
            // scrollToBest is nullable, and only true selects these views and turns the percentage
            // white; false or null gives #FFCD64.
            vipHolder.b.tvTimeContainer.isSelected = adapter.scrollToBest == true
            vipHolder.b.qbVipPercentBack.isSelected = adapter.scrollToBest == true
            vipHolder.b.qbVipPercent.setTextColor(
                if (adapter.scrollToBest == true) {
                    Color.WHITE
                } else {
                    Color.parseColor("#FFCD64")
                }
            )
            // The border shows only for the bean that equals adapter.selectedItem, so changing the
            // selection needs a rebind to move the border.
            vipHolder.b.rechargeSelectedBorder.visibility =
                if (item == adapter.selectedItem) View.VISIBLE else View.GONE

            // These states are recomputed on every bind. tvTimeContainer is hidden here and shown
            // again only on the offer path, so a recycled row does not keep the timer.
            vipHolder.b.rechargeVipImg.isSelected = it.subscribeMembershipType == "MEMBER";
            vipHolder.b.rechargeVipBg.isSelected = it.topStatus == 1;
            vipHolder.b.tvTimeContainer.visibility = View.GONE;

            if (it.subscribeMembershipType == "MEMBER") {
                vipHolder.b.ssvipContainer.visibility = View.VISIBLE;
                vipHolder.b.qbvipContainer.visibility = View.GONE;

                // Other membershipTime values set neither tvTitle nor tvDesc.
                when (it.membershipTime) {
                    "WEEK" -> {
                        vipHolder.b.tvTitle.text =
                            ResourceUtils.getString(R.string.person_vip_weekly_title)
                        vipHolder.b.tvDesc.text =
                            ResourceUtils.getString(R.string.person_vip_weekly_desc)
                    }

                    "MONTH" -> {
                        vipHolder.b.tvTitle.text =
                            ResourceUtils.getString(R.string.person_vip_month_title)
                        vipHolder.b.tvDesc.text =
                            ResourceUtils.getString(R.string.person_vip_month_desc)
                    }

                    "YEAR" -> {
                        vipHolder.b.tvTitle.text =
                            ResourceUtils.getString(R.string.person_vip_annual_title)
                        vipHolder.b.tvDesc.text =
                            ResourceUtils.getString(R.string.person_vip_annual_desc)
                    }
                }

                // A recycled row may still draw the per-day text struck through from an offer.
                vipHolder.b.tvRealMoneyPerDay.paintFlags =
                    vipHolder.b.tvRealMoneyPerDay.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                if (it.isOffer) {
                    // Animates only when the bean asks for the effect and has not animated yet.
                    // Setting havePriceScroll before starting sends every later rebind of the same
                    // bean to the static branch.
                    if (it.displayPriceScrollingEffect == true && it.havePriceScroll != true) {
                        it.havePriceScroll = true
                        if (it.isFreePay) {
                            // Free trial scrolls from a nonzero to a zero amount, both prefixed
                            // with PriceUtils.currencySymbol(fixedPrice).
                            vipHolder.b.tvRealmoney.startRolling(
                                "${
                                    PriceUtils.currencySymbol(
                                        it.getFixedPrice()
                                    )
                                } 9.99",
                                "${
                                    PriceUtils.currencySymbol(
                                        it.getFixedPrice()
                                    )
                                } 0.00",
                                PriceScrollListener(),
                                DecelerateInterpolator()
                            );
                        } else {
                            // Rolls from the regular formatedPrice down to offerFormatedPrice.
                            vipHolder.b.tvRealmoney.startRolling(
                                it.formatedPrice,
                                it.offerFormatedPrice,
                                PriceScrollListener(),
                                DecelerateInterpolator()
                            );
                        }
                    } else {
                        // cancelRolling stops any animation still running on a recycled view before
                        // the static price is set.
                        vipHolder.b.tvRealmoney.cancelRolling();
                        vipHolder.b.tvRealmoney.setText(it.offerFormatedPrice);
                    }
                    vipHolder.b.tvType.visibility = View.VISIBLE;
                    vipHolder.b.tvTimeContainer.visibility = View.VISIBLE;
                    // The tip plus 00:00:00 is written only into empty text, so a countdown value
                    // already shown is not reset by a rebind.
                    if (vipHolder.b.tvTime.text.isNullOrBlank()) {
                        vipHolder.b.tvTime.text =
                            ResourceUtils.getString(R.string.limited_time_tip) + "00:00:00";
                    };
                    // Register a countdown update while the timer still shows its placeholder
                    if (vipHolder.b.tvTime.text.toString() == ResourceUtils.getString(R.string.limited_time_tip) + "00:00:00") {
                        adapter.pendingItems.add(ActionHandler(it, adapter, vipHolder.b, 0))
                    }
                    // Called on every offer bind, whether or not a handler was queued just above.
                    adapter.startCountdown();
                    // All three offer kinds build their text by joining a number and a unit with
                    // no separator. For example, firstDateNumber 3 gives "3" followed by
                    // getOfferDataName, inserted into the free_date and subscribes_desc formats.
                    if (it.isFreePay) {
                        vipHolder.b.tvRealMoneyPerDay.text = String.format(
                            ResourceUtils.getString(R.string.free_date),
                            "${it.firstDateNumber}${it.getOfferDataName}"
                        );
                        vipHolder.b.tvDesc.text = String.format(
                            ResourceUtils.getString(R.string.subscribes_desc),
                            "${it.firstDateNumber}${it.getOfferDataName}"
                        );
                        vipHolder.b.tvType.text = String.format(
                            ResourceUtils.getString(R.string.pay_style),
                            "${it.getFixedPrice()}/${it.getDataName}"
                        );
                    } else if (it.isSinglePay) {
                        vipHolder.b.tvDesc.text = String.format(
                            ResourceUtils.getString(R.string.subscribes_desc),
                            "${it.firstDateNumber}${it.getOfferDataName}"
                        );
                        vipHolder.b.tvType.text = String.format(
                            ResourceUtils.getString(R.string.pay_style),
                            "${it.getFixedPrice()}/${it.getDataName}"
                        );
                        // The fixed price is struck through next to the offer price. Assigning
                        // paintFlags outright also clears any other flags the view had.
                        vipHolder.b.tvRealMoneyPerDay.text = it.getFixedPrice();
                        vipHolder.b.tvRealMoneyPerDay.paintFlags =
                            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG;
                    } else {
                        // pay_before_style takes two arguments. The first is the intro, such as
                        // getBillingCycleCount 3 with the offer unit and offerFormatedPrice per
                        // unit. The second is the fixed price per getDataName.
                        vipHolder.b.tvType.text = String.format(
                            ResourceUtils.getString(R.string.pay_before_style),
                            "${it.getBillingCycleCount}${it.getOfferDataName} : ${it.offerFormatedPrice}/${it.getOfferDataName}",
                            "" + it.getFixedPrice() + "/" + it.getDataName
                        );
                        vipHolder.b.tvRealMoneyPerDay.text = it.getFixedPrice();
                        vipHolder.b.tvRealMoneyPerDay.paintFlags =
                            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG;
                    }
                } else {
                    vipHolder.b.tvType.visibility = View.GONE;
                    val moneyDouble: Double? =
                        (it.getFixedPrice() ?: "").replace("[^\\d.]".toRegex(), "").toDoubleOrNull();
                    if (moneyDouble != null && it.membershipDays != null) {
                        // Divides by the days checked above. For example, 29.99 over 30 gives
                        // about 0.9997, which PriceUtils.formatPrice renders between the currency
                        // symbol and the per-day suffix.
                        val results: Double = moneyDouble / (it.membershipDays ?: 1);
                        vipHolder.b.tvRealMoneyPerDay.text =
                            "${
                                PriceUtils.currencySymbol(
                                    it.getFixedPrice()
                                )
                            }${
                                PriceUtils.formatPrice(
                                    results
                                )
                            }${ResourceUtils.getString(R.string.top_on_perday_price)}";
                    } else {
                        // Hidden when the price cannot be parsed or membershipDays is null.
                        vipHolder.b.tvRealMoneyPerDay.visibility = View.GONE;
                    }
                    // Non-offer rows show the fixed price as plain text, with no rolling.
                    vipHolder.b.tvRealmoney.text = it.getFixedPrice();
                }
            } else if (it.subscribeMembershipType == "COUPON") {
                vipHolder.b.ssvipContainer.visibility = View.GONE;
                vipHolder.b.qbvipContainer.visibility = View.VISIBLE;
                // WEEK, MONTH and YEAR map to 7, 30 and 365 days. Any other value leaves an empty
                // unit and 0 days, so the price unit reads just "/".
                var timeUnit = "";
                var timePerUnit = 0;
                when (it.membershipTime) {
                    "WEEK" -> {
                        timeUnit = ResourceUtils.getString(R.string.vip_weekly_unit)
                        timePerUnit = 7
                    }

                    "MONTH" -> {
                        timeUnit = ResourceUtils.getString(R.string.vip_month_unit)
                        timePerUnit = 30
                    }

                    "YEAR" -> {
                        timeUnit = ResourceUtils.getString(R.string.vip_annual_unit)
                        timePerUnit = 365
                    }
                }

                vipHolder.b.qbVipCoinNum.text = it.coinsNum.toString()

                // Only the row at adapter.bestIndex starts the roll, and only once per bean. Its
                // start and end texts are the same, for example "+20%" to "+20%".
                if (position == adapter.bestIndex && it.havePriceScroll != true) {
                    it.havePriceScroll = true
                    vipHolder.b.qbVipPercent.startRolling(
                        "+${it.presentRate}%",
                        "+${it.presentRate}%",
                        PriceScrollListener(TagAnimationType.SCROLL_UP),
                        DecelerateInterpolator()
                    )
                } else {
                    // Cancelling first stops a roll left running on a recycled view before the
                    // static text is set.
                    vipHolder.b.qbVipPercent.cancelRolling()
                    vipHolder.b.qbVipPercent.setText("+${it.presentRate}%")
                }

                // The shown bonus is totalSignNum plus bonusNum; for example, 100 and 50 give
                // "+150".
                vipHolder.b.qbVipBonusNum.text = "+${it.totalSignNum + it.bonusNum}"
                // Both numbers go through NumberFormat with the argument from c_2.i(), so their
                // grouping follows that setting. They fill qb_vip_get_check with the day count
                // first and the sign total second.
                val totalSign = NumberFormat.getInstance(com.blankj.utilcode.util.c_2.i())
                    .format(it.totalSignNum)
                val dayFormat = NumberFormat.getInstance(com.blankj.utilcode.util.c_2.i())
                    .format(timePerUnit)
                vipHolder.b.qbVipCheckBonus.text = ResourceUtils.getFormatString(
                    R.string.qb_vip_get_check, dayFormat, totalSign
                )
                vipHolder.b.qbVipPriceUnit.text = "/$timeUnit"
                vipHolder.b.qbVipPrice.text = it.getFixedPrice()

                // Top rows colour the bonus #FFCD64, and all others use #9E9E9E.
                if (it.isTop()) {
                    vipHolder.b.qbVipBonusNum.setTextColor(Color.parseColor("#FFCD64"))
                } else {
                    vipHolder.b.qbVipBonusNum.setTextColor(Color.parseColor("#9E9E9E"))
                }
            }

            // The listener receives the whole RechargeItemBean rather than vipBean, plus the
            // constant 1. It is set only when vipBean exists.
            vipHolder.b.root.setOnSingleClickListener(
                RechargeClickListener(
                    adapter,
                    rechargeItem,
                    1
                )
            )
        }

        // When defaultFlag is not true, the row keeps its inflated layout params. When it is true,
        // the width is four fifths of the screen width minus ResourceUtils.dp(14), using integer
        // arithmetic. For example, a 1080px screen where dp(14) returns 42 gives (1080 − 42) × 4 /
        // 5 = 830.
        if (adapter.defaultFlag == true) {
            val layoutParams = ViewGroup.MarginLayoutParams(
                (ResourceUtils.application.applicationContext.resources.displayMetrics.widthPixels - ResourceUtils.dp(
                    14
                )) * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The first row starts 14 in and later rows sit 7 from their neighbour.
            layoutParams.marginStart = if (position == 0) {
                ResourceUtils.dp(14)
            } else {
                ResourceUtils.dp(7)
            }

            // Only the last position gets a trailing 14, matching the leading 14 of the first row.
            layoutParams.marginEnd = if (position == adapter.itemCount - 1) {
                ResourceUtils.dp(14)
            } else {
                0
            }

            vipHolder.b.root.layoutParams = layoutParams
        }

    }
}
