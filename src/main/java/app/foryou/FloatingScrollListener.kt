/*
 * Drives a Boolean on the "FLOATING_IS_SHOW" event channel from the list's scroll state. True is
 * posted each time scrolling stops. False is posted while dragging or settling, but only when the
 * shared flag is off. Each post runs in a new main-thread coroutine.
 */
package app.foryou

import androidx.recyclerview.widget.RecyclerView
import event.EventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FloatingScrollListener(private val showFloating: Ref.BooleanRef) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {  //停止
                MainScope().launch {
                    EventBus.get<Boolean>("FLOATING_IS_SHOW").post(true)
                }
            }

            else -> {
                // The flag is a shared Ref, so its current value is read at every state change.
                if (!showFloating.element) {
                    MainScope().launch {
                        EventBus.get<Boolean>("FLOATING_IS_SHOW").post(false)
                    }
                }
            }
        }
    }
}
