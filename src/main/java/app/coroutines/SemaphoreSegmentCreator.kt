/*
 * Function reference that builds a SemaphoreSegment from an id and the previous segment, passing 0
 * as the third argument. INSTANCE is one shared object whose metadata names createSegment on
 * SemaphoreSegmentOwner.
 */
package app.coroutines

import kotlin.jvm.internal.FunctionReferenceImpl

class SemaphoreSegmentCreator(
    arity: Int,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The id arrives boxed, so any Number is accepted and converted with toLong; a null p1
        // throws.
        val segmentId = (p1 as Number).toLong()
        val prev = p2 as SemaphoreSegment?
        return SemaphoreSegment(segmentId, prev, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SemaphoreSegmentCreator(
            2,
            SemaphoreSegmentOwner::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
