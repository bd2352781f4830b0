/*
 * Posts the given PayStatus on the RECHARGE_SUCCESS event channel when send runs.
 */
package app.recharge

import com.lorvoza.lang.movie.bean.PayStatus
import event.EventBus

/**
 * 充值成功通知器
 */
class RechargeSuccessNotifier(private val status: PayStatus) {

    suspend fun send() {
        EventBus.get<PayStatus>("RECHARGE_SUCCESS").post(status)
    }
}
