package app.foryou

import event.EventBus
import com.lorvoza.lang.movie.utils.AppConfig
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.resetHomeBubbleState() {
    AppConfig.totalCoinsAmount=0
    // totalCoinsAmount is zeroed before this send, so a receiver reading it after the event sees 0.
    EventBus.get<Int>("HOME_BUBBLE").post(2)
}
