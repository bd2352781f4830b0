package startup

import api.ResultCallback
import com.thinkup.core.api.NetTrafficeCallback
import kotlinx.coroutines.Job

/**
 * The answer of the ad SDK's EU traffic check: either answer goes on with the start through
 * [callback] and stops the check's timeout [timeoutJob].
 */
class EuTrafficListener(private val callback: ResultCallback, private val timeoutJob: Job) : NetTrafficeCallback {

    override fun onResultCallback(isEU: Boolean) {
        timeoutJob.cancel()
        DeepLinkRouter.finishEuCheck(callback)
    }

    override fun onErrorCallback(errorMsg: String?) {
        timeoutJob.cancel()
        DeepLinkRouter.finishEuCheck(callback)
    }
}
