/*
 * Posts true on the THIRD_PAY_RETURN_TO_APP event channel when send runs.
 */
package app.recharge

import event.EventBus

/**
 * 第三方支付返回应用通知
 */
class ThirdPayReturnNotifier {

    suspend fun send() {
        EventBus.get<Boolean>("THIRD_PAY_RETURN_TO_APP").post(true)
    }
}
