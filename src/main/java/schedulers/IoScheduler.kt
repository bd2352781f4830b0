package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava's io scheduler, under the names its callers use. */
object IoScheduler {

    @JvmField
    val scheduler: Scheduler = Schedulers.io()

    @JvmField
    val io: Scheduler = scheduler

    @JvmField
    val b: Scheduler = scheduler

    @JvmField
    val instance: Scheduler = scheduler

    @JvmField
    val worker: Scheduler = scheduler
}
