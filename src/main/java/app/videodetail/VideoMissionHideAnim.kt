package app.videodetail

import com.lorvoza.lang.movie.ui.VideoDetailActivity
import app.callback.VideoMissionCallback
import app.context.AnimSequence
import api.ServiceProvider

/**
 * VideoDetailActivity 任务收缩回调函数
 */
class VideoMissionHideAnim(
    val activity: VideoDetailActivity,
    val firstAnimList: ArrayList<*>,
    val secondAnimList: ArrayList<*>,
    val extraList: ArrayList<*>
) : Function0<Unit> {
    /**
     * Both sequences start in the same call and play on videoMissionHideImg. Only the second one
     * ends with VideoMissionCallback case 6.
     */
    override operator fun invoke() {
        AnimSequence.playSequence(
            firstAnimList,
            false,
            ServiceProvider(11),
            activity.viewBinding.videoMissionHideImg,
            0
        )

        AnimSequence.playSequence(
            secondAnimList,
            false,
            VideoMissionCallback(6, activity, extraList),
            activity.viewBinding.videoMissionHideImg,
            0
        )
    }
}
