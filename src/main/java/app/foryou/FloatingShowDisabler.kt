package app.foryou

import app.bus.EventBus
import coroutine.CoroutineScope

suspend fun CoroutineScope.floatingShowDisabler() {
    // Counterpart of floatingShowEnabler; the same "FLOATING_IS_SHOW" key carries either value.
    EventBus.stickyChannel<Boolean>("FLOATING_IS_SHOW").send(false)
}
