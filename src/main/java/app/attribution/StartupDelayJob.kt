/*
 * Waits six seconds, then posts SdkInitTask(2, callback) to the main thread.
 */
package app.attribution

import app.context.AppUtils
import kotlinx.coroutines.delay
import api.ResultCallback

class StartupDelayJob(private val callback: ResultCallback) {

    suspend fun run() {
        delay(6_000L)
        AppUtils.postOnMain(SdkInitTask(2, callback))
    }
}
