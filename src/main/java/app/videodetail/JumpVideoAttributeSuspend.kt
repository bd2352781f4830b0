package app.videodetail

import app.eventbus.EventBus

internal suspend fun jumpVideoAttributeSuspend() {
    // Posts false to ATTRIBUTE_JUMP_VIDEO listeners; nothing is awaited afterwards.
    val eventBus = EventBus.with("ATTRIBUTE_JUMP_VIDEO")
    eventBus.post(false)
}
