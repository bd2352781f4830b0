/*
 * Holds pending home dialogs in a priority queue and shows them one at a time; the shared showing
 * flag blocks showNext until the current dialog's dismiss listener clears it.
 */
package app.dialog

import com.lorvoza.lang.movie.Dialog.HomeBaseDialog
import java.util.PriorityQueue

object DialogQueue {
    val queue = PriorityQueue<HomeBaseDialog>()

    var showing= false

    fun enqueue(dialog: HomeBaseDialog) {
        if (queue.isEmpty()) {
            queue.add(dialog)
        } else {
            queue.forEach {
                // Skips enqueueing when a dialog of the same runtime class is already waiting.
                if(it::class.java == dialog::class.java) {
                    return
                }
            }
            queue.add(dialog)
        }
    }

    fun showNext() {
        if (showing) return
        if (queue.isNotEmpty()) {
            val next = queue.poll() ?: return
            showing = true
            next.setDismissListener { showing = false }
            next.show()
        }
    }
}
