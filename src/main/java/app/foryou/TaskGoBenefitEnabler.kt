/*
 * Sends true on the Boolean event bus channel keyed TASK_GO_BENEFIT from within a coroutine.
 */
package app.foryou

import event.EventBus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.taskGoBenefitEnabler() {
    EventBus.get<Boolean>("TASK_GO_BENEFIT").post(true)
}
