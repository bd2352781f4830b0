package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui2.ResourceUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MemberInfo
import com.lorvoza.lang.movie.databinding.ItemMyVipTimeBinding
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Binds one time VIP row (weekly, monthly, quarterly or yearly) of the VIP detail list: its
 * title, expiry and cancel button.
 */
class MyVipTimeDelegate(val controller: MyVipController) : BaseMultiItemAdapter.OnMultiItemAdapterListener<MemberInfo, MyVipTimeViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MyVipTimeViewHolder {
        val binding = ItemMyVipTimeBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyVipTimeViewHolder(binding)
    }

    /**
     * A null info leaves every view as the recycled holder last showed it.
     */
    override fun onBind(holder: MyVipTimeViewHolder, position: Int, info: MemberInfo?) {
        val binding = holder.binding
        if (info != null) {
            // The time VIPs come first, so their section title heads the list.
            binding.mySsvipPartTitle.visibility = if (position == 0) View.VISIBLE else View.GONE
            binding.myVipTitle.text = ResourceUtils.getString(
                when (info.continuousTime) {
                    "WEEK" -> R.string.person_vip_weekly_title
                    "MONTH" -> R.string.person_vip_month_title
                    "QUARTER" -> R.string.person_vip_quarter_title
                    "YEAR" -> R.string.person_vip_annual_title
                    else -> R.string.person_vip_default_title
                }
            )
            binding.myVipExpired.text = String.format(
                ResourceUtils.getString(R.string.person_vip_expired_time3),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(info.expirationTime))
            )
            VipCancelListener.bindCancelButton(binding.myVipCancel, info, controller)
        }
    }
}
