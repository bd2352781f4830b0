/*
 * Wraps one ViewFactoryHolder block call as a no-argument function, so it can be passed where a ()
 * -> Unit is expected; switchIndex fixes which block runs.
 */
package app.viewinterop

import androidx.compose.ui.viewinterop.ViewFactoryHolder

/**
 * Runs the holder's release (0), reset (1) or update (other) block.
 */
internal class ViewFactoryHolderAction(
    private val holder: ViewFactoryHolder,
    private val switchIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (switchIndex) {
            0 -> {
                holder.releaseBlock.invoke(null)
                ViewFactoryHolder.c(holder)
            }

            1 -> holder.resetBlock.invoke(null)

            else -> holder.updateBlock.invoke(null)
        }
    }
}
