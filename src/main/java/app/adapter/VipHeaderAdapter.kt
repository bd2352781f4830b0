/*
 * Binds one full-width header showing the wallet's coin total and, when the user has a first VIP
 * entry, a membership card. The bound item plays no part in the display; all values come from
 * UserConfigs at bind time, so a rebind is needed to show changed balances or membership. The card
 * title depends on whether the membership is the coin subscription or a timed plan, and the expiry
 * time is formatted into a localized string.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import app.dialog.ActionClickListener
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import java.text.SimpleDateFormat
import java.util.Date

class VipHeaderAdapter : BaseSingleItemAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RechargeHeaderHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        // RechargeHeaderHolder is the only holder type created here, so this cast holds.
        holder as RechargeHeaderHolder
        item as Int?//todo 暂时用不到
        holder.binding.run {
            tvKcoin.text = UserConfigs.walletBean.totalCoins.toString()
            // The card is hidden first and shown only inside the firstVip block, so with no first
            // VIP entry it stays hidden, even on a recycled holder.
            myVipContainer.root.visibility = View.GONE
            UserConfigs.vipMemberBean.firstVip?.run {
                myVipContainer.root.visibility = View.VISIBLE
                // Icon and image are selected only for non-coin memberships, which tells the two
                // card styles apart.
                myVipContainer.myVipIcon.isSelected = !isQBVip
                myVipContainer.myVipImg.isSelected = !isQBVip
                if (isQBVip) {
                    myVipContainer.myVipTitle.text =
                        ResourceUtils.getString(R.string.coins_subscription)
                } else {
                    // Known period strings map to their titles. Any other value, including null,
                    // falls back to the weekly title.
                    when (continuousTime) {
                        "WEEK" -> {
                            myVipContainer.myVipTitle.text =
                                ResourceUtils.getString(R.string.person_vip_weekly_title)
                        }

                        "MONTH" -> {
                            myVipContainer.myVipTitle.text =
                                ResourceUtils.getString(R.string.person_vip_month_title)
                        }

                        "QUARTER" -> {
                            myVipContainer.myVipTitle.text =
                                ResourceUtils.getString(R.string.person_vip_quarter_title)
                        }

                        "YEAR" -> {
                            myVipContainer.myVipTitle.text =
                                ResourceUtils.getString(R.string.person_vip_annual_title)
                        }

                        else -> {
                            myVipContainer.myVipTitle.text =
                                ResourceUtils.getString(R.string.person_vip_weekly_title)
                        }
                    }
                }
                // expirationTime is taken as epoch milliseconds and formatted in the device's
                // default time zone. For example, 0 in a UTC zone gives 1970-01-01 00:00:00, which
                // is then placed into the expiry string.
                myVipContainer.myVipExpired.text = String.format(
                    ResourceUtils.getString(R.string.person_vip_expired_time3),
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(expirationTime))
                )
                // The click listener is only attached while the card is shown.
                myVipContainer.root.setOnClickListener(ActionClickListener(3))
            }
        }
    }

    /**
     * Always true, so the header spans the full row in grid layouts.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }
}
