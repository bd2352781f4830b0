/*
 * Coroutine context element holding a name. Its companion Key lets callers read it with
 * context[CoroutineName2].
 */
package coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public data class CoroutineName2(val name: String) : AbstractCoroutineContextElement(CoroutineName2) {
    public override fun toString(): String = "CoroutineName($name)"
    public companion object Key : CoroutineContext.Key<CoroutineName2>
}
