/*
 * A dialog over an AbsActivity with a cover image, a close button and two action buttons. show
 * loads the cover, toggles the secondary button group, fills in the unlock counts and reports
 * "show" through actionCallback. The three buttons hand their clicks to VoucherDialogClickListener
 * with indices 0 to 2, and dismissal goes to ConfirmResultListener type 0, which reports
 * "dismiss". When another ConfirmResultListener delivers a Boolean, resultCallback's answer
 * decides whether the dialog closes or refreshUnlockState redraws the counts.
 */
package app.dialog

import com.lorvoza.lang.movie.Dialog.HomeBaseDialog
import android.view.LayoutInflater
import android.view.View
import app.events.EventDispatcher
import app.imageload.DispatchRunnable
import app.ui2.ResourceUtils
import api.ResultCallback
import com.lorvoza.lang.frame.CallbackRouter
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.databinding.DialogVideoAdUnlockBinding

/**
 * 广告解锁弹窗。
 * - 显示封面和解锁按钮
 * - 显示每日广告解锁次数
 */
class UnlockAdDialog(
    val mActivity: AbsActivity,
    val cover: String,
    val collectDetailBean: CollectDetailBean,
    callback: CallbackRouter,
    actionCallback: EventDispatcher
) : HomeBaseDialog(mActivity, 1) {

    /**
     * The router is used as a function. A true return makes ConfirmResultListener dismiss the
     * dialog, and false makes it refresh the unlock counts.
     */
    val resultCallback: (Boolean) -> Boolean = callback as (Boolean) -> Boolean
    @JvmField
    val actionCallback: ResultCallback = actionCallback

    /**
     * Null until getBindingView runs. Every later use goes through ?.let, so those steps do
     * nothing before inflation.
     */
    var binding: DialogVideoAdUnlockBinding? = null

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogVideoAdUnlockBinding.inflate(inflater)
        return binding!!.root
    }

    override fun initView(view: View?) {
        binding?.let {
            it.dUnlockVideoAdClose.setOnClickListener(VoucherDialogClickListener(this, 0))
            it.dUnlockVideoAdBtn.setOnClickListener(VoucherDialogClickListener(this, 1))
            it.dUnlockVideoWaBtn.setOnClickListener(VoucherDialogClickListener(this, 2))
        }
        // 绑定关闭回调
        setDismissListener(ConfirmResultListener(this, 0))
    }

    /**
     * Back presses and outside touches are both ignored, so the dialog closes only through its own
     * buttons or callbacks.
     */
    override fun isCancelableOutside(): Boolean = false
    override fun isCancelable(): Boolean = false

    override fun show() {
        super.show()
        binding?.let {
            // A non-empty cover argument wins. Otherwise coverImgUrl is used, and an empty string
            // if that is null.
            val coverUrl = if (cover.isNotEmpty()) cover else (collectDetailBean.coverImgUrl ?: "")
            // post queues the image load on the view's message queue instead of running it inline
            // during show.
            it.dUnlockVideoAdCover.post(DispatchRunnable(it.dUnlockVideoAdCover, coverUrl, null, 0))
            it.dUnlockVideoWaGroup.setVisibility(
                if (UserConfigs.showWAWeakBtn()) View.VISIBLE else View.GONE
            )
        }
        // Runs after super.show so the bound views exist, and before the "show" report.
        refreshUnlockState()
        actionCallback.onResult("show")
    }

    fun refreshUnlockState() {
        val entity = UserConfigs.unlockConfigEntity.value
        binding?.let {
            if (entity != null) {
                val todayUnlockTime = UserConfigs.getTodayUnlockTime(
                    collectDetailBean.compilationsId.toString()
                )
                it.dUnlockVideoAdBtnTitle.text = ResourceUtils.formatString(
                    R.string.unlock_ad,
                    entity.watchAdNum,
                    entity.unlockEpisodicDramaNum
                )
                // For example, with 1 unlock today and watchAdNum 3, this reads "(1/3)".
                it.dUnlockVideoAdBtnCount.text = "($todayUnlockTime/${entity.watchAdNum})"

                if (!entity.isNotLimit()) {
                    it.dUnlockVideoAdTimes.visibility = View.VISIBLE
                    // The !! requires dailyUnlockTimes to be set whenever the entity is limited.
                    // With 5 daily and 2 used today, the label shows the chances_today text
                    // followed by 3.
                    val remaining = entity.dailyUnlockTimes!! - entity.todayUnlockTimes
                    it.dUnlockVideoAdTimes.text = "${ResourceUtils.getString(R.string.chances_today)}$remaining"
                } else {
                    it.dUnlockVideoAdTimes.visibility = View.GONE
                }
            } else {
                // Without an unlock config the daily-chances label is hidden, and the button texts
                // keep whatever they held before.
                it.dUnlockVideoAdTimes.visibility = View.GONE
            }
        }
    }
}
