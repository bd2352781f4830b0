package app.foryou

import app.bus.EventBus
import coroutine.CoroutineScope

suspend fun CoroutineScope.floatingShowEnabler() {
    // Pairs with floatingShowDisabler, which sends false on the same "FLOATING_IS_SHOW" key.
    EventBus.stickyChannel<Boolean>("FLOATING_IS_SHOW").send(true)
}
