package app.movie.listener

import android.view.View
import app.adapter.VideoItemViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows a 15-second countdown on the button, then hides it
suspend fun CoroutineScope.countdown(binding: VideoItemViewHolder) {
    binding.waForceBtnCount.visibility = View.VISIBLE
    // Runs 16 ticks, 15 down to 0. If cancelled during delay, the label stays visible.
    for (i in 15 downTo 0) {
        binding.waForceBtnCount.text = "${i}s"
        delay(1000)
    }
    binding.waForceBtnCount.visibility = View.GONE
}
