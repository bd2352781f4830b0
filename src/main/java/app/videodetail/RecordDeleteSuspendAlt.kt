package app.videodetail

import app.eventbus.EventBus

internal suspend fun recordDeleteSuspendAlt() {
    // Posts 0 to RECORD_DELETE listeners; nothing is awaited afterwards.
    val eventBus = EventBus.with("RECORD_DELETE")
    eventBus.post(0)
}
