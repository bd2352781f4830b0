package ad.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Makes, on first use, what the ad manager works in: [kind] 0 its coroutine scope for fetching
 * ad configurations, off the main thread, where one failed fetch does not cancel the others.
 */
class AdScopeFactory(private val kind: Int) : () -> Any {

    override fun invoke(): Any = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
