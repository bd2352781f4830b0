package app.foryou

import com.lorvoza.lang.movie.utils.flowbus.FlowBus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.taskGoBenefitEnabler() {
    // Uses the plain channel, not stickyChannel like the floating flags do.
    FlowBus.with<Boolean>("TASK_GO_BENEFIT").post(true)
}
