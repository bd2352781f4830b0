/*
 * Bottom-sheet dialog showing recommended dramas from listMovie over a video detail screen.
 * bindMovie fills the title, episode count, tags and description for one index, wires the play
 * button with that index and reports a show event. onRecommendClicked then fires callback, stops
 * and releases the player, dismisses, and opens the chosen drama's detail page, passing along the
 * playback position when it is not a highlight.
 */
package app.bindemail

import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import app.attribution.AttributionManager
import app.attribution.VideoDetailCache2
import app.ui.click.ClickHandler
import app.ui2.ResourceUtils
import api.ResultCallback
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.databinding.DialogVideoDetailRecommendBinding
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 推荐弹窗
 */
class RecommendDialog(
    private val compilationId: String,
    private val activity: VideoDetailActivity,
    @JvmField val listMovie: java.util.ArrayList<FindMovieBean>,
    val callback: ResultCallback,
    private val closeCallBack: ResultCallback
) : BaseBottomSheetDialog(activity, 2, true) {
    /**
     * Set in inflateContentView; while it is null, bindMovie does nothing because of the safe-call
     * run.
     */
    @JvmField
    var binding: DialogVideoDetailRecommendBinding? = null
    @JvmField
    var selectedIndex = INITIAL_STATE
    @JvmField
    var player: TTVideoEngine? = null
    private var textureView: TextureView? = null

    var hasBeenClosed = false

    override fun inflateContentView(inflater: LayoutInflater): View {
        binding = DialogVideoDetailRecommendBinding.inflate(inflater)
        return binding!!.root
    }

    override fun bindContent(view: View) {
        binding?.ivClose?.setOnClickListener(ClickHandler(this, 24))
    }

    /**
     * index must lie within listMovie or the lookups throw. The show event is sent on every call,
     * so binding the same index again reports it again.
     */
    fun bindMovie(index: Int) {
        binding?.run {
            //剧名
            tvDramaTitle.text = listMovie[index].title
            //集数
            tvEP.text = ResourceUtils.getString(R.string.history_playing_total_episode, listMovie[index].uploadOfEpisodes)
            //标签
            if (listMovie[index].tagNameList?.isNotEmpty() ?: false) {
                // Only the first two tags are shown, so a list of three fills tvTag1 and tvTag2
                // from elements 0 and 1. A null or empty list hides both.
                if (listMovie[index].tagNameList?.size == 1) {
                    tvTag1.visibility = View.VISIBLE
                    tvTag2.visibility = View.GONE
                    tvTag1.text = listMovie[index].tagNameList?.get(0)
                } else {
                    tvTag1.visibility = View.VISIBLE
                    tvTag2.visibility = View.VISIBLE
                    tvTag1.text = listMovie[index].tagNameList?.get(0)
                    tvTag2.text = listMovie[index].tagNameList?.get(1)
                }
            } else {
                tvTag1.visibility = View.GONE
                tvTag2.visibility = View.GONE
            }
            //描述
            tvDescribe.text = listMovie[index].introduce
            //播放
            llPlay.setOnClickListener(PositionClickListener(this@RecommendDialog, index, 0))

            //退出推荐弹窗展示
            val mBindMovie = listMovie[index]
            UserConfigs.loginServer.reportAnalytics(
                AnalyticsBean(
                    eventName = "exit_recommendation_show",
                    recommendCompletionId = mBindMovie.compilationsId.toString(),
                    pageID = compilationId
                )
            )
        }
    }


    /**
     * 推荐播放
     */
    fun onRecommendClicked(position: Int, isOldUser: Boolean) {
        hasBeenClosed = true
        callback.onResult(null)
        // The position is read before stop and release. It is null when no player is set, in which
        // case no history is saved and the non-highlight jump uses 0.
        val progress: Int? = player?.currentPlaybackTime

        player?.stop()
        player?.releaseAsync()

        dismiss()
        // An out-of-range position returns here, after callback, player release and dismiss have
        // already run, so no navigation or click event follows.
        val currentRecommend = listMovie.getOrNull(position) ?: return

        // Highlight dramas jump without a duration, so only the other dramas keep progress. For
        // example, a playback time of 42000 is saved under episodicDramaId and also passed as the
        // jump duration.
        if (currentRecommend.playHighlight != true && progress != null) {
            VideoDetailCache2.saveHistoryPlayTime(currentRecommend.episodicDramaId, progress.toLong())
        }
        //高光 - 从头播放，否则续播
        if (currentRecommend.playHighlight == true) {
            AttributionManager.jumpVideoDetail(
                fakeId = currentRecommend.compilationsFakeId,
                source = 13
            )

        } else {
            AttributionManager.jumpVideoDetail(
                fakeId = currentRecommend.compilationsFakeId,
                duration = progress ?: 0,
                source = 13
            )
        }

        // recommendDramaType is 2 for an old user and 1 otherwise.
        UserConfigs.loginServer.reportAnalytics(
            AnalyticsBean(
                eventName = "exit_recommendation_click",
                recommendCompletionId = currentRecommend.compilationsId.toString(),
                pageID = compilationId,
                recommendDramaType = if (isOldUser) 2 else 1
            )
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
