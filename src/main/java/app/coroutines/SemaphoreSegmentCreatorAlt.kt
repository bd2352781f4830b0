/*
 * Same segment factory as SemaphoreSegmentCreator, declared with an explicit secondary
 * constructor. invoke turns a boxed id into a Long and builds a SemaphoreSegment after p2, with 0
 * as the third argument.
 */
package app.coroutines

import kotlin.jvm.internal.FunctionReferenceImpl

class SemaphoreSegmentCreatorAlt : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    constructor(arity: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
        super(arity, owner, name, signature, flags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val segmentId = (p1 as Number).toLong()
        return SemaphoreSegment(segmentId, p2 as SemaphoreSegment?, 0)
    }

    companion object {
        /**
         * Single shared instance. The arity, name and signature string describe the reference for
         * reflection and reference equality; they do not change what invoke does.
         */
        @JvmField
        val INSTANCE = SemaphoreSegmentCreatorAlt(
            2,
            SemaphoreSegmentOwner::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
