/*
 * Posts true on the FLOATING_IS_SHOW event bus channel when run.
 */
package app.foryou

import event.EventBus
import kotlinx.coroutines.CoroutineScope

suspend fun FloatingShowCoroutine(scope: CoroutineScope){
	val strBuff = EventBus.get<Boolean>("FLOATING_IS_SHOW");
	strBuff.post(true);
}
