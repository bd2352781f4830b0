/*
 * Routes result and task-completion events to screens and dialogs according to kind, which is
 * fixed at construction together with target. onComplete either passes target into a message for
 * kind 22, or treats a successful task's result as a push token. onResult handles a quick-feedback
 * choice, a pay-method choice, dismissing a web dialog, refreshing a retain float, and
 * payment-success tags on the video detail screen. No state is kept between calls beyond target
 * and kind, so one instance can be invoked repeatedly.
 */
package app.callbacks

import app.dialog.FeedbackDialog
import app.dialog.RetainDialog
import app.dialog.WebDialogFragment
import api.ResultCallback
import app.attribution.ReportManager
import com.lorvoza.lang.router.ext.navigationTo

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.PayMethodTypeBean
import com.lorvoza.lang.movie.bean.QuickFeedBackBean
import com.lorvoza.lang.movie.model.StartModel
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.StartActivity
import com.lorvoza.lang.movie.ui.VideoDetailActivity

/**
 * One class serves the app's result and task-completion callbacks. Each method picks its behaviour
 * from kind and casts target to the type that kind expects, so a kind paired with the wrong target
 * throws ClassCastException.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) :
    ResultCallback,
    OnCompleteListener<Any?>
{
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            22 -> {
                com.bumptech.glide.e_2.a("AppScore", "Complete: $target")
                return
            }
            else -> {
                // A failed task leaves both the saved and the stored token untouched.
                if (!task.isSuccessful) return

                val token = task.result as String?
                val configs = UserConfigs
                // A logged-in user's token goes through StartModel on the StartActivity target;
                // otherwise it is kept in UserConfigs until later. The token!! throws if a
                // successful task yields null while logged in.
                if (configs.isLogin()) {
                    ((target as StartActivity).viewModel as StartModel).savePushToken(token!!)
                } else {
                    configs.pushToken = token
                }
                return
            }
        }
    }

    override fun onResult(result: Any?) {
        when (kind) {
            23 -> {
                val bean = result as QuickFeedBackBean
                val quickIndex = bean.id
                val feedbackDialog = target as FeedbackDialog
                // Id 0 opens the full feedback screen and dismisses the dialog; any other id
                // becomes the selected quick feedback.
                if (quickIndex == 0) {
                    navigationTo("/app/setting/FeedBackActivity")
                    feedbackDialog.dismiss()
                } else {
                    feedbackDialog.quickFeedBack = bean
                }
                val binding = feedbackDialog.binding
                // Submit is enabled only while a quick feedback is set, so after id 0 it reflects
                // whatever was selected before.
                binding?.dFeedbackSumbit?.setEnabled(feedbackDialog.quickFeedBack != null)
            }
            24 -> {
                val bean = result as PayMethodTypeBean
                // Picking the already selected method does nothing: no analytics event and no
                // rebind.
                if (bean.payMethod != (target as RetainDialog).selectedPayMethod) {
                    (target as RetainDialog).selectedPayMethod = bean.payMethod
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            eventName = "payment_method_click",
                            source = 4,
                            payMethod = (target as RetainDialog).selectedPayMethod
                        )
                    )
                    (target as RetainDialog).bindPayMethod((target as RetainDialog).selectedPayMethod)
                }
            }
            // Kinds 25 and 27 ignore result entirely.
            25 -> (target as WebDialogFragment).dismiss()
            27 -> (target as MainActivity).refreshRetainFloat()
            else -> {
                // Every kind without its own branch lands here and expects a String tag (or null)
                // with a VideoDetailActivity target.
                val eventTag = result as String?
                val video = target as VideoDetailActivity
                video.observeLayout()
                // With an empty adapter currentItem stays null, so a single-purchase success buys
                // nothing.
                val currentItem: CollectDetailBean? = if (video.adapter.getItemCount() > 0)
                    video.adapter.getItem(video.currentIndex)
                else null
                val isPaidSingle = eventTag == "payment_success"
                val forceHolder = video.waForceHolder
                if (isPaidSingle) {
                    val compTitle = (video.viewModel as VideoDetailModel)
                        .videoTitleLiveData.getValue()
                    // A plain payment success on a VIP compilation does nothing here; a null title
                    // counts as non-VIP.
                    if (compTitle == null || compTitle.isVipCompilation != true) {
                        forceHolder.reset()
                        if (currentItem != null) {
                            val m = video.viewModel as VideoDetailModel
                            val code = currentItem.videoFakeId ?: ""
                            val newId = currentItem.id
                            val compId = (video.viewModel as VideoDetailModel)
                                .videoTitleLiveData.getValue()?.compilationsId
                            // Missing compilation or lock ids fall back to 0, e.g. a null
                            // lockInfoDTO gives lockInfo 0.
                            val compTier = if (compId != null) compId else 0
                            val lockId = currentItem.lockInfoDTO?.lockInfoDTO?.lockId
                            val lockInfo = if (lockId != null) lockId else 0
                            m.getWalletAndBuy(currentItem, code, newId, compTier, lockInfo)
                        }
                    }
                } else if (eventTag == "payment_vip_success") {
                    // A VIP success resets the holder and refreshes unlock state whether or not
                    // there is a current item.
                    forceHolder.reset()
                    video.refreshUnlockState()
                }
            }
        }
    }
}
