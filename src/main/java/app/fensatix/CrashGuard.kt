package app.fensatix

import androidx.datastore.preferences.protobuf.q0_2
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

/**
 * CrashGuard
 *
 * 以弱引用记录抛出过异常的对象，仅在 enabled = true 时生效。
 */
object CrashGuard {

    /**
     * Weak keys let recorded objects be garbage-collected; this set never keeps them alive.
     */
    private val ignoredObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    var enabled: Boolean = false

    fun report(obj: Any, throwable: Throwable?) {
        if (!enabled) return
        // The object is recorded even when automatic app-event logging is off and no report is made.
        ignoredObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            q0_2.k(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
    }

    fun isIgnored(obj: Any): Boolean = obj in ignoredObjects
}
