/*
 * Implements activity lifecycle callbacks that keep three kinds of shared state. It adds each
 * created activity's class name to the set in q0_2.d and removes it on destroy. It stores the most
 * recently resumed activity accepted by foregroundFilter in q0_2.c. It counts started activities
 * in ActivityCounter.startedCount: going from zero to one fires onFirstStart on the first launch
 * and onStarted after that, and dropping to zero fires onAllStopped. Stops caused by configuration
 * changes fire none of these.
 */
package app.ui2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.datastore.preferences.protobuf.q0_2
import lifecycle.ActivityCounter

// Tracks app foreground/background state and active activities

class ActivityTracker(
    private val onFirstStart: (() -> Unit)?,
    private val onStarted: ((Activity) -> Unit)?,
    private val foregroundFilter: ((Activity) -> Boolean)?,
    private val onAllStopped: ((Activity) -> Unit)?
) : Application.ActivityLifecycleCallbacks {

    /**
     * Set when an activity stops for a configuration change, so the restart that follows is not
     * reported as a new start; every start clears it.
     */
    private var isChangingConfig = false

    override fun onActivityCreated(activity: Activity, p1: Bundle?) {
        activity.componentName.className.let { 
            // Creates the shared set lazily on first use, and a repeated class name is stored only
            // once.
            if (q0_2.d == null) {
                q0_2.d = HashSet()
            }
            q0_2.d?.add(it)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val className = activity.componentName.className
        q0_2.d?.let {
            if (it.contains(className)) {
                it.remove(className)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // A null filter records nothing, because null never equals true.
        if (foregroundFilter?.invoke(activity) == true) {
            q0_2.c = activity
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: the single activity rotates. Its stop drops the count to 0 with
        // isChangingConfig set, and the next start sees 0 with the flag still set, so neither
        // callback fires.
        if (ActivityCounter.startedCount == 0 && !isChangingConfig) {
            if (!ActivityCounter.hasLaunched) {
                ActivityCounter.hasLaunched = true
                onFirstStart?.invoke()
            } else {
                onStarted?.invoke(activity)
            }
        }
        isChangingConfig = false
        ActivityCounter.startedCount += 1
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityCounter.startedCount -= 1
        // The configuration check comes first, so a rotation never reaches onAllStopped even when
        // the count is 0.
        if (activity.isChangingConfigurations) {
            isChangingConfig = true
        } else if (ActivityCounter.startedCount == 0) {
            onAllStopped?.invoke(activity)
        }
    }
}
