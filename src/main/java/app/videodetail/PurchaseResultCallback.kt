/*
 * Handles the results delivered through ResultCallback on the video detail screen, and reads the
 * incoming data according to the mode fixed at construction. In mode 0 the data is a payment
 * status. A successful one-time in-app purchase or coupon subscription resets the activity's force
 * holder and asks the view model to load the wallet and buy the episode in bean. Any other
 * successful subscription reloads member info and schedules a delayed video refresh. Every other
 * mode reads the data as a map of recharge lists, shows the subscription items on the current
 * page's holder, and reports one analytics event.
 */
package app.videodetail

import android.view.View
import api.ResultCallback
import app.attribution.ReportManager
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.EventTracker

/**
 * The value of mode decides how onResult casts data: 0 expects a PayStatus, and any other value
 * expects a nullable map of recharge lists.
 */
class PurchaseResultCallback(
    private val activity: VideoDetailActivity,
    private val bean: CollectDetailBean?,
    private val mode: Int
) : ResultCallback {

    override fun onResult(data: Any?) {
        when (mode) {
            0 -> {
                val status = data as PayStatus
                // start runs for every mode-0 result, but hide is reached only in the two branches
                // that call getWalletAndBuy.
                EventTracker.start(activity)
                if ("inapp" == status.productType) {
                    if (status.isSuccess) {
                        activity.waForceHolder.reset()
                        // The fallbacks keep the call from failing on missing parts: videoFakeId
                        // becomes "", compilationsId is 0 while the title LiveData has no value
                        // yet, and lockId is 0 when either lockInfoDTO level is null.
                        activity.viewModel.getWalletAndBuy(
                            bean!!,
                            if (bean!!.videoFakeId != null) bean.videoFakeId else "",
                            bean.id,
                            activity.viewModel.videoTitleLiveData.value?.compilationsId ?: 0,
                            bean.lockInfoDTO?.lockInfoDTO?.lockId ?: 0
                        )
                        EventTracker.hide()
                    }
                } else if ("subs" == status.productType) {
                    // Coupon subscriptions are treated like an in-app purchase and buy the
                    // episode. Any other subscription type, including a null one, takes the
                    // membership refresh path below.
                    if (status.subscribeMembershipType != null && "COUPON" == status.subscribeMembershipType) {
                        if (status.isSuccess) {
                            activity.waForceHolder.reset()
                            activity.viewModel.getWalletAndBuy(
                                bean!!,
                                if (bean!!.videoFakeId != null) bean.videoFakeId else "",
                                bean.id,
                                activity.viewModel.videoTitleLiveData.value?.compilationsId ?: 0,
                                bean.lockInfoDTO?.lockInfoDTO?.lockId ?: 0
                            )
                            EventTracker.hide()
                        }
                    } else {
                        if (status.isSuccess) {
                            UserConfigs.loginServer.getMemberInfo()
                            // The refresh is launched in a new scope on the main dispatcher, so
                            // delayedVideoRefresh runs on the UI thread.
                            CoroutineScope(Dispatchers.Main)
                                .launch { activity.delayedVideoRefresh() }
                        }
                    }
                }
            }

            else -> {
                // Only the list under key 1 is read. A null map or a missing entry ends the
                // callback with no effect.
                val map = data as MutableMap<Int?, MutableList<RechargeItemBean>?>?
                if (map != null) {
                    val rechargeList = map[1]
                    if (rechargeList != null) {
                        // Only subscription items are kept, so [coin pack, weekly sub, monthly
                        // sub] becomes [weekly sub, monthly sub].
                        val monthlyList =
                            rechargeList
                                .stream().filter { it: RechargeItemBean? -> it!!.isSub }
                                .collect(Collectors.toList())

                        // When the forced popup is due, both the list display and the analytics
                        // report are skipped.
                        if (!UserConfigs.showWAForcePopup()) {
                            val holder =
                                activity.getViewHolderAt(activity.currentIndex)
                            // A null holder means the current page has no bound view. In that case
                            // nothing is shown, but the report below still runs.
                            if (holder != null) {
                                holder.rechargeList.visibility = View.VISIBLE
                                if (holder.viewState != null) {
                                    // The default selection is the first subscription item, or
                                    // null when monthlyList is empty.
                                    holder.viewState!!.selectedItem =
                                        monthlyList.stream().filter { it: RechargeItemBean? -> it!!.isSub }.findFirst()
                                            .orElse(null)
                                }
                                if (holder.viewState != null) holder.viewState!!.submitList(
                                    monthlyList
                                )
                            }

                            // Report the first item that carries a template id
                            for (bean in monthlyList) {
                                if (bean.templateId != null) {
                                    // The template id is parsed with toInt, so a value that is not
                                    // numeric throws NumberFormatException here.
                                    val templateId = bean.templateId!!.toInt()
                                    // this.bean is needed because the loop variable shadows the
                                    // constructor's bean.
                                    ReportManager.uploadAnalytics(
                                        AnalyticsBean(
                                            compilationsId = this.bean!!.compilationsId.toString(),
                                            eventPoint = "floating_gear_show",
                                            templateId = templateId.toString(),
                                        )
                                    )
                                    // This caps the report at one event per callback.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
