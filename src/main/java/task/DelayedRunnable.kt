package task

import android.view.ViewGroup
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.player.MediaSeekBar

/**
 * Delayed work of the player screens; [kind] picks it: 24 settles a [MediaSeekBar] back to its
 * resting look a while after a drag; 25 is the player's 15-second watermark switch, which the
 * current player screen has no watermark views for, so it does nothing there.
 */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            24 -> {
                val seekBar = (target as MediaSeekBar).seekBar
                val params: ViewGroup.LayoutParams = seekBar.layoutParams
                params.height = ResourceUtils.dp(20f)
                seekBar.layoutParams = params
                seekBar.animate().translationY(0f).start()
                seekBar.thumb = ResourceUtils.getDrawable(R.drawable.find_seek_pressed_thumb)
            }
        }
    }
}
