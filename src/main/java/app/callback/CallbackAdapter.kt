package app.callback

import api.ResultCallback

/** Hands a result on to [callback] (kind 13: a cover colour from AppUtils.processBitmapAsync). */
class CallbackAdapter(private val callback: ResultCallback, val kind: Int) : ResultCallback {

    override fun onResult(obj: Any?) {
        callback.onResult(obj)
    }
}
