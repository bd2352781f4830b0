package app.foryou

import app.adapter.FindVideoViewHolder

/**
 * Posted when a For You preview starts playing: the page's watch button turns to its animated
 * state (the reverse of [FindVideoViewHolder.resetWatchButton]).
 */
class WatchButtonTask(private val holder: FindVideoViewHolder) : Runnable {

    override fun run() {
        holder.watchButton.alpha = 0.0f
        holder.watchButtonAfter.alpha = 1.0f
        holder.watchButtonAnim.alpha = 1.0f
        holder.watchButtonAnim.playAnimation()
    }
}
