package observer

import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver

/**
 * An observer of a timer that hands every value to [onNext] until it is disposed; the holder is
 * kept to dispose the subscription later.
 */
class DisposableHolder(private val onNext: Consumer<Any?>) : DisposableObserver<Any?>() {

    override fun onNext(value: Any) {
        onNext.accept(value)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {
    }
}
