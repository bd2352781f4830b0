/*
 * Slides two banner images as one strip: each frame puts image1 at the animated value and image2
 * one offset to its right. Once image1 has moved a full offset left, both reset and the banner
 * animation restarts.
 */
package app.recharge

import android.animation.ValueAnimator
import com.lorvoza.lang.movie.ui.recharge.RechargeActivity

class BannerScrollListener(
    val activity: RechargeActivity,
    val offset: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float

        activity.viewBinding.image1.translationX = value
        activity.viewBinding.image2.translationX = value + offset

        // 检查是否已经将第一张图片以及第二张图片完全从左边滑出视图,如果是:
        if (value <= -offset) {
            // 将第一张图片重置回开始位置
            activity.viewBinding.image1.translationX = 0f
            activity.viewBinding.image2.translationX = offset
            // The running animator is cancelled before startBannerAnimation is called again, so
            // the next loop starts from the reset positions.
            activity.animator?.cancel()
            activity.startBannerAnimation()
        }
    }

}
