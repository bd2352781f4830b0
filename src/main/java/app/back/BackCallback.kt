/*
 * Sends a back gesture to one target chosen by kind: an ad activity, a Kotlin lambda, an H_2, a
 * Runnable, or a MaterialBackHandler for any other kind.
 */
package app.back

import android.window.OnBackInvokedCallback
import androidx.appcompat.app.H_2
import com.google.android.material.motion.MaterialBackHandler
import com.inmobi.ads.rendering.InMobiAdActivity

class BackCallback(val target: Any, val kind: Int) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (kind) {
            0 -> InMobiAdActivity.a(target as InMobiAdActivity)
            1 -> (target as () -> Unit).invoke()
            2 -> (target as H_2).D()
            3 -> (target as Runnable).run()
            else -> (target as MaterialBackHandler).handleBackInvoked()
        }
    }
}
