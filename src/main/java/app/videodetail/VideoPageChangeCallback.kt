/*
 * Reacts to page changes in the video pager. Any change in scroll state cancels preloads. Each
 * page selection releases the old player, records the new episode ids, updates page history and
 * loads the new video. When the selected position equals the index of the first episode that still
 * needs unlocking, it also logs an af_add_to_wishlist event through AppsFlyerHelper.
 */
package app.videodetail

import androidx.viewpager2.widget.ViewPager2
import app.attribution.AppsFlyerHelper
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.ss.ttvideoengine.TTVideoEngine
import java.util.HashMap
import java.util.UUID

internal class VideoPageChangeCallback(
    private val activity: VideoDetailActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(p0: Int) {
        // Any scroll state change, including the start of a drag, cancels every pending preload.
        TTVideoEngine.cancelAllPreloadTasks()
    }

    override fun onPageSelected(pos: Int) {
        val current = activity.viewModel
        val collects = (current as VideoDetailModel).videoCollects
        // Index of the first episode that still needs unlocking, -1 when there is none
        var lockIndex = 0
        val iterator = collects.iterator()
        // For example, lock flags false, false, true give 2, and a list with no locked episode
        // gives -1.
        while (true) {
            if (!iterator.hasNext()) {
                lockIndex = -1
                break
            }
            val item = iterator.next().lockInfoDTO
            if (item?.needUnLock == true) {
                break
            }
            lockIndex++
        }
        activity.isInBackground = false
        val videoView2 = activity.videoView
        videoView2?.setCovorImgVisible(true)
        val adapterItem = activity.videoView
        // The player of the outgoing page is released before currentIndex moves to the new page.
        adapterItem?.releasePlayer()
        val adapterItem2 = activity.adapter.getItem(pos)
        val selectedIndex = adapterItem2.id
        // Both ids are saved to UserConfigs, and a null compilationsId is stored as 0.
        UserConfigs.setEpisodicIdRecharge(selectedIndex)
        val adapterItem3 = activity.adapter.getItem(pos)
        val playingIndex = adapterItem3.compilationsId ?: 0
        UserConfigs.setCompilationsIdRecharge(playingIndex)
        // These read currentIndex before it is overwritten with pos below, so they record the page
        // being left.
        if (pos != activity.lastPageIndex) {
            activity.lastEpisodeIndex = activity.pendingCount
            activity.lastPageIndex = activity.currentIndex
        } else {
            activity.progressCounter = activity.currentIndex
            activity.seekCounter = activity.pendingCount
        }
        activity.currentIndex = pos
        activity.updateTitleInfo()
        activity.loadCurrentVideo()
        activity.cancelHandlerJob()
        activity.updateIcons(null)
        // A locked episode shows its unlock panel once its page stands.
        if (adapterItem2.lockInfoDTO?.needUnLock == true) VideoDetailInitializer(activity, 11).invoke()
        // The check compares an index into videoCollects with a pager position.
        if (lockIndex == pos) {
            val value = (activity.viewModel as VideoDetailModel).videoTitleLiveData.value
            val compilation = value as MoviesBean?
            val sequenceInfo = compilation?.compilationsId
            // Calling toString on a null compilation id yields the text null.
            val compilationId = sequenceInfo.toString()
            val sequenceList = activity.adapter.getItem(pos)
            val episodeId = sequenceList.id.toString()
            val eventData = HashMap<String, Any>()
            val externalId = "compilations_id"
            eventData[externalId] = compilationId
            eventData["drama_id"] = episodeId
            eventData["external_id"] = UserConfigs.userData.productUserId
            // Each event carries a fresh random UUID.
            eventData["uuid"] = UUID.randomUUID()
            AppsFlyerHelper.logEvent("af_add_to_wishlist", eventData)
        }
    }
}
