package mainthread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** RxAndroid's main-thread scheduler, under the names its callers use. */
object MainScheduler {

    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun instance(): Scheduler = get()

    @JvmStatic
    fun mainThread(): Scheduler = get()

    @JvmStatic
    fun a(): Scheduler = get()
}
