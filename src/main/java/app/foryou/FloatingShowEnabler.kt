/*
 * Sends true on the Boolean event bus channel keyed FLOATING_IS_SHOW; floatingShowDisabler sends
 * false on the same key.
 */
package app.foryou

import event.EventBus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.floatingShowEnabler() {
    EventBus.get<Boolean>("FLOATING_IS_SHOW").post(true)
}
