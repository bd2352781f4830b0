package startup

import app.attribution.DeepLinkHandler

/** The start screen's view of deep links: the EU traffic check's state, and the links themselves. */
object DeepLinkRouter {

    /** Set once the EU traffic check has answered or timed out, so the start goes on once. */
    @JvmStatic
    var euCheckFinished = false

    /** Opens [deepLink]; [type] names where it came from (push, promotion, widget). */
    @JvmStatic
    fun handleDeepLink(type: Int?, deepLink: String) {
        DeepLinkHandler.handleDeepLink(type, deepLink)
    }

    /** Ends the EU traffic check once and goes on with the start through [callback]. */
    @JvmStatic
    fun finishEuCheck(callback: api.ResultCallback) {
        if (euCheckFinished) return
        euCheckFinished = true
        callback.onResult(null)
    }
}
