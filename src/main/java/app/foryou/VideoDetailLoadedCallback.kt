/*
 * Fills a For You page once its video detail arrives. It picks the free episode to play, binds it
 * to the holder's video view and starts or queues playback, then renders like, collect and share
 * state with their click handlers. Cached values in VideoDetailCache2 override the server's like
 * and collect flags when they disagree. A page with no free episodes is skipped, and an
 * out-of-range episode index is reset to 0 and the page is selected again.
 */
package app.foryou

import adapter.EngineInfoListener
import app.adapter.FindVideoViewHolder
import android.util.Log
import api.ResultCallback
import app.attribution.VideoDetailCache2
import com.lorvoza.lang.frame.CallbackRouter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.FindListVideoBean
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.databinding.FragmentForYouBinding
import com.lorvoza.lang.movie.player.VideoPlaybackListener
import app.movie.listener.VideoFindRunnable

class VideoDetailLoadedCallback(
    val position: Int,
    val movie: FindMovieBean,
    val holder: FindVideoViewHolder,
    val fragment: ForYouFragment
) : ResultCallback {
    override fun onResult(result: Any?) {
        // The result must be a FindListVideoBean, and anything else throws.
        val detail = result as FindListVideoBean
        // A detail for a different compilation than the movie this holder was bound with is
        // dropped with no effect.
        if (movie.compilationsId == detail.compilationsId) {
            // With no free episodes, the pager moves to the next position without animation.
            if (detail.freeEpisodeDramaInfoList.isEmpty()) {
                (fragment.viewBinding as FragmentForYouBinding).viewPager2.setCurrentItem(
                    position + 1,
                    false
                )
            } else if (movie.currentPlayNumber > detail.freeEpisodeDramaInfoList.size - 1) {
                // For example, with 3 free episodes a currentPlayNumber of 5 exceeds the last
                // index 2, so it drops to 0 and fragment.onPageSelected runs again for this
                // position.
                movie.currentPlayNumber = 0
                fragment.onPageSelected(position)
            } else {
                // getOrNull also covers a negative index, in which case nothing below runs.
                val episode = detail.freeEpisodeDramaInfoList.getOrNull(movie.currentPlayNumber)
                if (episode != null) {
                    movie.findVideo = episode
                    movie.playHighlight = detail.playHighlight
                    val d = holder
                    val view = d.videoView
                    view?.findVideo = episode
                    // The holder's video view must exist here, and a null view throws.
                    val player = d.videoView!!
                    if (player.findVideo == null) {
                        Log.d(player.tag?.toString(), "\u8bf7\u5148bindDataSource")
                    } else {
                        // A player is created only when the view has none, from the view's context
                        // and the episode id as a string.
                        if (player.player == null) {
                            val context = player.context
                            player.player =
                                com.bumptech.glide.d_2.k(context, player.findVideo!!.episodeId.toString())
                        }
                        player.player!!.setLooping(true)
                        player.player!!.setVideoEngineInfoListener(EngineInfoListener(5))
                        // The engine callback is attached only when the view already has
                        // videoEngineCallback set.
                        if (player.videoEngineCallback != null) {
                            player.player?.setIntOption(602, 1000)
                            if (player.videoEngineCallback != null) {
                                player.player?.setVideoEngineCallback(VideoPlaybackListener(player, 0))
                            }
                        }
                        if (player.isReady) {
                            player.playVideo(player.player!!, player.findVideo!!)
                        } else {
                            // Playback starts once the view becomes ready
                            player.mStartOnReadyCommand = VideoFindRunnable(player, 1)
                        }
                    }
                    // A cached like state that differs from the server's wins and is written into
                    // the episode, and ForYouFragment.updateLikeCount then refreshes the holder.
                    val hasLikedMap = VideoDetailCache2.historyMap
                    if (hasLikedMap.containsKey(episode.episodeId) &&
                        hasLikedMap[episode.episodeId] != episode.hasLiked
                    ) {
                        episode.hasLiked = hasLikedMap[episode.episodeId] as Boolean
                        ForYouFragment.updateLikeCount(d, episode)
                    } else {
                        val likeIcon = d.likeIcon
                        likeIcon?.setImageResource(
                            if (episode.hasLiked) R.drawable.ic_like_on else R.drawable.ic_like_off
                        )
                        val likeCount = episode.episodicDramaLikeTimes
                        // Counts above 1000 show one decimal plus k with a dot separator, so 1234
                        // becomes 1.2k, while exactly 1000 still shows 1000.
                        val shownLike = if (likeCount > 1000) {
                            val value = likeCount.toDouble() / 1000.0
                            String.format(java.util.Locale.US, "%.1f", value) + "k"
                        } else {
                            likeCount.toString()
                        }
                        d.likeCountText.text = shownLike
                    }
                    // The same listener class is built here with the episode and mode 0, and below
                    // with the detail and mode 1 for the collect icon.
                    d.likeIcon!!.setOnClickListener(
                        ActionClickListener(
                            episode,
                            fragment,
                            d,
                            movie,
                            0
                        )
                    )
                    // Collect state follows the same cache rule as likes, but the count shown
                    // comes from the movie, not the detail.
                    val collectionMap = VideoDetailCache2.detailMap
                    if (collectionMap.containsKey(detail.compilationsId) &&
                        collectionMap[detail.compilationsId] != detail.hasCollected
                    ) {
                        detail.hasCollected = collectionMap[detail.compilationsId] as Boolean
                        fragment.bindCollectState(d, detail)
                    } else {
                        d.collectIcon!!.setImageResource(
                            if (detail.hasCollected) R.drawable.ic_collect_on else R.drawable.ic_collection_off
                        )
                        val collectCount = movie.collectionsTimes
                        val shownCollect = if (collectCount > 1000) {
                            val value = collectCount.toDouble() / 1000.0
                            String.format(java.util.Locale.US, "%.1f", value) + "k"
                        } else {
                            collectCount.toString()
                        }
                        d.collectCountText.text = shownCollect
                    }
                    d.collectIcon!!.setOnClickListener(
                        ActionClickListener(
                            detail,
                            fragment,
                            d,
                            movie,
                            1
                        )
                    )
                    // The footer and the bottom layout both use MovieClickListener and differ only
                    // by its first argument, 0 or 1.
                    d.footerLayout.setOnClickListener(
                        MovieClickListener(
                            0,
                            movie,
                            d,
                            fragment
                        )
                    )
                    d.bottomLayout.setOnClickListener(
                        MovieClickListener(
                            1,
                            movie,
                            d,
                            fragment
                        )
                    )
                    // The share count uses the same 1000 threshold and format as the like count.
                    val shareCount = movie.shareTimes
                    val shownShare = if (shareCount > 1000) {
                        val value = shareCount.toDouble() / 1000.0
                        String.format(java.util.Locale.US, "%.1f", value) + "k"
                    } else {
                        shareCount.toString()
                    }
                    d.shareCountText.text = shownShare
                    // Share taps go to one CallbackRouter, built once per bind with the movie and
                    // the fragment.
                    val shareAction = CallbackRouter(23, movie, fragment)
                    d.shareIcon.setOnClickListener { shareAction(it) }
                }
            }
        }
    }
}
