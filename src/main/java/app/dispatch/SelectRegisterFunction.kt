/*
 * Registers a timeout clause with a select. The clause's time decides between completing the
 * select at once and arming a timer through the context's delay; the timer's handle is kept on the
 * select.
 */
package app.dispatch

import coroutine.CoroutineHelpers
import function.TriFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class SelectRegisterFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), TriFunction {

    /**
     * Shared instance with arity 3 and TimeoutClause as owner.
     */
    companion object {
        @JvmField
        val REGISTER = SelectRegisterFunction(
            arity = 3,
            owner = TimeoutClause::class.java,
            name = "register",
            signature = "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            flags = 0,
        )
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val delay = p1 as TimeoutClause
        val select = p2 as Selector<*>
        val time = delay.timeMillis
        // A time of zero or less sets the result to Unit with no timer. A time of 500 passes 500
        // and a kind 0 DispatchTask to invokeOnTimeout and stores the handle in disposableHandle.
        if (time <= 0L) {
            (select as SelectorImpl<*>).result = Unit
        } else {
            val timer = DispatchTask(kind = 0, target = select, arg = delay)
            val impl = select as SelectorImpl<*>
            val context = impl.context
            impl.disposableHandle = CoroutineHelpers.delayOf(context).invokeOnTimeout(time, timer, context)
        }
        return Unit
    }
}
