package app.videodetail

import com.lorvoza.lang.movie.ui.VideoDetailActivity
import app.context.AnimSequence
import app.context.CustomAnimBean
import api.ServiceProvider

/**
 * VideoDetailActivity 任务收缩回调函数
 */
class VideoMissionHideAnim(
    val activity: VideoDetailActivity,
    val firstAnimList: ArrayList<CustomAnimBean>,
    val secondAnimList: ArrayList<CustomAnimBean>,
    val extraList: ArrayList<CustomAnimBean>
) : Function0<Unit> {
    /**
     * Both sequences start in the same call and play on videoMissionHideImg. Only the second one
     * ends, with the extra list looping on the image.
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
            { AnimSequence.playSequence(extraList, true, null, activity.viewBinding.videoMissionHideImg, 0) },
            activity.viewBinding.videoMissionHideImg,
            0
        )
    }
}
