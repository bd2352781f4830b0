package app.videodetail

import event.EventBus

/**
 * Sends `true` on the "RESERVATION_CHANGED" event.
 */
internal suspend fun emitReservationChanged() {
    // Same event and value as sendReservationChanged, so listeners cannot tell the two senders
    // apart.
    EventBus.get<Boolean>("RESERVATION_CHANGED").post(true)
}
