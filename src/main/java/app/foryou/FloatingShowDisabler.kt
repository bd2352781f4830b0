package app.foryou

import com.lorvoza.lang.movie.utils.flowbus.FlowBus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.floatingShowDisabler() {
    // Counterpart of floatingShowEnabler; the same "FLOATING_IS_SHOW" key carries either value.
    FlowBus.withStick<Boolean>("FLOATING_IS_SHOW").post(false)
}
