/*
 * Only passes q0_2.h() to EventTracker.track; it does not suspend and returns nothing.
 */
package com.lorvoza.lang.movie.model

import androidx.datastore.preferences.protobuf.q0_2
import app.ui.EventTracker

fun getRecommend() {
    EventTracker.track(q0_2.h())
}
