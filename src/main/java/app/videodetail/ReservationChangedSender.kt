package app.videodetail

import com.lorvoza.lang.movie.utils.flowbus.FlowBus

/**
 * Sends `true` on the "RESERVATION_CHANGED" event.
 */
internal suspend fun sendReservationChanged() {
    // Suspends until the event bus channel accepts the value.
    FlowBus.with<Boolean>("RESERVATION_CHANGED").post(true)
}
