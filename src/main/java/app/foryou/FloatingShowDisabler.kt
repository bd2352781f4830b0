/*
 * Sends false on the Boolean event bus channel keyed FLOATING_IS_SHOW; floatingShowEnabler sends
 * true on the same key.
 */
package app.foryou

import event.EventBus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.floatingShowDisabler() {
    EventBus.get<Boolean>("FLOATING_IS_SHOW").post(false)
}
