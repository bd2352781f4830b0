/*
 * Binds one retention offer row (a RechargeItemBean carrying a retainBean) into a single binding
 * that holds three layouts, and toggles which container is visible. Subscription products that are
 * not of the subscription-recharge type show the member layout or the coupon layout, chosen by
 * subscribeMembershipType. All other products show the plain coin recharge layout. Shared state
 * comes from viewModel: bestIndex picks the row whose percent tag animates, scrollToBest drives
 * the highlighted state, and pendingItems with startCountdown feed the countdown text. Every bind
 * that has a retainBean registers the holder for the countdown.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import app.price.PriceUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.rolling.PriceScrollListener
import app.rolling.TagAnimationType
import app.ui2.ResourceUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.frame.CallbackRouter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.RetainItemBinding
import java.text.NumberFormat

/**
 * Acts as the per-viewType listener that BaseMultiItemAdapter calls for create and bind; it is not
 * an adapter itself, so items arrive typed as Any.
 */
class RetainItemAdapter(

    val viewModel: RechargeListAdapter

) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RetainItemHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RetainItemHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = RetainItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return RetainItemHolder(binding)
    }

    override fun onBind(holder: RetainItemHolder, position: Int, item: Any?) {
        // The multi-item adapter must route only RechargeItemBean items here, because the cast
        // throws on any other type.
        val data = item as RechargeItemBean?
        // 处理null数据
        if (data == null) {
            return
        }
        
        // When retainBean is null nothing below runs, including click wiring and countdown
        // registration.
        data.retainBean?.let { product ->
            if (product.isSubType() && !product.isSubsRechargeType()) {
                val binding = holder.binding
                // "MEMBER" shows the ssvip container and hides the other two layouts.
                if (product.subscribeMembershipType == "MEMBER") {
                    binding.ssvipContainer.visibility = View.VISIBLE
                    binding.qbvipContainer.visibility = View.GONE
                    binding.rechargeContainer.visibility = View.GONE

                    // Any other membershipTime leaves tvTitle and tvDesc with their previous text,
                    // though the offer branch below may still overwrite tvDesc.
                    when (product.membershipTime) {
                        "WEEK" -> {
                            binding.tvTitle.text = ResourceUtils.getString(R.string.person_vip_weekly_title)
                            binding.tvDesc.text = ResourceUtils.getString(R.string.person_vip_weekly_desc)
                        }

                        "MONTH" -> {
                            binding.tvTitle.text = ResourceUtils.getString(R.string.person_vip_month_title)
                            binding.tvDesc.text = ResourceUtils.getString(R.string.person_vip_month_desc)
                        }

                        "YEAR" -> {
                            binding.tvTitle.text = ResourceUtils.getString(R.string.person_vip_annual_title)
                            binding.tvDesc.text = ResourceUtils.getString(R.string.person_vip_annual_desc)
                        }

                        else -> {}
                    }
                    // Offer products show the discounted price and the type tag; non-offer
                    // products show the fixed price and a per-day price.
                    if (product.isOffer) {
                        if (product.displayPriceScrollingEffect == true) {
                            // The flag is cleared before the animation starts, so the roll plays
                            // once per product; later binds fall through to the plain text at the
                            // else branch.
                            product.displayPriceScrollingEffect = false;
                            if (product.isFreePay?:false) {
                                // A free trial rolls from a fixed "9.99" to "0.00", each prefixed
                                // with the symbol taken from the fixed price (from "" when the
                                // price is null).
                                binding.tvRealmoney.startRolling(
                                    startStr = PriceUtils.currencySymbol(product.getFixedPrice() ?: "")+ " 9.99",
                                    endStr = PriceUtils.currencySymbol(product.getFixedPrice() ?: "")+ " 0.00",
                                    strategy = PriceScrollListener(),
                                    interpolator = DecelerateInterpolator()
                                )
                            }else{
                                // Paid offers roll down from the regular subscription price to the
                                // offer price.
                                binding.tvRealmoney.startRolling(
                                    startStr = product.subFormatedPrice,
                                    endStr = product.subOfferFormatedPrice,
                                    strategy = PriceScrollListener(TagAnimationType.SCROLL_DOWN),
                                    interpolator = DecelerateInterpolator()
                                )
                            }
                        } else {
                            binding.tvRealmoney.text = product.subOfferFormatedPrice
                        }
                        binding.tvType.visibility = View.VISIBLE

                        // There are three text layouts: free trial, single pay, and a multi-cycle
                        // intro price that is followed by the regular price.
                        if (product.isFreePay?:false){
                            binding.tvRealMoneyPerDay.text = String.format(ResourceUtils.getString(R.string.free_date), product.firstDateNumber.toString() + product.getOfferDataName)
                            binding.tvDesc.text = String.format(ResourceUtils.getString(R.string.subscribes_desc), product.firstDateNumber.toString() + product.getOfferDataName)
                            binding.tvType.text = String.format(ResourceUtils.getString(R.string.pay_style), product.getFixedPrice() + "/" + product.getDataName)
                        }else{
                            if (product.isSinglePay?:false){
                                binding.tvDesc.text = String.format(ResourceUtils.getString(R.string.subscribes_desc), product.firstDateNumber.toString() + product.getOfferDataName)
                                binding.tvType.text = String.format(ResourceUtils.getString(R.string.pay_style), product.getFixedPrice() + "/" + product.getDataName)
                                binding.tvRealMoneyPerDay.text = product.getFixedPrice()
                                // Assigning paintFlags replaces every flag, leaving only
                                // strike-through and anti-alias, so the regular price appears
                                // crossed out.
                                binding.tvRealMoneyPerDay.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            }else{
                                // For example, a billing count of 3, an offer unit "M", an offer
                                // price "$1.99", a fixed price "$9.99" and a unit "M" give the
                                // arguments "3M : $1.99/M" and "$9.99/M".
                                binding.tvType.text = String.format(
                                    ResourceUtils.getString(R.string.pay_before_style),
                                    product.getBillingCycleCount.toString() + product.getOfferDataName + " : " + product.subOfferFormatedPrice + "/" + product.getOfferDataName,
                                    product.getFixedPrice() + "/" + product.getDataName
                                )
                                binding.tvRealMoneyPerDay.text = product.getFixedPrice()
                                binding.tvRealMoneyPerDay.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

                            }
                        }
                    } else {
                        binding.tvType.visibility = View.GONE
                        // Every character except digits and dots is stripped before parsing, so
                        // "$29.99" gives 29.99 and "1,299.00" gives 1299.0; text with no digits
                        // parses to null.
                        val priceValue = product.getFixedPrice()
                            ?.replace(Regex("[^\\d.]"), "")
                            ?.toDoubleOrNull()

                        // If the price does not parse or membershipDays is null, tvRealMoneyPerDay
                        // is not set here. Example: 29.99 over 30 days is about 0.9997 before
                        // PriceUtils.formatPrice.
                        if (priceValue != null && product.membershipDays != null) {
                            val perDay = priceValue / (product.membershipDays ?: 1)
                            binding.tvRealMoneyPerDay.text =
                                PriceUtils.currencySymbol(product.getFixedPrice().toString()) + PriceUtils.formatPrice(perDay) + ResourceUtils.getString(R.string.top_on_perday_price)
                        }
                        binding.tvRealmoney.text = product.getFixedPrice() ?: ""
                    }
                } else if (product.subscribeMembershipType == "COUPON") {
                    binding.ssvipContainer.visibility = View.GONE
                    binding.qbvipContainer.visibility = View.VISIBLE
                    binding.rechargeContainer.visibility = View.GONE
                    val unit: String
                    val daysInUnit: Int
                    // Days per period feed the check-in text: WEEK is 7, MONTH is 30, and any
                    // other value gives an empty unit and 0.
                    when (product.membershipTime) {
                        "WEEK" -> {
                            unit = ResourceUtils.getString(R.string.vip_weekly_unit)
                            daysInUnit = 7
                        }

                        "MONTH" -> {
                            unit = ResourceUtils.getString(R.string.vip_month_unit)
                            daysInUnit = 30
                        }

                        else -> {
                            unit = ""
                            daysInUnit = 0
                        }
                    }
                    binding.qbVipCoinNum.text = product.coinsNum.toString()
                    // Only the row at bestIndex animates. Its start and end strings are equal, so
                    // the SCROLL_UP motion plays without changing the value.
                    if (position == viewModel.bestIndex) {
                        binding.qbVipPercent.startRolling(
                            startStr = "+" + product.presentRate + "%",
                            endStr = "+" + product.presentRate + "%",
                            strategy = PriceScrollListener(
                                TagAnimationType.SCROLL_UP
                            ),
                            interpolator = DecelerateInterpolator()
                        )
                    } else {
                        binding.qbVipPercent.text = "+" + product.presentRate + "%"
                    }
                    // The bonus is presentTotal truncated to Int plus totalSignNum (0 when null);
                    // for example, 150.7 and 70 show "+220".
                    binding.qbVipBonusNum.text =
                        "+" + ((product.presentTotal).toInt() + (product.totalSignNum ?: 0))
                    // Both numbers in the check-in text are formatted with the same NumberFormat
                    // instance setup, so their digits match.
                    val totalValue = NumberFormat.getInstance(c_2.i()).format(product.totalSignNum)
                    val unitValue =
                        NumberFormat.getInstance(c_2.i()).format(daysInUnit)
                    binding.qbVipCheckBonus.text = ResourceUtils.getFormattedString(
                        R.string.qb_vip_get_check, unitValue, totalValue
                    )
                    binding.qbVipPrice.text = product.subFormatedPrice
                    binding.qbVipPriceUnit.text = "/" + unit
                    binding.qbVipBonusNum.setTextColor(Color.parseColor("#FFCD64"))
                } else {
                    // An unrecognised membership type hides the whole row, but the click listener
                    // below is still set.
                    binding.root.visibility = View.GONE
                }
                // Subscription rows pass 2 as the third argument, while recharge rows pass 3.
                binding.root.setOnSingleClickListener(RechargeClickListener(viewModel, data, 2))
            } else {
                // This branch handles non-subscription products and subscriptions of the recharge
                // type.
                val binding = holder.binding
                binding.ssvipContainer.visibility = View.GONE
                binding.qbvipContainer.visibility = View.GONE
                binding.rechargeContainer.visibility = View.VISIBLE
                // The bonus is truncated, so a presentTotal of 0.9 gives 0 and hides the bonus,
                // percent and bubble views.
                val bonus = (product.presentTotal).toInt()

                binding.rechargeTopItemCoins.text = product.coinsNum.toString()

                if (bonus > 0) {
                    binding.rechargeTopItemBonus.visibility = View.VISIBLE
                    binding.rechargeTopItemPercent.visibility = View.VISIBLE
                    binding.rechargeTopItemBubbleBg.visibility = View.VISIBLE
                    binding.rechargeTopItemBonus.text = "+$bonus"
                } else {
                    binding.rechargeTopItemBonus.visibility = View.GONE
                    binding.rechargeTopItemPercent.visibility = View.GONE
                    binding.rechargeTopItemBubbleBg.visibility = View.GONE
                }

                binding.rechargeTopItemPrice.text = product.getFixedPrice()
                // As in the coupon layout, only the bestIndex row gets the SCROLL_UP roll, and it
                // uses the same value at both ends.
                if (position == viewModel.bestIndex) {
                    binding.rechargeTopItemPercent.startRolling(
                        startStr = "+" + product.presentRate + "%",
                        endStr = "+" + product.presentRate + "%",
                        strategy = PriceScrollListener(
                            TagAnimationType.SCROLL_UP
                        ),
                        interpolator = DecelerateInterpolator()
                    )
                } else {
                    binding.rechargeTopItemPercent.text = "+" + product.presentRate + "%"
                }
                binding.root.setOnSingleClickListener(RechargeClickListener(viewModel, data, 3))
            }
            // These selected states run after the branch, so they apply to whichever container is
            // visible; a null scrollToBest counts as false.
            holder.binding.tvTimeContainer.isSelected =
                viewModel.scrollToBest == true
            holder.binding.qbVipPercentBack.isSelected =
                viewModel.scrollToBest == true
            holder.binding.rechargeTopItemBubbleBg.isSelected =
                viewModel.scrollToBest == true
            holder.binding.qbVipPercentBack.isSelected =
                viewModel.scrollToBest == true
            // The percent text is white while the row is highlighted and uses the gold literal
            // otherwise.
            holder.binding.qbVipPercent.setTextColor(if (viewModel.scrollToBest == true) {
                Color.WHITE
            } else {
                Color.parseColor("#FFCD64")
            })
            // The placeholder is written only when tvTime is blank, so a rebind does not overwrite
            // countdown text that is already showing.
            if (holder.binding.tvTime.text.isNullOrBlank()) {
                holder.binding.tvTime.text = ResourceUtils.getString(R.string.limited_time_tip) + "00:00:00"
            }
            // The router for this holder is added to pendingItems before startCountdown is called,
            // so the holder is already queued when the countdown starts.
            val cb = CallbackRouter(18, viewModel, holder)
            viewModel.pendingItems.add(cb)
            viewModel.startCountdown()
        }
    }

}
