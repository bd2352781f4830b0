/*
 * Posts false on the ATTRIBUTE_JUMP_VIDEO EventBus channel to its observers.
 */
package app.videodetail

import event.EventBus

internal suspend fun jumpVideoAttributeSuspend() {
    val eventBus = EventBus.get<Boolean>("ATTRIBUTE_JUMP_VIDEO")
    eventBus.post(false)
}
