/*
 * Safe-casts a context element to CoroutineDispatcher, and yields null for any other element type.
 */
package coroutine

import kotlin.coroutines.CoroutineContext

val DispatcherKeyFilter: (element: CoroutineContext.Element) -> CoroutineDispatcher? = {
    element -> element as? CoroutineDispatcher
}
