package tick

import ad.manager.AdManager
import ad.manager.IntCallback

/**
 * The ad manager's periodic work, run on each tick of its timer: fetches the ad configuration
 * again (the fetch itself skips while its interval has not passed). [kind] tells the timers apart.
 */
class TickAction(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(tick: Any?) {
        AdManager.fetchAllAdConfig(IntCallback(kind))
    }
}
