package app.videodetail

import event.EventBus

/**
 * Sends `true` on the "RESERVATION_CHANGED" event.
 */
internal suspend fun sendReservationChanged() {
    // Suspends until the event bus channel accepts the value.
    EventBus.get<Boolean>("RESERVATION_CHANGED").post(true)
}
