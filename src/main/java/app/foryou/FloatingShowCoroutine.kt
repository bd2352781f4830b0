package app.foryou

import app.event.EventBus
import kotlinx.coroutines.CoroutineScope

suspend fun FloatingShowCoroutine(scope: CoroutineScope){
	// Publishes true on the FLOATING_IS_SHOW event flow.
	val strBuff = EventBus.flow("FLOATING_IS_SHOW");
	strBuff.emit(true);
}
