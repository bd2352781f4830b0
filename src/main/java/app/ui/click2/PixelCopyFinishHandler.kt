/*
 * Forwards each PixelCopy completion result, with the captured flag and sink, to the static y9.a
 * call.
 */
package app.ui.click2

import android.view.PixelCopy

import com.inmobi.media.y9

import kotlin.jvm.internal.Ref

class PixelCopyFinishHandler(
    val done: Ref.BooleanRef,
    val sink: y9,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        y9.a(done, sink, result)
    }
}
