package app.foryou

import android.view.View
import app.ui2.ResourceUtils

/**
 * 轮播切换任务
 */
// mode 参数说明：
// 0 - 随机切换显示的 Logo（每15秒切换一次）
// 1 - 将 isDragging 置为 true
// 其他 - 重新选中当前位置
class BannerSwitchTask(
    private val banner: ForYouFragment,
    private val mode: Int
) : Runnable {

    /**
     * The mode is fixed per instance. Mode 0 keeps itself alive by posting a fresh task.
     */
    override fun run() {
        when (mode) {
            0 -> handleLogoSwitch()
            1 -> banner.isDragging = true
            else -> banner.onPageSelected(banner.currentPosition)
        }
    }

    /**
     * 处理Logo切换逻辑
     */
    private fun handleLogoSwitch() {
        // The chain ends once the fragment's view is gone.
        if (banner.view == null) return
        // 隐藏当前Logo
        val currentLogoView = banner.logoViews[banner.lastPosition]
        currentLogoView.setVisibility(View.GONE)
        // 随机选择下一个Logo
        val nextIndex = selectNextLogoIndex()
        // 显示新的Logo并更新位置
        banner.logoViews[nextIndex].setVisibility(View.VISIBLE)
        // This must be updated before rescheduling, so the next run hides the logo shown now.
        banner.lastPosition = nextIndex
        // 设置15秒后再次执行
        ResourceUtils.postDelayed(15_000L, BannerSwitchTask(banner, 0))
    }

    /**
     * 选择下一个要显示的Logo索引
     */
    private fun selectNextLogoIndex(): Int {
        // Must stay at least 2, or the loop below can never pick an index different from
        // lastPosition. views needs this many entries.
        val logoCount = 3
        var randomIndex: Int

        do {
            randomIndex = (0 until logoCount).random()
        } while (randomIndex == banner.lastPosition)

        return randomIndex
    }


}
