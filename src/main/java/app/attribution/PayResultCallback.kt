package app.attribution

import api.ResultCallback
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.PreOrderInfoDetails

/**
 * The answer of BillingManager.connect for a placed order: once the store is connected, the
 * order's product is looked up and its billing flow launched (ResultDispatcher kind 6); when it
 * cannot connect, [callback] gets the order as a failed PayStatus.
 */
internal class PayResultCallback(
    private val order: PreOrderInfoDetails,
    private val activity: AbsActivity,
    private val callback: ResultCallback,
    private val kind: Int
) : ResultCallback {
    override fun onResult(result: Any?) {
        if (result == "connect_success") {
            BillingManager.queryProductDetailsByType(listOf(order.productId), order.productType, ResultDispatcher(order, 6))
        } else {
            callback.onResult(PayStatus(order.orderId, order.goodsId, false, order.productType, order.subscribeMembershipType, 1))
        }
    }
}
