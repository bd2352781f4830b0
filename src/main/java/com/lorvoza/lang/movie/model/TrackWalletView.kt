/*
 * Makes the identical EventTracker.track(q0_2.h()) call used by the other tracking functions.
 */
package com.lorvoza.lang.movie.model

import androidx.datastore.preferences.protobuf.q0_2
import app.ui.EventTracker

suspend fun trackWalletView() {
    EventTracker.track(q0_2.h())
}
