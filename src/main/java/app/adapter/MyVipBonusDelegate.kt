/*
 * Creates and binds coin-subscription rows for a multi-type RecyclerView adapter, taking layout
 * choices and the item list from a shared MyVipController. Each bind wires the cancel button,
 * decides whether this row carries the section title, and then fills in the coin, percentage,
 * bonus, check-in and expiry text. The title is hidden at the start of every bind, so a recycled
 * holder never keeps a title it showed at an earlier position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MemberInfo
import com.lorvoza.lang.movie.databinding.ItemMyVipBonusBinding
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date

class MyVipBonusDelegate(val controller: MyVipController) : BaseMultiItemAdapter.OnMultiItemAdapterListener<MemberInfo, MyVipBonusViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MyVipBonusViewHolder {
        val binding = ItemMyVipBonusBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyVipBonusViewHolder(binding)
    }

    override fun onBind(holder: MyVipBonusViewHolder, position: Int, info: MemberInfo?) {
        val binding = holder.binding
        if (info != null) {
            VipCancelListener.bindCancelButton(binding.myVipCancel, info, controller)

            binding.myQbvipPartTitle.visibility = View.GONE
            // indexOfFirst returns -1 when no item has isQBVip set, and in that case no row shows
            // the title.
            if (controller.showPartTitle) {
                // With a part title above, the section title goes on the first coin subscription,
                // below the time VIPs, with a 12 dp top margin. Otherwise it goes on the first row
                // with 33 dp.
                if (position == controller.items.indexOfFirst { it.isQBVip }) {
                    binding.myQbvipPartTitle.visibility = View.VISIBLE
                    val layoutParams = binding.myQbvipPartTitle.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = ResourceUtils.dp(12)
                    binding.myQbvipPartTitle.layoutParams = layoutParams
                }
            } else {
                if (position == 0) {
                    val layoutParams = binding.myQbvipPartTitle.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = ResourceUtils.dp(33)
                    binding.myQbvipPartTitle.layoutParams = layoutParams
                    binding.myQbvipPartTitle.visibility = View.VISIBLE
                }
            }

            // "WEEK" gives 7 and "MONTH" gives 30. Any other value, null included, gives 0, which
            // becomes the first argument of the check-in string.
            val interval =
                if ("WEEK" == info.continuousTime) {
                    7
                } else if ("MONTH" == info.continuousTime) {
                    30
                } else 0
            binding.qbVipCoinNum.text = info.coinsNum.toString()
            binding.qbVipPercent.text = "+" + info.presentRate + "%"
            // The bonus shown is the sum of bonusNum and totalSignNum, so 100 and 20 display as
            // "+120".
            binding.qbVipBonusNum.text = "+" + (info.bonusNum + info.totalSignNum)
            val number = info.totalSignNum
            // Both check-in numbers are formatted with NumberFormat for the Locale returned by
            // c_2.i(), so digit grouping follows that locale.
            val code = NumberFormat.getInstance(c_2.i()).format(number)
            val numberInterval = NumberFormat.getInstance(c_2.i()).format(interval)

            binding.qbVipCheckBonus.text = ResourceUtils.getString(R.string.qb_vip_get_check, numberInterval, code)

            // Date reads expirationTime as milliseconds since the epoch. SimpleDateFormat then
            // renders it in the device's default time zone.
            binding.qbVipExpire.text = String.format(
                ResourceUtils.getString(R.string.person_vip_expired_time3),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(info.expirationTime))
            )
        }
    }

}
