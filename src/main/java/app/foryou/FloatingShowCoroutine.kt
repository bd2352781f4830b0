package app.foryou

import com.lorvoza.lang.movie.utils.flowbus.FlowBus
import kotlinx.coroutines.CoroutineScope

suspend fun FloatingShowCoroutine(scope: CoroutineScope){
	// Publishes true on the FLOATING_IS_SHOW event flow.
	val strBuff = FlowBus.withStick<Boolean>("FLOATING_IS_SHOW");
	strBuff.post(true);
}
