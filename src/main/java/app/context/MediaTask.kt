/*
 * Holds the key, params, flag, target and listener, and passes them to f2_2.a when run, for
 * example when posted to a handler.
 */
package app.context

import com.inmobi.media.J1_2
import com.inmobi.media.L4
import com.inmobi.media.f2_2

class MediaTask(
    private val key: String,
    private val params: Map<*, *>,
    private val flag: Boolean,
    private val target: L4,
    private val listener: J1_2
) : Runnable {
    override fun run() {
        f2_2.a(key, params, flag, target, listener)
    }
}
