/*
 * Posts 0 on RECORD_DELETE, with the same effect as recordDeleteSuspend.
 */
package app.videodetail

import event.EventBus

internal suspend fun recordDeleteSuspendAlt() {
    val eventBus = EventBus.get<Any>("RECORD_DELETE")
    eventBus.post(0)
}
