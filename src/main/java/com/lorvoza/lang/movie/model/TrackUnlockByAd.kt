/*
 * Passes the value returned by q0_2.h() straight to EventTracker.track.
 */
package com.lorvoza.lang.movie.model

import androidx.datastore.preferences.protobuf.q0_2
import app.ui.EventTracker

suspend fun trackUnlockByAd() {
    EventTracker.track(q0_2.h())
}
