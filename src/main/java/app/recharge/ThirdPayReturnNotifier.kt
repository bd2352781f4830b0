package app.recharge

import com.lorvoza.lang.movie.utils.flowbus.FlowBus

/**
 * 第三方支付返回应用通知
 */
class ThirdPayReturnNotifier {

    suspend fun send() {
        // Emits true on THIRD_PAY_RETURN_TO_APP whenever this is sent.
        FlowBus.with<Boolean>("THIRD_PAY_RETURN_TO_APP").post(true)
    }
}
