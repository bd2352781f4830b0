package app.videodetail

import com.lorvoza.lang.movie.utils.flowbus.FlowBus

internal suspend fun recordDeleteSuspend() {
    // Posts 0 to RECORD_DELETE listeners; nothing is awaited afterwards.
    val eventBus = FlowBus.withStick<Any>("RECORD_DELETE")
    eventBus.post(0)
}
