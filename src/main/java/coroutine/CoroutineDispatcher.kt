package coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

/**
 * The polymorphic key functions used below are experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Returns `true` unless this dispatcher is an [InboxClickListener2].
     */
    public open fun isDispatchNeeded(): Boolean = this !is InboxClickListener2

    /**
     * Dispatches [block] in the given [context]; by default this delegates to [dispatch].
     */
    public open fun safeDispatch(context: CoroutineContext, block: Runnable) = dispatch(context,block)

    /**
     * Dispatches execution of a runnable [block] in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable): Unit

    /**
     * With polymorphic lookup, this element is found under either ContinuationInterceptor or KEY.
     * Being final keeps subclasses from breaking that.
     */
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = getPolymorphicElement(key)

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusPolymorphicKey(key)

    override fun toString(): String = "${javaClass.simpleName}@${CoroutineLauncher.identityString(this)}"

    /**
     * context[CoroutineDispatcher] returns the interceptor only when it is a CoroutineDispatcher,
     * as filtered by DispatcherKeyFilter.
     */
    public companion object KEY : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        DispatcherKeyFilter
    )
}
