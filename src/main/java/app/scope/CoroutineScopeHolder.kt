/*
 * Wraps a CoroutineContext as a CoroutineScope whose close cancels the Job in that context, along
 * with its children.
 */
package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext): AutoCloseable, CoroutineScope {
	override fun close(){
		coroutineContext.cancel(null);
	}
}
