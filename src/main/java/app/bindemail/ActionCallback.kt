/*
 * Routes callbacks from activity results, paged load-more, code input and generic results to one
 * of several screens, chosen by the integer kind passed with an untyped target. Each interface
 * method switches on kind (onCodeChanged ignores it) and casts target to the screen that kind
 * expects, so a mismatched target and kind throws ClassCastException only when the callback fires.
 * Picked images fill image slots on the two feedback screens, and load-more requests go to a view
 * model call. Code input shows or hides the bind dialog's mask, and results delete downloads,
 * drive the payment-check overlay, open an unsubscribe reminder or switch the payment method.
 */
package app.bindemail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import api.ResultCallback
import app.ui2.ResourceUtils
import app.recharge.RechargePayManager
import app.recharge.TransactionRecordFragment
import app.attribution.ReportManager
import app.events.EventDispatcher
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import input.InputListener
import app.ui.EventTracker
import app.dialog.ReminderDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.MemberInfo
import com.lorvoza.lang.movie.bean.PayMethodTypeBean
import com.lorvoza.lang.movie.bean.SelectImageBean
import com.lorvoza.lang.movie.model.RechargeRecordModel
import com.lorvoza.lang.movie.ui.download.DownloadCompilationActivity
import com.lorvoza.lang.movie.ui.download.DownloadCompilationDetailActivity
import com.lorvoza.lang.movie.ui.download.DownloadTaskActivity
import com.lorvoza.lang.movie.ui.recharge.RechargeRecordActivity
import com.lorvoza.lang.movie.ui.recharge.VipDetailActivity
import com.lorvoza.lang.movie.ui.recharge.VipRechargeActivity
import com.lorvoza.lang.movie.ui.setting.FeedBackActivity
import com.lorvoza.lang.movie.ui.setting.FeedBackDetailActivity
import com.lorvoza.lang.movie.ui.setting.SettingActivity
import kotlin.jvm.internal.Ref

/**
 * Holds no state beyond target and kind. The kinds tested here are 1, 2, 3, 4, 5, 7, 9 and 10, and
 * any other value takes the else branch of whichever method runs, so one kind can mean different
 * screens in different methods.
 */
class ActionCallback(private val target: Any, private val kind: Int) : InputListener,
    ResultCallback, OnLoadMoreListener, ActivityResultCallback<ActivityResult> {
    /**
     * Kinds 9 and 10 ignore resultCode and act only when the returned Intent carries a data URI.
     * Any other kind finishes the SettingActivity target only for RESULT_OK with the needFinish
     * extra set to true.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            9 -> {
                val data: Intent? = result.data
                val uri = data?.getData()
                if (uri != null) {
                    val activity = target as FeedBackActivity
                    val file = com.bumptech.glide.d_2.y(activity, uri)
                    // selectedPosition chooses which image slot receives the picked file. An existing
                    // path in that slot is overwritten.
                    val bean = activity.selectedImages[activity.selectedPosition]
                    bean.path = file!!.path
                    val list = activity.selectedImages
                    // An empty SelectImageBean is appended only while the list holds fewer than 4
                    // entries and its last bean has a non-empty path. The list
                    // therefore never grows past 4.
                    if (list.size < 4 && list.last().path.length > 0) {
                        list.add(SelectImageBean())
                    }
                    activity.imageAdapter.notifyDataSetChanged()
                }
            }
            // Same image-slot handling as kind 9, but for FeedBackDetailActivity.
            10 -> {
                val data: Intent? = result.data
                val uri = data?.getData()
                if (uri != null) {
                    val activity = target as FeedBackDetailActivity
                    val file = com.bumptech.glide.d_2.y(activity, uri)
                    val bean = activity.selectedImages[activity.selectedPosition]
                    bean.path = file!!.path
                    val list = activity.selectedImages
                    // With slots [a, b, empty] and selectedPosition 2, the pick fills slot 2, the
                    // last path becomes non-empty and size 3 is below 4, so a fourth empty slot is
                    // appended. Picking into that slot then leaves 4 entries and adds none.
                    if (list.size < 4 && list.last().path.length > 0) {
                        list.add(SelectImageBean())
                    }
                    activity.imageAdapter.notifyDataSetChanged()
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null && data.getBooleanExtra("needFinish", false)) {
                        (target as SettingActivity).finish()
                    }
                }
            }
        }
    }

    /**
     * Kind 5 asks RechargeRecordActivity's view model for more recharge records. Otherwise the
     * fragment's position picks the list: 0 for transactions, 1 for bonus and 2 for VIP. Any other
     * position requests nothing, and refreshLayout itself is not touched here.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            5 -> (target as RechargeRecordActivity).viewModel.getRechargeRecord()
            else -> {
                val fragment = target as TransactionRecordFragment
                when (fragment.position) {
                    0 -> (fragment.viewModel as RechargeRecordModel).getTransitionRecord()

                    1 -> (fragment.viewModel as RechargeRecordModel).getTransitionBonusRecord()

                    2 -> (fragment.viewModel as RechargeRecordModel).getTransitionVipRecord()
                }
            }
        }
    }

    /**
     * Every keystroke stores the current text on the dialog, and EmailClickListener later sends
     * that code to bindEmail. The mask is hidden only at exactly 6 characters, so going back to 5
     * shows it again.
     */
    override fun onCodeChanged(code: String) {
        val dialog = target as BindEmailDialog
        dialog.code = code
        if (code.length == 6) {
            dialog.maskView?.setVisibility(View.GONE)
        } else {
            dialog.maskView?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Kinds 1 to 3 react only to the string "cancel": they call delete on the screen's view model
     * and then request its list again. Any other string or null does nothing.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            1 -> {
                val s = result as String?
                when (s) {
                    "cancel" -> (target as DownloadCompilationActivity).viewModel.run {
                        delete()
                        getCompilationList()
                    }
                }
            }

            2 -> {
                val s = result as String?
                when (s) {
                    "cancel" -> {
                        (target as DownloadCompilationDetailActivity).viewModel.delete()
                        (target as DownloadCompilationDetailActivity).viewModel.getVideoTaskList(
                            (target as DownloadCompilationDetailActivity).compilationId ?: 0
                        )
                    }
                }
            }

            3 -> {
                val s = result as String?
                when (s) {
                    "cancel" -> {
                        (target as DownloadTaskActivity).viewModel.delete()
                        (target as DownloadTaskActivity).viewModel.getVideoTaskList()
                    }
                }
            }

            // Kind 4 takes a Kotlin Ref.ObjectRef as target, so the Activity is read from its
            // element when the result arrives, not when this object is built. "cancel" clears
            // lastPayStatus and hides the EventTracker overlay. "confirm" shows the overlay on
            // that Activity and calls retryPayCheck(0), but only while RechargePayManager.checking
            // is false, so a confirm during a running check does nothing.
            4 -> {
                val s = result as String?
                if ("cancel" == s) {
                    RechargePayManager.lastPayStatus = null
                    val checker = EventTracker
                    checker.isActive = false
                    checker.hide()
                } else if ("confirm" == s && !RechargePayManager.checking) {
                    val checker = EventTracker
                    // 目标为闭包捕获的 Activity 引用
                    val element = (target as Ref.ObjectRef<*>).element as Activity?
                    checker.isActive = true
                    checker.show(element, false)
                    RechargePayManager.retryPayCheck(0)
                }
            }

            7 -> {
                // Kind 7 requires a non-null MemberInfo, which is handed with the activity to
                // EventDispatcher kind 10 for the reminder dialog.
                val info = (result as MemberInfo?)!!
                val activity = target as VipDetailActivity
                val dialog = ReminderDialog(activity, 1, false)
                val title = ResourceUtils.getString(R.string.unsubscribe_remind_title)
                val content = ResourceUtils.getString(R.string.unsubscribe_remind_content)
                ReminderDialog.showReminder(
                    dialog, title, content, null, null, null,
                    EventDispatcher(10, activity, info), 124
                )
            }
            else -> {
                // Any other kind expects a PayMethodTypeBean. Picking the method already held in
                // rechargeTypeKey does nothing, so the analytics event and updateProductSelection
                // run only when the method actually changes.
                val bean = result as PayMethodTypeBean
                val activity = target as VipRechargeActivity
                if (bean.payMethod != activity.rechargeTypeKey) {
                    activity.rechargeTypeKey = bean.payMethod
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            eventName = "payment_method_click",
                            source = 3,
                            payMethod = activity.rechargeTypeKey
                        )
                    )
                    activity.updateProductSelection()
                }
            }
        }
    }
}
