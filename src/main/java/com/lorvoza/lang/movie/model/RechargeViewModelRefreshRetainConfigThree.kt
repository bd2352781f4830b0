/*
 * Posts true on the RETAIN_FLOAT_ENABLE channel, exactly as refreshRetainConfigOne does.
 */
package com.lorvoza.lang.movie.model

import event.EventBus

suspend fun refreshRetainConfigThree() {
    EventBus.channel("RETAIN_FLOAT_ENABLE").post(true)
}
