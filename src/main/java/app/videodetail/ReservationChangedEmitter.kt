package app.videodetail

import com.lorvoza.lang.movie.utils.flowbus.FlowBus

/**
 * Sends `true` on the "RESERVATION_CHANGED" event.
 */
internal suspend fun emitReservationChanged() {
    // Same event and value as sendReservationChanged, so listeners cannot tell the two senders
    // apart.
    FlowBus.with<Boolean>("RESERVATION_CHANGED").post(true)
}
