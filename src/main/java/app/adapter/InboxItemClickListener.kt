/*
 * Forwards a click on an inbox row to the owning TaskMultiTypeAdapter's itemClick. It passes the
 * bound InboxBean, which may be null, and the position. Every mode makes the same call.
 */
package app.adapter

import android.view.View
import com.lorvoza.lang.movie.bean.InboxBean

class InboxItemClickListener(private val owner: TaskMultiTypeAdapter, private val inboxBean: InboxBean?, private val position: Int, private val mode: Int) : (@JvmSuppressWildcards Any?) -> Unit {

    override fun invoke(view: Any?) {
        val owner = owner
        val inboxBean = inboxBean
        val position = position
        val mode = mode
        // The argument must be a View; any other value, including null, throws before itemClick
        // runs.
        val view = view as View
        when (mode) {
            0 -> {
                owner.itemClick.invoke(inboxBean, position)
            }

            1 -> {
                owner.itemClick.invoke(inboxBean, position)
            }

            else -> {
                owner.itemClick.invoke(inboxBean, position)
            }
        }
    }
}
