package app.videodetail

import app.bus.EventBus

/**
 * Sends `true` on the "RESERVATION_CHANGED" event.
 */
internal suspend fun sendReservationChanged() {
    // Suspends until the event bus channel accepts the value.
    EventBus.instance.channel<Boolean>("RESERVATION_CHANGED").send(true)
}
