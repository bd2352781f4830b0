package startup

import api.ResultCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The EU traffic check's timeout: without an answer within 5 seconds the start goes on through
 * [callback] on the main thread.
 */
class ConsentTimeoutTask(
    private val callback: ResultCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(5_000)
        withContext(Dispatchers.Main) {
            DeepLinkRouter.finishEuCheck(callback)
        }
    }
}
