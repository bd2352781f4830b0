/*
 * Shows the lock info and click handling for a VideoListDialog's episode grid through one callable
 * class, whose behaviour is chosen by kind. Kind 0 copies lock records onto the dialog's
 * collectDetails and redraws the grid. Kind 1 builds an episode holder and gives it a new kind 2
 * instance as its click handler. Kind 2 passes the clicked value to the dialog's itemClick and
 * closes the dialog.
 */
package app.bindemail

import android.view.ViewGroup
import app.adapter.VideoListCenterViewHolder
import app.download2.DownloadTaskManager2
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.bean.VideoLock
import com.lorvoza.lang.movie.databinding.VideoListCenterItemBinding

// kind 0: applies lock info, kind 1: creates an item holder, otherwise: handles an item click
class VideoListAction(
    val dialog: VideoListDialog,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val videoLocks = p1 as List<VideoLock>

                // Each detail takes the first lock whose episodicDramaId equals its id; a detail
                // with no match keeps its earlier lockInfoDTO. For example, a detail with id 5
                // gets the lock whose episodicDramaId is 5.
                for (collectDetail in dialog.collectDetails) {
                    for (videoLock in videoLocks) {
                        if (collectDetail.id == videoLock.episodicDramaId) {
                            collectDetail.lockInfoDTO = videoLock
                            break
                        }
                    }
                }
                (dialog.contentAdapter.value as MutableAdapter).notifyDataSetChanged()
                Unit
            }

            1 -> {
                val parent = p1 as ViewGroup
                // The scroll position and the ids from getCompletedVideoIds are read once, when
                // each holder is built.
                VideoListCenterViewHolder(
                    dialog.scrollPosition,
                    DownloadTaskManager2.getCompletedVideoIds(dialog.videoId),
                    VideoListCenterItemBinding.inflate(dialog.layoutInflater, parent, false),
                    VideoListAction(dialog, 2)
                )
            }
            else -> {
                dialog.itemClick.invoke(p1 as Int)
                // Dismissing also runs the dialog's onDismiss callback, so both callbacks fire on
                // an item click.
                dialog.dismiss()
                Unit
            }
        }
    }
}
