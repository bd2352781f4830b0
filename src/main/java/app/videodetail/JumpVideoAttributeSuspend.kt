package app.videodetail

import com.lorvoza.lang.movie.utils.flowbus.FlowBus

internal suspend fun jumpVideoAttributeSuspend() {
    // Posts false to ATTRIBUTE_JUMP_VIDEO listeners; nothing is awaited afterwards.
    val eventBus = FlowBus.with<Boolean>("ATTRIBUTE_JUMP_VIDEO")
    eventBus.post(false)
}
