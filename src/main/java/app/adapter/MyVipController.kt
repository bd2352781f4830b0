package app.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.bean.MemberInfo
import com.lorvoza.lang.movie.ui.recharge.VipDetailActivity

/**
 * The memberships on the VIP detail page: time VIPs and coin subscriptions (isQBVip), each row
 * with its cancel button.
 */
class MyVipController(val activity: VipDetailActivity) : BaseMultiItemAdapter<MemberInfo>() {
    companion object {
        const val VIP_TIME = 0
        const val VIP_BONUS = 1
    }

    /**
     * A time VIP heads the list, so the coin subscriptions' section title goes below it. It is
     * recomputed on every submitList.
     */
    var showPartTitle = false

    init {
        addItemType(VIP_TIME, MyVipTimeDelegate(this))
        addItemType(VIP_BONUS, MyVipBonusDelegate(this))
        onItemViewType { position, list -> if (list[position].isQBVip) VIP_BONUS else VIP_TIME }
    }

    override fun submitList(list: List<MemberInfo>?) {
        showPartTitle = list?.any { !it.isQBVip } == true
        super.submitList(list)
    }
}
