/*
 * Decides whether subscription events may be logged and holds their names in SUBSCRIPTION_EVENTS.
 * Logging is enabled only when q_2.f and S_2.x both return false and the service resolves. Any
 * Throwable, or CrashGuard ignoring either class, yields false.
 */
package app.analytics

import app.fensatix.CrashGuard
import com.facebook.internal.S_2
import com.facebook.q_2

object SubscriptionChecker {
    @JvmField
    val SUBSCRIPTION_EVENTS = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe"
    )

    @JvmStatic
    fun isSubscriptionLoggingEnabled(): Boolean {
        if (CrashGuard.isIgnored(SubscriptionChecker::class.java)) return false
        return try {
            // The && operator short-circuits, so the service lookup runs only when both earlier
            // checks are false.
            !q_2.f(q_2.a()) && !S_2.x() && run {
                // Service availability is resolved once and cached on SubscriptionHelper
                if (CrashGuard.isIgnored(SubscriptionHelper::class.java)) {
                    false
                } else {
                    try {
                        // If resolveService throws, nothing is assigned and serviceAvailable stays
                        // null, so the next call tries again.
                        if (SubscriptionHelper.serviceAvailable == null) {
                            SubscriptionHelper.serviceAvailable =
                                SubscriptionHelper.resolveService(q_2.a()) != null
                        }
                        SubscriptionHelper.serviceAvailable ?: false
                    } catch (t: Throwable) {
                        CrashGuard.report(SubscriptionHelper::class.java, t)
                        false
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.report(SubscriptionChecker::class.java, t)
            false
        }
    }

}
