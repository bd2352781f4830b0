/*
 * Asks the view model for the status of the last recorded order, one attempt per instance, with a
 * pause on retries.
 */
package app.recharge

import coroutine.CoroutineLauncher

/**
 * 查询待处理订单状态
 */
class PendingOrderChecker(private val retryCount: Int) {

    suspend fun check() {
        // Attempt 0 runs at once; later attempts wait 2000 ms first.
        if (retryCount > 0) {
            CoroutineLauncher.delay(2000L)
        }

        RechargePayManager.lastPayStatus?.let { status ->
            status.orderid?.let { order ->
                if (order.isNotBlank()) {
                    // Set before the query so confirmUnfinishedPay does not start a second check
                    // loop while this one runs.
                    RechargePayManager.checking = true
                    RechargePayManager.rechargeViewModel.checkOrderStatus(order, CallbackFunction(retryCount))
                }
            }
        }
    }
}
