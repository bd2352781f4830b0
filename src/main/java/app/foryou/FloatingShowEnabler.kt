package app.foryou

import com.lorvoza.lang.movie.utils.flowbus.FlowBus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.floatingShowEnabler() {
    // Pairs with floatingShowDisabler, which sends false on the same "FLOATING_IS_SHOW" key.
    FlowBus.withStick<Boolean>("FLOATING_IS_SHOW").post(true)
}
