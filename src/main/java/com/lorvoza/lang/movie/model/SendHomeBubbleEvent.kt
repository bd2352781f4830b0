/*
 * Posts the value 2 on the Int "HOME_BUBBLE" event channel.
 */
package com.lorvoza.lang.movie.model

import event.EventBus

internal suspend fun sendHomeBubbleEvent() {
    EventBus.get<Int>("HOME_BUBBLE").post(2)
}
