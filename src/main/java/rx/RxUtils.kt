package rx

import io.reactivex.disposables.Disposable

object RxUtils {

    /** Disposes [disposable] unless it is disposed already. */
    @JvmStatic
    fun dispose(disposable: Disposable) {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
