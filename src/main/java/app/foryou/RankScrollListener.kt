/*
 * Posts false to FLOATING_IS_SHOW once when scrolling starts and true whenever scrolling settles,
 * on the main thread. isScrolling keeps the drag and fling state changes from posting false twice.
 */
package app.foryou

import androidx.recyclerview.widget.RecyclerView
import event.EventBus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RankScrollListener : RecyclerView.OnScrollListener() {
    private var isScrolling = false
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            isScrolling = false
            MainScope().launch {
                EventBus.get<Boolean>("FLOATING_IS_SHOW").post(true)
            }
        } else {
            if (!isScrolling) {
                MainScope().launch {
                    EventBus.get<Boolean>("FLOATING_IS_SHOW").post(false)
                }
            }
            isScrolling = true
        }
    }
}
