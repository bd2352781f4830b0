/*
 * Posts true on the RETAIN_FLOAT_ENABLE event channel, then returns.
 */
package com.lorvoza.lang.movie.model

import event.EventBus

suspend fun refreshRetainConfigOne() {
    EventBus.channel("RETAIN_FLOAT_ENABLE").post(true)
}
