package handlers

import com.lorvoza.lang.movie.model.showDialogNotice
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the start screen has handed over to the main screen: tells the main screen to show
 * its queue of home pop-ups. [arity] is the block's argument count.
 */
class PostLaunchTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showDialogNotice()
    }
}
