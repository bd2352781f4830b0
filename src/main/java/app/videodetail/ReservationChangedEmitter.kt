package app.videodetail

import app.bus.EventBus

/**
 * Sends `true` on the "RESERVATION_CHANGED" event.
 */
internal suspend fun emitReservationChanged() {
    // Same event and value as sendReservationChanged, so listeners cannot tell the two senders
    // apart.
    EventBus.instance.channel<Boolean>("RESERVATION_CHANGED").send(true)
}
