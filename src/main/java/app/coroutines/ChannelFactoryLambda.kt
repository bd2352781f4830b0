/*
 * Turns a select call into a handler: kind 0 wraps the OwnedMutex owner and codePoint in a kind-0
 * ContinuationLambda, which unlocks with codePoint, and any other kind builds a
 * SelectCancelHandler over a ChannelCore.
 */
package app.coroutines

import channels.ChannelCore
import handlers.SelectCancelHandler
import selects.Selection

class ChannelFactoryLambda(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : (Selection, Any?, Any?) -> Any {

    override fun invoke(nextFrame: Selection, codePoint: Any?, lhs: Any?): Any {
        return when (kind) {
            0 -> {
                ContinuationLambda(0, owner as OwnedMutex, codePoint)
            }
            else -> {
                SelectCancelHandler(lhs, owner as ChannelCore, nextFrame, 1)
            }
        }
    }
}
