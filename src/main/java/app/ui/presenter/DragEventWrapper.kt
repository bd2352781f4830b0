package app.ui.presenter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Watches drags on the player's pages: a sideways drag to the right, longer than [touchSlop] and
 * more sideways than vertical, leaves the player as the back key does, once per drag. The pager
 * still gets every event.
 */
class DragEventWrapper(private val presenter: VideoDetailPresenter, private val touchSlop: Int) : View.OnTouchListener {

    private var touchStartY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                presenter.touchStartX = event.x
                touchStartY = event.y
                presenter.exitShown = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - presenter.touchStartX
                if (!presenter.exitShown && dx > touchSlop && dx > abs(event.y - touchStartY)) {
                    presenter.exitShown = true
                    presenter.handleExit(false)
                }
            }
        }
        return false
    }
}
