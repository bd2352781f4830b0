/*
 * Hands the q0_2.h() result to EventTracker.track, the same call as trackUnlockByAd.
 */
package com.lorvoza.lang.movie.model

import androidx.datastore.preferences.protobuf.q0_2
import app.ui.EventTracker

suspend fun trackWalletBuy() {
    EventTracker.track(q0_2.h())
}
