package app.foryou

import app.bus.EventBus
import coroutine.CoroutineScope

suspend fun CoroutineScope.taskGoBenefitEnabler() {
    // Uses the plain channel, not stickyChannel like the floating flags do.
    EventBus.channel<Boolean>("TASK_GO_BENEFIT").send(true)
}
