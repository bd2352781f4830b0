package app.recharge

import api.ResultCallback
import com.lorvoza.lang.movie.bean.ServerOrderStatusBean

/**
 * Takes the server's status of the pending order of try [retryCount]: a paid order is marked
 * successful, which ends RechargePayManager's check chain; otherwise the next try runs.
 */
class CallbackFunction(private val retryCount: Int) : ResultCallback {
    override fun onResult(result: Any?) {
        val status = result as ServerOrderStatusBean?
        if (status?.isSuccess() == true) {
            RechargePayManager.lastPayStatus?.isSuccess = true
        }
        RechargePayManager.retryPayCheck(retryCount + 1)
    }
}
