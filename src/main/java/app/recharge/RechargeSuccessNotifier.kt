package app.recharge

import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.utils.flowbus.FlowBus

/**
 * 充值成功通知器
 */
class RechargeSuccessNotifier(private val status: PayStatus) {

    suspend fun send() {
        // Suspends until the status is emitted on the RECHARGE_SUCCESS channel.
        FlowBus.with<PayStatus>("RECHARGE_SUCCESS").post(status)
    }
}
