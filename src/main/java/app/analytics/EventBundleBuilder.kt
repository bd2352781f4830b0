/*
 * Builds the Bundle for an app event request, holding the event name, the app id and, for custom
 * events, a JSON array of the events' payloads. createEventBundle calls buildCustomEventsArray
 * only for CUSTOM_APP_EVENTS. Both methods return null when CrashGuard ignores them, and both
 * report any Throwable to CrashGuard and then return null.
 */
package app.analytics

import android.os.Bundle
import app.fensatix.CrashGuard
import app.events.EventListProcessor
import com.facebook.appevents.f_2
import com.facebook.internal.E_2
import org.json.JSONArray

object EventBundleBuilder {
    @JvmStatic
    fun createEventBundle(
        eventType: EventType,
        applicationId: String,
        appEvents: List<f_2>
    ): Bundle? {
        if (CrashGuard.isIgnored(EventBundleBuilder::class.java)) return null
        return try {
            val eventBundle = Bundle()
            eventBundle.putString("event", eventType.eventName)
            eventBundle.putString("app_id", applicationId)
            if (EventType.CUSTOM_APP_EVENTS == eventType) {
                val customEvents = buildCustomEventsArray(applicationId, appEvents)
                // An empty array means there is nothing to send, so no bundle is returned. A null
                // array makes !! throw, which is caught and reported, and null is returned.
                if (0 == customEvents!!.length()) return null
                eventBundle.putString("custom_events", customEvents.toString())
            }
            eventBundle
        } catch (t: Throwable) {
            CrashGuard.report(EventBundleBuilder::class.java, t)
            null
        }
    }

    fun buildCustomEventsArray(applicationId: String, events: List<f_2>): JSONArray? {
        if (CrashGuard.isIgnored(this)) return null
        return try {
            val eventsArray = JSONArray()
            // The caller's list is copied, so EventListProcessor.process works on the copy only.
            val mutableEvents = events.toMutableList()
            EventListProcessor.process(mutableEvents)
            // The flag falls back to false when the class is ignored, when E_2.k returns null, or
            // when the lookup throws.
            val limitEventUsage = CrashGuard.isIgnored(this).let { ignored ->
                if (ignored) false else {
                    try {
                        E_2.k(applicationId, false)?.a ?: false
                    } catch (t: Throwable) {
                        CrashGuard.report(this, t)
                        false
                    }
                }
            }
            for (event in mutableEvents) {
                val isImplicit = event.c
                // Events with isImplicit false are always kept, while implicit ones are kept only
                // when limitEventUsage is true. For example, an event with c true and
                // limitEventUsage false is skipped.
                if (!(isImplicit && (!limitEventUsage))) {
                    eventsArray.put(event.a)
                }
            }
            eventsArray
        } catch (t: Throwable) {
            CrashGuard.report(this, t)
            null
        }
    }
}
