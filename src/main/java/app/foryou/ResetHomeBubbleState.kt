package app.foryou

import app.bus.EventBus
import app.context.AppConfig
import coroutine.CoroutineScope

suspend fun CoroutineScope.resetHomeBubbleState() {
    AppConfig.bubbleCount=0
    // bubbleCount is zeroed before this send, so a receiver reading it after the event sees 0.
    EventBus.stickyChannel<Int>("HOME_BUBBLE").send(2)
}
