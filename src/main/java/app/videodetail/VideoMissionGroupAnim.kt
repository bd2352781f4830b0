/*
 * Starts two animation sequences in the same call, both without looping, one on videoMissionGroup
 * and one on videoMissionHideImg. Each is passed VideoDetailInitializer with case 12 or case 13.
 */
package app.videodetail

import com.lorvoza.lang.movie.ui.VideoDetailActivity
import app.context.AnimSequence
import app.context.CustomAnimBean

class VideoMissionGroupAnim(
    val activity: VideoDetailActivity,
    val firstAnimList: ArrayList<CustomAnimBean>,
    val secondAnimList: ArrayList<CustomAnimBean>
) : Function0<Unit> {
    override operator fun invoke() {
        AnimSequence.playSequence(
            firstAnimList,
            false,
            VideoDetailInitializer(activity, 12),
            activity.viewBinding.videoMissionGroup,
            0
        )

        AnimSequence.playSequence(
            secondAnimList,
            false,
            VideoDetailInitializer(activity, 13),
            activity.viewBinding.videoMissionHideImg,
            0
        )
    }
}
