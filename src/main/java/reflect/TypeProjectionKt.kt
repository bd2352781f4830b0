package reflect

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * The marker parameter is never stored or read; only the static factory below is used.
 */
class TypeProjectionFactory(marker: DefaultConstructorMarker?) {

    companion object {
        /** Creates a [KTypeProjection] instance with the invariant variance for [type]. */
        @JvmStatic
        fun invariantProjection(type: KType): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)
    }
}
