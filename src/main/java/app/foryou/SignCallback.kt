/*
 * Receives the result of a double sign-in request, records it for tracking, and either shows a
 * rewarded ad whose follow-up handler depends on mode, or finishes the daily-login flow and shows
 * the widget reminder.
 */
package app.foryou

import api.ResultCallback
import com.lorvoza.lang.movie.bean.SignSuccessBean

/**
 * 每日签到的结果回调
 */
internal class SignCallback(
    private val presenter: RewardsTaskFragment,
    private val signBean: SignSuccessBean,
    private val mode: Int
) : ResultCallback {

    /**
     * 处理双倍签到结果返回
     */
    override fun onResult(result: Any?) {
        // Throws if the result is null or not an Int.
        val intResult = result as Int

        when (mode) {
            // Mode 0 leads to source 1 and DialogResultHandler mode 0; any other mode leads to
            // source 2 and handler mode 2.
            0 -> handleDoubleSignResult(intResult, signBean, 1)
            else -> handleDoubleSignResult(intResult, signBean, 2)
        }
    }

    /**
     * 处理双倍签到结果
     */
    private fun handleDoubleSignResult(grantedCoins: Int, signBean: SignSuccessBean, source: Int) {
        // 埋点上报
        RewardsTaskFragment.trackDoubleCheckIn(grantedCoins)

        // Any other value, such as 0, skips the ad.
        if (grantedCoins == 1) {
            // 结果为1时显示激励广告
            presenter.showRewardAd(
                signBean.extraAwardVO?.receiveRecordId ?: 0,
                signBean.activityCode,
                "StarShort_Daily_checkin_goldcoin",
                true,
                // 根据来源创建对应的回调
                when (source) {
                    1 -> DialogResultHandler(presenter, 0)
                    else -> DialogResultHandler(presenter, 2)
                },
                // The ad that loads later is shown only while the page is still in front.
                { presenter.isResumed }
            )
        } else {
            presenter.handleDailyLogin()
            // 显示组件添加引导
            presenter.showWidgetReminder()
        }
    }
}
