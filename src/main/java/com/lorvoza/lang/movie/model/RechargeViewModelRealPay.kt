/*
 * Passes the result of q0_2.h() to EventTracker.track, then returns.
 */
package com.lorvoza.lang.movie.model

import androidx.datastore.preferences.protobuf.q0_2
import app.ui.EventTracker

suspend fun realPay() {
    EventTracker.track(q0_2.h())
}
