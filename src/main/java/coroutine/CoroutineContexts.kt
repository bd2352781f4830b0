package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Merges [coroutineContext] and [context]. When either of them holds an element matched by
 * [ReplaceableElementCheck], both are folded element by element before being combined.
 */
fun buildContextGroup(coroutineContext: CoroutineContext, context: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val hasReplaceContext = coroutineContext.fold(false, ReplaceableElementCheck)
    val hasReplaceNewContext = context.fold(false, ReplaceableElementCheck)
    if(hasReplaceContext||hasReplaceNewContext){
        var bothContext: CoroutineContext = EmptyCoroutineContext
        // On this path coroutineContext is always folded. context is folded only when it holds a
        // replaceable element itself.
        bothContext = bothContext.plus(coroutineContext.fold<CoroutineContext>(EmptyCoroutineContext, ContextElementFold(2)))
        if(hasReplaceNewContext){
            bothContext = bothContext.plus(context.fold<CoroutineContext>(EmptyCoroutineContext, NewElementFold))
        }else{
            bothContext = bothContext.plus(context)
        }
        return bothContext
    }
    // In plus, elements of context replace those of coroutineContext that have the same key.
    return coroutineContext.plus(context)
}

fun CoroutineScope.newScopeContext(context: CoroutineContext): CoroutineContext {
    val combined = buildContextGroup(coroutineContext, context, true)
    // The default dispatcher is added only when no interceptor is present and combined is not
    // already that dispatcher.
    return if (combined !== DispatcherProvider.default && combined[ContinuationInterceptor] == null)
        combined + DispatcherProvider.default else combined
}

/**
 * If [context] is marked by [UndispatchedMarker], walks the caller frames up to the nearest
 * [UndispatchedCoroutine] and stores [context] and [oldValue] in it.
 */
fun <T> Continuation<T>.updateUndispatchedCompletion(
    context: CoroutineContext,
    oldValue: Any?
): UndispatchedCoroutine<*>? {
    if (this !is CoroutineStackFrame) {
        return null
    }
    var undispatched: UndispatchedCoroutine<*>? = null
    // Without the marker this returns null without walking any frames.
    if (context[UndispatchedMarker] != null) {
        var frame: CoroutineStackFrame = this
        // The starting frame is never taken. The walk ends at a ScopeCoroutine, at the top of the
        // caller chain, or at the first UndispatchedCoroutine caller.
        while (frame !is ScopeCoroutine<*>) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCoroutine<*>) {
                undispatched = frame
                break
            }
        }
        undispatched?.saveThreadContext(context, oldValue)
        return undispatched
    }
    return undispatched
}
