/*
 * A single Function1 object that picks its behaviour by kind and casts receiver, argument and the
 * call's own argument to the types that kind expects. A mismatched pairing therefore throws
 * ClassCastException when the callback is called. Kind 0 carries network responses back into
 * BaseViewModel. The other kinds drive list clicks, countdown ticks in the recharge and
 * recommendation dialogs, ad unlocks, share counting and the billing connection. Several kinds
 * change the state they are given, such as a countdown reference or a dialog position, so that
 * state keeps a running count across calls.
 */
package com.lorvoza.lang.frame

import android.view.View
import api.ResultCallback
import app.adapter.LanguageListAdapter
import app.adapter.RechargeListAdapter
import app.adapter.RetainItemHolder
import app.attribution.BillingManager
import app.attribution.PayResultCallback
import app.attribution.ReportManager
import app.bindemail.FinishRecommendDialog
import app.bindemail.RechargeLockDialog
import app.context.TimeUtils
import app.dialog.MultiModeDialog
import app.foryou.configLoadCoroutine
import app.foryou.ForYouFragment
import app.ui2.ResourceUtils
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.frame.activity.AbsVMActivity
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.Request
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.bean.LanguageBean
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.bean.PreOrderInfoDetails
import com.lorvoza.lang.movie.model.ActionResultHandler
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import handlers.IndexedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.RxUtils
import storage.Router
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * Shared callback whose behaviour is selected by [kind]; [receiver] and [argument] are the captured values.
 */
class CallbackRouter(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> BaseViewModel.onRequestResponse(
            receiver as BaseViewModel,
            argument as Request<BaseResponse<Any?>, Any?>,
            arg as BaseResponse<Any?>?
        )
        17 -> {
            (receiver as LanguageListAdapter).itemClick.invoke(argument as LanguageBean)
            Unit
        }
        18 -> {
            val number = arg as Int
            // The remaining seconds are read from the adapter on each call. Above zero, the timer
            // row is shown with "00:" followed by the formatted seconds; otherwise the row is
            // hidden.
            if (((receiver as RechargeListAdapter).packageRemainSeconds) > 0) {
                (argument as RetainItemHolder).binding.tvTimeContainer.visibility = View.VISIBLE
                (argument as RetainItemHolder).binding.tvTime.text =
                    ResourceUtils.getString(R.string.limited_time_tip) + "  00:" + ResourceUtils.formatSeconds(
                        (receiver as RechargeListAdapter).packageRemainSeconds
                    )
            } else {
                (argument as RetainItemHolder).binding.tvTimeContainer.visibility = View.GONE
            }
            Unit
        }
        20 -> {
            arg as Boolean
            val activity: AbsVMActivity<*> = receiver as VideoDetailActivity
            val bean = argument as CollectDetailBean
            val shouldUnlock: Boolean = UserConfigs.addTodayUnlockTime(bean.compilationsId.toString())
            // An unlock happens only when UserConfigs allows this compilation another unlock
            // today, and that same flag is returned to the caller.
            if (shouldUnlock) {
                (activity.viewModel as VideoDetailModel).unlockByAd(bean, IndexedCallback(23))
            }
            shouldUnlock
        }
        21 -> {
            val millis = arg as Long
            (receiver as Ref.LongRef).element -= 1
            // Each tick first takes one second off the shared count. At zero or below, the
            // time-left row is hidden and the dialog's disposable is disposed.
            if ((receiver as Ref.LongRef).element <= 0L) {
                (argument as RechargeLockDialog).binding?.llTimeLeft?.llTimeLeft?.visibility =
                    View.GONE
                (argument as RechargeLockDialog).disposable?.let { RxUtils.dispose(it) }
            }
            (argument as RechargeLockDialog).binding?.run {
                // The seconds are converted to milliseconds for formatDuration, and the first four
                // parts of its result are joined with " : ". This still runs on the tick that
                // reaches zero.
                val parts = TimeUtils.formatDuration((receiver as Ref.LongRef).element * 1000)
                this.llTimeLeft.timeLeft.text = "${parts[0]} : ${parts[1]} : ${parts[2]} : ${parts[3]}"
            }
            Unit
        }
        22 -> {
            val tick = arg as Long
            (receiver as FinishRecommendDialog).binding?.run {
                // The decrement and the label update only happen while the binding exists.
                // Example: position 1 becomes 0, the label shows 0 and onFinishPlayClick fires
                // with 11.
                --(receiver as FinishRecommendDialog).position
                if (((receiver as FinishRecommendDialog).position) >= 0)
                    this.tvTime.text = "${ResourceUtils.getString(R.string.up_next_seconds)}".format(
                        ((receiver as FinishRecommendDialog).position)
                    )
                if ((receiver as FinishRecommendDialog).position <= 0) {
                    (receiver as FinishRecommendDialog).onFinishPlayClick(
                        argument as MoviesBean, 11
                    )
                }
            }
            Unit
        }
        23 -> {
            val movie = (receiver as FindMovieBean).compilationsFakeId
            val shareCount = Router.mmkv.decodeInt("KEY_SCORE_SHARE_COUNT")
            // Keeps a persisted global share counter that is separate from the per-movie
            // shareTimes below.
            Router.saveInt(shareCount + 1, "KEY_SCORE_SHARE_COUNT")
            (receiver as FindMovieBean).shareTimes =
                (receiver as FindMovieBean).shareTimes + 1
            val share = (receiver as FindMovieBean).shareTimes.let {
                // Counts above 1000 are shown in thousands with one decimal, so 1500 becomes
                // "1.5k" while exactly 1000 stays "1000".
                if (it > 1000) {
                    String.format(Locale.US, "%.1f", it / 1000.0) + "k"
                } else {
                    it.toString()
                }
            }
            // Runs on a new IO scope that is not tied to the fragment's lifecycle.
            CoroutineScope(Dispatchers.IO).launch(block = configLoadCoroutine(movie))
            (argument as ForYouFragment).activity?.let {
                // The dialog and its exposure event need an attached activity, but the click event
                // below is reported either way.
                val actionHandler = ActionResultHandler(10, argument as ForYouFragment, movie)
                MultiModeDialog(it, actionHandler, true).show()
                ReportManager.uploadAnalytics(
                    AnalyticsBean(eventName = "share_pop_up_exposure_show", popupType = 2)
                )
            }
            ReportManager.uploadAnalytics(
                AnalyticsBean(
                    eventName = "content_behavior_interaction_click",
                    interactionType = 1,
                    contentType = 3
                )
            )
            Unit
        }
        else -> {
            val activity = receiver as AbsActivity
            // Passes the pre-order details given at call time, together with the captured
            // callback, into the payment callback used for the billing connection.
            BillingManager.connect(
                activity,
                PayResultCallback(arg as PreOrderInfoDetails, activity, argument as ResultCallback, 5)
            )
            Unit
        }
    }
}
