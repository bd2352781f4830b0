package ad.manager

import api.ResultCallback

/**
 * The callback for calls whose result the caller leaves alone (an ad config fetch, a report, an
 * unlock whose outcome arrives elsewhere): it takes the result and does nothing with it. [kind]
 * tells the callers' uses apart.
 */
class IntCallback(val kind: Int) : ResultCallback, (Any?) -> Unit {

    override fun onResult(obj: Any?) {
    }

    override fun invoke(value: Any?) {
    }
}
