package videodetail

import com.lorvoza.lang.movie.model.CompilationDetailModel
import com.lorvoza.lang.movie.ui.CompilationDetailActivity
import com.lorvoza.lang.movie.utils.flowbus.FlowBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.takeWhile

/**
 * While the drama page is open, reloads the drama after each recharge, so the episodes that the
 * new coins or VIP unlock lose their locks.
 */
class RechargeHelper(
    private val activity: CompilationDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FlowBus.with<Any?>("RECHARGE_SUCCESS").events
            .takeWhile { !activity.isDestroyed }
            .collect { (activity.viewModel as CompilationDetailModel).getVideoCollect(activity.fakeId, true) }
    }
}
