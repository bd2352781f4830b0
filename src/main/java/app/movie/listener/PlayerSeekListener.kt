/*
 * Handles seek bar drags for three owner view types. The mode picks the type, and each callback
 * casts owner to it, so a mismatched pair throws ClassCastException on the first event. When a
 * drag starts, the bar is enlarged, the thumb changes, tip views appear and the owner's pending
 * progress or hide task is cancelled. While it moves, bar progress is mapped to a time for the
 * time labels. When it stops, the layout is restored, that task is reposted after 3000 ms and the
 * player seeks to the chosen point.
 */
package app.movie.listener

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.lorvoza.lang.movie.utils.AppConfig
import app.context.AppUtils
import app.adapter.FindVideoViewHolder
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.player.MediaSeekBar
import com.lorvoza.lang.movie.player.VideoFindView
import com.lorvoza.lang.movie.player.VideoRecommendView

/**
 * Holds no drag state itself. In mode 0 the dragging flag lives on the MediaSeekBar owner, so
 * start and stop pair through it.
 */
class PlayerSeekListener(
    val owner: ViewGroup,
    val mode: Int // 0: MediaSeekBar, 1: VideoFindView, other: VideoRecommendView
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> {
                val miniDramaSeekBar = owner as MediaSeekBar
                val max = seekBar.max
                val duration = miniDramaSeekBar.duration
                // Uses float division so the ratio is not truncated. For example, progress 250 of
                // max 1000 with duration 80000 gives 20000.
                val targetTime = ((progress.toFloat() / max.toFloat()) * duration).toInt()
                // Labels change only during a drag begun in onStartTrackingTouch and only for user
                // moves, so programmatic progress updates leave the text alone.
                if (miniDramaSeekBar.dragging) {
                    val seekListener = miniDramaSeekBar.seekListener
                    if (seekListener != null) {
                        if (fromUser) {
                            val page = seekListener.page
                            page.currTimeText.text = AppUtils.formatDuration(targetTime)
                            page.totalTimeText.text =
                                AppUtils.formatDuration(duration.toInt())
                        }
                    }
                }
            }

            1 -> {
                val videoFindView = owner as VideoFindView
                // A null player yields duration 1. Multiplying before dividing keeps integer
                // precision: duration 90000, progress 300, max 1000 gives 27000.
                val duration: Int = videoFindView.player?.duration ?: 1
                val position: Int =
                    duration * progress / videoFindView.binding.mediaSeekBar.max
                videoFindView.binding.currTime.text =
                    AppUtils.formatDuration(position)

                val duration1: Int = videoFindView.player?.duration ?: 1
                videoFindView.binding.totalTime.text =
                    AppUtils.formatDuration(duration1)

            }

            else -> {
                val videoRecommendView = owner as VideoRecommendView
                val max = videoRecommendView.binding.mediaSeekBar.max
                val position: Int = progress / max
                videoRecommendView.binding.currTime.text =
                    AppUtils.formatDuration(position)
                videoRecommendView.binding.totalTime.text =
                    AppUtils.formatDuration(1)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {
                // The guard ignores a repeated start. Setting dragging first lets
                // onProgressChanged begin updating labels.
                if (!(owner as MediaSeekBar).dragging) {
                    (owner as MediaSeekBar).dragging = true
                    val progress = seekBar.progress
                    val max = seekBar.max
                    val duration = (owner as MediaSeekBar).duration

                    // Stops progressTask while dragging. onStopTrackingTouch posts it again after
                    // 3000 ms.
                    AppConfig.appHandler.removeCallbacks(
                        (owner as MediaSeekBar).progressTask
                    )

                    // Enlarges the bar to 28 dp. The params must be reassigned for the new height
                    // to apply, and stop sets 22 dp back.
                    val layoutParams = seekBar.layoutParams
                    layoutParams.height = ResourceUtils.dpToPx(28f).toInt()
                    seekBar.layoutParams = layoutParams
                    // Lifts the bar by 2 raw pixels. Mode 1 converts its lift from dp instead.
                    seekBar.animate().translationY(-2.0f).start()

                    // Stop swaps in find_seek_pressed_thumb2.
                    seekBar.thumb = ResourceUtils.getDrawable(R.drawable.find_seek_pressed_thumb)

                    val seekListener = (owner as MediaSeekBar).seekListener
                    if (seekListener != null) {
                        // Reports that seeking began. Stop reports false after seeking.
                        seekListener.item.onSeekStateChanged.invoke(true)
                        val page = seekListener.page
                        page.tipLayout.visibility = View.VISIBLE
                    }
                }
            }

            1 -> {
                val videoFindView = owner as VideoFindView
                val onSeekbarTouchListener = videoFindView.onSeekbarTouchListener
                if (onSeekbarTouchListener != null) {
                    // Any listener that is not a FindVideoViewHolder throws here. Its bottom and
                    // control layouts stay hidden until stop shows them.
                    val page = onSeekbarTouchListener as FindVideoViewHolder
                    page.bottomLayout.visibility = View.GONE
                    page.controlLayout.visibility = View.GONE
                }
                videoFindView.binding.llTip.visibility = View.VISIBLE
                videoFindView.binding.icPlay.visibility = View.GONE

                // A null runnable means nothing is cancelled. Stop reposts this same runnable
                // after 3000 ms.
                val runnable = videoFindView.runnable
                if (runnable != null) {
                    AppConfig.appHandler.removeCallbacks(runnable)
                }
                val layoutParams = videoFindView.binding.mediaSeekBar.layoutParams
                layoutParams.height = ResourceUtils.dpToPx(28f).toInt()
                videoFindView.binding.mediaSeekBar.layoutParams = layoutParams
                videoFindView.binding.mediaSeekBar.animate().translationY(
                    ResourceUtils.dpToPx(-2.0f).toFloat()
                ).start()
            }

            else -> {
                // Only toggles the tip and play icon, with no resizing or task handling.
                val videoRecommendView = owner as VideoRecommendView
                videoRecommendView.binding.llTip.visibility =
                    View.VISIBLE
                videoRecommendView.binding.icPlay.visibility =
                    View.GONE
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {
                val miniDramaSeekBar = owner as MediaSeekBar
                // Only a drag started by onStartTrackingTouch is finished, so an unmatched stop
                // does nothing.
                if (miniDramaSeekBar.dragging) {
                    miniDramaSeekBar.dragging = false
                    val progress = seekBar.progress
                    val max = seekBar.max
                    // Uses the same mapping as onProgressChanged, held as Long and narrowed for
                    // seekTo. For example, 500 of 1000 over 60000 seeks to 30000.
                    val seekPos =
                        (progress.toFloat() / max.toFloat() * miniDramaSeekBar.duration).toLong()

                    seekBar.thumb = ResourceUtils.getDrawable(R.drawable.find_seek_pressed_thumb2)

                    val layoutParams = seekBar.layoutParams
                    layoutParams.height = ResourceUtils.dpToPx(22f).toInt()

                    // Restarts the progressTask removed on start.
                    AppConfig.appHandler.postDelayed(miniDramaSeekBar.progressTask, 3000L)
                    seekBar.layoutParams = layoutParams
                    val seekListener = miniDramaSeekBar.seekListener
                    if (seekListener != null) {
                        val page = seekListener.page
                        // Seeks before clearing the seek state and hiding the tip.
                        page.videoView.seekTo(seekPos.toInt())
                        seekListener.item.onSeekStateChanged.invoke(false)
                        page.tipLayout.visibility = View.GONE
                    }
                }
            }

            // Has no dragging flag, so the restore steps run on every stop.
            1 -> {
                val videoFindView = owner as VideoFindView
                videoFindView.binding.mediaSeekBar.thumb =
                    ResourceUtils.getDrawable(R.drawable.find_seek_pressed_thumb2)
                val onSeekbarTouchListener = videoFindView.onSeekbarTouchListener
                if (onSeekbarTouchListener != null) {
                    val page = onSeekbarTouchListener as FindVideoViewHolder
                    page.bottomLayout.visibility = View.VISIBLE
                    page.controlLayout.visibility = View.VISIBLE
                }

                val layoutParams = videoFindView.binding.mediaSeekBar.layoutParams
                layoutParams.height = ResourceUtils.dpToPx(22f).toInt()

                videoFindView.binding.mediaSeekBar.layoutParams = layoutParams
                // Reposts, after 3000 ms, the runnable cancelled in onStartTrackingTouch.
                AppUtils.postOnMainDelayed(3000L, videoFindView.runnable)
                videoFindView.binding.llTip.visibility = View.GONE

                // A duration of 1 comes from a missing player, or a real 1 ms duration, and skips
                // the seek. Otherwise the target is progress * duration / max: 400 of 1000 over
                // 50000 gives 20000.
                val duration: Int = videoFindView.player?.duration ?: 1
                if (duration != 1) {
                    videoFindView.player?.seekTo(
                        seekBar.progress * duration / videoFindView.binding.mediaSeekBar.max,
                        null
                    )
                }
            }

            else -> {
                // Only hides the tip; the play icon hidden on start is left gone.
                val videoRecommendView = owner as VideoRecommendView
                videoRecommendView.binding.llTip.visibility =
                    View.GONE
            }
        }
    }
}
