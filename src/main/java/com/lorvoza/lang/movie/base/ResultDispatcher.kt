/*
 * Routes one asynchronous result to whichever screen, view holder, dialog, presenter or data
 * object was captured at construction, with the integer kind choosing the branch and fixing the
 * types that the target and the payload are cast to. A mismatch between kind, target and payload
 * shows up as a ClassCastException at the first cast of the branch. The payment branches share
 * process-wide state: kind 4 writes BillingManager.productType and posts pre-order details to the
 * recharge view model. Kind 6 later reads that product type as a fallback when it builds the Play
 * Billing purchase parameters. Kind 16 stores the last pay status before opening an external
 * payment page, then starts the unfinished-payment check.
 */
package com.lorvoza.lang.movie.base

import app.adapter.ReserveItemHolder
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import api.ResultCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.InboxBean
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.FindListVideoBean
import com.lorvoza.lang.movie.bean.GooglePayBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.PreOrderEntity
import com.lorvoza.lang.movie.bean.PreOrderInfoDetails
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.bean.ThirdPayPreOrderBean
import com.lorvoza.lang.movie.databinding.ActivityCompilationDetailBinding
import com.lorvoza.lang.movie.databinding.ItemRecommendDramaDBinding
import com.lorvoza.lang.movie.ui.CompilationDetailActivity
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.home.HomeTabMoreActivity
import com.lorvoza.lang.movie.ui.home.InboxActivity
import com.lorvoza.lang.movie.ui.search.SearchActivity
import com.lorvoza.lang.movie.ui.setting.FullScreenImageActivity
import com.obvavex.view.ss.SuperView
import com.lorvoza.lang.movie.utils.AppConfig
import app.context.AppUtils
import app.dialog.FeedbackDialog
import app.dialog.RetainDialog
import app.foryou.BenefitFragment
import app.foryou.ForYouFragment
import app.helper.ShapeUtils
import holder.RecommendItemHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingManager
import app.attribution.BillingManager
import app.attribution.ReportManager
import app.attribution.VideoDetailCache2
import manager.jumpVideoDetail
import app.ui.presenter.VideoDetailPresenter
import app.recharge.RechargePayManager
import app.ui2.ResourceUtils

/**
 * Target and kind are fixed for the life of the instance, so each call to onResult reruns the same
 * branch against the same object.
 */
class ResultDispatcher(val target: Any, val kind: Int) : ResultCallback {
    /**
     *
     * 0 (Void) -> activity[BaseActivity]
     * 1 (Int) -> holder[RecommendItemHolder]
     * 2 (Int) -> binding[ItemRecommendDramaDBinding]
     * 3 (PayStatus) -> dialog[RetainDialog]
     * 4 (PreOrderEntity) -> selected item [Ref.ObjectRef<PayAmountSettingButtonExpandVO>]
     * 5 (Int) -> holder[ReserveItemHolder]
     * 6 (List<ProductDetails>) -> preOrderDetail[PreOrderInfoDetails]
     * 7 (List) -> presenter[VideoDetailPresenter]
     * 8 (Int) -> activity[CompilationDetailActivity]
     * 9 (Int) -> binding[ActivityCompilationDetailBinding]
     * 10 (Boolean) -> activity[MainActivity]
     * 11 (Boolean) -> dialog[FeedbackDialog]
     * 12 (String) -> fragment[BenefitFragment]
     * 13 (FindListVideoBean) -> fragment[ForYouFragment]
     * 14 (Int) -> activity[HomeTabMoreActivity]
     * 15 (Boolean) -> activity[InboxActivity]
     * 16 (ThirdPayPreOrderBean) -> item[RechargeItemBean]
     * 17 (Int) -> activity[SearchActivity]
     * else (Void) -> activity[FullScreenImageActivity]
     */
    override fun onResult(any: Any?) {
        // No branch returns anything, and every kind outside 0..17, negatives included, reaches
        // the else branch, so those kinds need a FullScreenImageActivity target.
        when (kind) {
            // The payload is ignored here, so the call runs even when the result is null.
            0 -> (target as BaseActivity<*, *>).onSocialBatchRewardDialogClose()
            1 -> {
                // A null payload throws here because the cast is to non-null Int.
                var titleColor = any as Int
                // A color that AppUtils.isLightColor judges light is replaced by a fixed color
                // resource, while a dark color passes through unchanged; kinds 2 and 5 apply the
                // same rule.
                if (AppUtils.isLightColor(titleColor)) {
                    titleColor = ResourceUtils.getColor(R.color.color_1e1e)
                }
                val holder = target as RecommendItemHolder
                // Both views are looked up by id and may be absent; each is skipped silently when
                // findView returns null.
                holder.findView(R.id.d_recommedn_bottom)?.setBackgroundColor(titleColor)
                val gradient = holder.findView(R.id.d_recommend_bottom_gradient) as SuperView?
                if (gradient != null) {
                    // The gradient runs from the transparent style color into the bar color, so
                    // the faded edge ends in the same color that the solid strip uses.
                    ShapeUtils.setGradientColors(
                        gradient,
                        ResourceUtils.getColor(com.lorvoza.lang.style.R.color.coreTransparent),
                        titleColor
                    )
                }
            }

            // Same color rule as kind 1, but through view binding, so both views are taken as
            // present.
            2 -> {
                var titleColor = any as Int
                if (AppUtils.isLightColor(titleColor)) {
                    titleColor = ResourceUtils.getColor(R.color.color_1e1e)
                }
                val binding = target as ItemRecommendDramaDBinding
                binding.dRecommednBottom.setBackgroundColor(titleColor)
                ShapeUtils.setGradientColors(
                    binding.dRecommendBottomGradient,
                    ResourceUtils.getColor(com.lorvoza.lang.style.R.color.coreTransparent),
                    titleColor
                )
            }

            3 -> {
                val payStatus = any as PayStatus
                // Statuses that are not successful leave the dialog open and do nothing else.
                if (payStatus.isSuccess) {
                    // Member info is requested from the login server before the dialog's callback
                    // hears about the success and before the dialog closes.
                    UserConfigs.loginServer.getMemberInfo()
                    val dialog = target as RetainDialog
                    // The dialog's callback receives this exact string, so whatever handles it
                    // must match on the same text.
                    dialog.callback.onResult("dialog_pay_success")
                    dialog.dismiss()
                }
            }

            4 -> {
                val preOrderEntity = any as PreOrderEntity
                // The target is a Ref.ObjectRef, so the item used is whatever the reference holds
                // when the result arrives, not when the dispatcher was built; that element must be
                // a PayAmountSettingButtonExpandVO or the cast fails.
                val selectedItem = target as Ref.ObjectRef<*>
                // The item id is stored globally as text; kind 6 falls back to it when the pay
                // bean carries no item id.
                BillingManager.productType =
                    (selectedItem.element as PayAmountSettingButtonExpandVO).id.toString()
                // The order id and the external account and profile ids from the server's
                // pre-order are copied into the bean that the purchase flow uses.
                val preOrderDetail = (selectedItem.element as PayAmountSettingButtonExpandVO)
                    .buildProductOrderBean().buildPreOrderBean(
                        preOrderEntity.orderId,
                        preOrderEntity.obfuscatedExternalAccountId,
                        preOrderEntity.obfuscatedExternalProfileId
                    )
                // postValue delivers to observers on the main thread, so this branch may run on
                // any thread; if several values are posted before delivery, only the latest is
                // kept.
                RechargePayManager.rechargeViewModel.preOrderInfoDetails.postValue(preOrderDetail)
            }


            // Same light-color rule as kinds 1 and 2, applied to the reserve item's bottom view
            // and its gradient.
            5 -> {
                var titleColor = any as Int
                if (AppUtils.isLightColor(titleColor)) {
                    titleColor = ResourceUtils.getColor(R.color.color_1e1e)
                }
                val holder = target as ReserveItemHolder
                holder.binding.ivBottom.setColorNormal(titleColor)
                ShapeUtils.setGradientColors(
                    holder.binding.ivSecond,
                    ResourceUtils.getColor(com.lorvoza.lang.style.R.color.coreTransparent),
                    titleColor
                )
            }

            6 -> {
                // The element type is not checked at runtime, so a list of other objects fails
                // only later, when productId is read.
                @Suppress("UNCHECKED_CAST")
                val products = any as List<ProductDetails>
                val preOrderDetail = target as PreOrderInfoDetails
                // An empty list is reported with code 4 and the wanted product id, and the loop
                // below then does nothing, so no purchase screen opens.
                if (products.isEmpty()) {
                    ReportManager.reportError(
                        4,
                        "Product_not_find",
                        preOrderDetail.productId
                    )

                }

                // Only products whose id equals the pre-order's product id go on; any others are
                // skipped without a report.
                for (productDetails in products) {
                    if (productDetails.productId == preOrderDetail.productId) {
                        val googlePayBean: GooglePayBean
                        // One-time products use their details as they are; every other type takes
                        // the subscription path and needs an offer token.
                        if (preOrderDetail.productType
                            == BillingClient.ProductType.INAPP
                        ) {
                            googlePayBean = preOrderDetail
                                .buildPayBean(productDetails)
                        } else {
                            // The fallback token is the base plan's own offer: among offers whose
                            // basePlanId equals goodsId, the first one with a blank offerId. It
                            // stays null if there is none.
                            val offerToken =
                                productDetails.subscriptionOfferDetails?.filter { td ->
                                    td.basePlanId == preOrderDetail.goodsId
                                }
                                    ?.filter { td -> td.offerId.isNullOrBlank() }
                                    ?.getOrNull(0)
                                    ?.offerToken
                            // When a promotional offer id is set, the token comes from the offer
                            // with that id on the same base plan; otherwise the base-plan offer is
                            // picked again. A missing or blank token falls back to the token
                            // above. Example: goodsId "monthly", promotionalOffersId "p1", offers
                            // (monthly, no id, "A") and (monthly, p1, ""): the p1 token is blank,
                            // so "A" is used.
                            val resultOffer =
                                productDetails.subscriptionOfferDetails?.filter { td ->
                                    td.basePlanId == preOrderDetail.goodsId
                                }
                                    ?.filter { td ->
                                        if (!preOrderDetail.promotionalOffersId.isNullOrBlank()) {
                                            td.offerId == preOrderDetail.promotionalOffersId
                                        } else {
                                            td.offerId.isNullOrBlank()
                                        }
                                    }
                                    ?.getOrNull(0)
                                    ?.offerToken
                                    ?.takeIf { it.isNotBlank() } ?: offerToken
                            googlePayBean = preOrderDetail.buildPayBean(
                                productDetails,
                                resultOffer
                            )

                        }

                        // While BillingManager has no current activity, the pay bean built above
                        // is dropped and nothing is reported.
                        BillingManager.currentActivity?.let {
                            // The flow starts only when the two values compared here are equal;
                            // otherwise nothing is launched or reported.
                            if (com.blankj.utilcode.util.c_2.h().packageName == com.blankj.utilcode.util.c_2.l()) {

                                val productDetailsParamsBuilder =
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(googlePayBean.productDetails)
                                // To get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                googlePayBean.selectedOfferToken?.let { selectedOfferToken ->
                                    if (googlePayBean.productType
                                        == BillingClient.ProductType.SUBS) {
                                        // The token is set only for subscriptions, even if an
                                        // in-app bean carries one.
                                        productDetailsParamsBuilder.setOfferToken(selectedOfferToken)
                                    }
                                }
                                val productDetailsParamsList = listOf(productDetailsParamsBuilder.build())
                                // The identifier is the bean's item id, or else the product type
                                // that kind 4 stored.
                                val obfuscatedIdParams = googlePayBean.itemId
                                    ?: BillingManager.productType
                                // Without a server account id, one is built from four fields
                                // joined by '#'. For item id 12, goods id g7 and pre-order po9
                                // this gives "12#g7#12#po9", and a null field appears as the text
                                // null.
                                val accountId = googlePayBean.obfuscatedExternalAccountId
                                    ?: "${obfuscatedIdParams}#${googlePayBean.itemGoodsId}#${googlePayBean.itemId}#${googlePayBean.preOrderId}"
                                // The profile id fallback joins the user id, the sub-account id,
                                // two fixed values and the pre-order id with underscores.
                                val profileId = googlePayBean.obfuscatedExternalProfileId
                                    ?: "${UserConfigs.userData.productUserId}_${UserConfigs.userData.subAccountId}_1051_${googlePayBean.preOrderId}_1"

                                val billingFlowParams =
                                    BillingFlowParams.newBuilder()
                                        .apply {
                                            //产品详情集
                                            setProductDetailsParamsList(productDetailsParamsList)
                                            //透传id
                                            setObfuscatedAccountId(accountId)
                                            setObfuscatedProfileId(profileId)

                                        }

                                    .build()
                                // launchBillingFlow returns at once with the result of starting
                                // the flow; the purchase outcome itself comes through the billing
                                // client's purchase listener, not here.
                                val responseCode = BillingManager.billingClient.value
                                    .launchBillingFlow(
                                        it,
                                        billingFlowParams
                                    )

                                // Zero is BillingResponseCode.OK; any other code is passed with
                                // its debug message to the call below.
                                if (responseCode.responseCode != 0) {
                                    com.bumptech.glide.e_2.a(
                                        "Google 支付拉取失败",
                                        "错误码:${responseCode.responseCode}信息：${responseCode.debugMessage}"
                                    )
                                }

                            }
                        }

                    }
                }
            }

            7 -> {
                // A null list is treated the same as an empty one.
                val ads = any as List<*>?
                val presenter = target as VideoDetailPresenter
                // A non-empty list is shown through the activity's doWhenNotPipMode; with no ads
                // the presenter takes its exit path at once.
                if (ads.isNullOrEmpty().not()) {
                    presenter.activity.doWhenNotPipMode {
                        // The !! cannot throw here, because this branch runs only for a non-empty
                        // list.
                        presenter.showAdList(ads!!)
                    }
                } else {
                    presenter.exitWithAd()
                }
            }

            8 -> {
                val position = any as Int
                // The list is read from the view model's LiveData when the click arrives, so a
                // position taken from an older list can point at a different drama or at none.
                val adapter = (target as CompilationDetailActivity).viewModel
                    .recommendListLiveData.value
                // getOrNull turns an out-of-range position or a null list into a silent no-op that
                // skips both tracking and navigation.
                val dramaBean = adapter?.getOrNull(position)
                dramaBean?.let {
                    CompilationDetailActivity.trackDetailsClick(2)
                    // Navigation uses the drama's fakeId with source 45, after the click has been
                    // tracked with value 2.
                    jumpVideoDetail(
                        dramaBean.fakeId,
                        source = 45
                    )
                }
            }

            9 -> {
                // Unlike kinds 1, 2 and 5, a light color here is replaced by a fixed parsed color,
                // not a resource, and background and body both get that same color.
                var titleColor = any as Int
                if (AppUtils.isLightColor(titleColor)) {
                    titleColor = Color.parseColor("#4B525B")
                }
                val binding = target as ActivityCompilationDetailBinding
                binding.compilationDetailBackground.setBackgroundColor(titleColor)
                binding.compilationDetailBody.setBackgroundColor(titleColor)
            }

            10 -> {
                // The flag passed on is true unless the payload is exactly true, so null acts like
                // false.
                val hide = any as Boolean?
                val adapter = (target as MainActivity).pagerAdapter
                if (adapter != null) {
                    // Every page in the pager must be a BaseFragment or the cast fails; the
                    // adapter is read again inside the loop.
                    for (i in 0 until adapter.count) {
                        (target.pagerAdapter?.getFragment(i) as BaseFragment<*, *>)
                            .showIpUnable(hide != true)
                    }
                }
            }

            11 -> {
                // The loading indicator is hidden before the dialog closes, whatever the payload
                // was.
                LoadingManager.instance.hideLoading()
                (target as FeedbackDialog).dismiss()
            }

            12 -> {
                // A null type does nothing, and an unknown string matches no case and falls
                // through silently.
                val dialogType = any as String?
                if (dialogType != null) {
                    val fragment = target as BenefitFragment
                    when (dialogType) {
                        "dialog_share_fb" -> {
                            BenefitFragment.trackSharePopupExposure(1)
                            fragment.requestShareLink(1)
                        }

                        "dialog_share_wa" -> {
                            BenefitFragment.trackSharePopupExposure(2)
                            fragment.requestShareLink(2)
                        }

                        "dialog_share_link" -> {
                            BenefitFragment.trackSharePopupExposure(3)
                            fragment.requestShareLink(3)
                        }

                        "dialog_share_more" -> {
                            BenefitFragment.trackSharePopupExposure(4)
                            fragment.requestShareLink(4)
                        }

                        "show" -> {
                            // The "show" type only reports exposure and requests no link.
                            ReportManager.uploadAnalytics(
                                AnalyticsBean(eventName = "share_pop_up_exposure_show")
                            )
                        }
                    }
                }
            }

            13 -> {
                val series = any as FindListVideoBean
                val fragment = target as ForYouFragment
                // The cache takes priority over the bean: when it holds a collected flag for this
                // compilation that differs, the bean is overwritten and the current view holder is
                // rebound.
                if (VideoDetailCache2.detailMap.containsKey(series.compilationsId)) {
                    if (VideoDetailCache2.detailMap[series.compilationsId] != series.hasCollected) {
                        series.hasCollected = VideoDetailCache2
                            .detailMap[series.compilationsId] as Boolean
                        val viewHolder =
                            fragment.findViewHolder(fragment.currentPosition)
                        viewHolder?.let { fragment.bindCollectState(it, series) }
                    }
                }

                // The current item's play number is used as an index into the free-episode list;
                // an index outside the list skips the like check.
                val episode = series.freeEpisodeDramaInfoList
                    .getOrNull(fragment.adapter.getItem(fragment.currentPosition).currentPlayNumber)
                if (episode != null) {
                    // The like state follows the same rule as the collected flag, keyed by episode
                    // id in historyMap.
                    if (VideoDetailCache2.historyMap.containsKey(episode.episodeId)
                        && VideoDetailCache2.historyMap[episode.episodeId] != episode.hasLiked
                    ) {
                        episode.hasLiked = VideoDetailCache2.historyMap[episode.episodeId] as Boolean
                        val viewHolder =
                            fragment.findViewHolder(fragment.currentPosition)
                        // Only the holder at the current position is refreshed; if findViewHolder
                        // returns null, only the bean changes.
                        viewHolder?.let { ForYouFragment.updateLikeCount(it, episode) }
                    }
                }
            }

            14 -> {
                val position = any as Int
                val activity = target as HomeTabMoreActivity
                val homeMoreModel = activity.viewModel
                // blockNo is one-based, so position 3 is reported as block 4; a missing item turns
                // contentId into the text "null".
                homeMoreModel.reportAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.SHOUYE_DUANJU_CLICK_109.number,
                        contentId = (activity.adapter?.items?.getOrNull(position) as ContentList?)?.compilationsId.toString(),
                        labelOne = "${activity.title}_${activity.homeTabId}",
                        pageName = PageName.HOME_COLUMN.value,
                        blockNo = position + 1
                    )
                )
            }

            15 -> {
                val isDel = any as Boolean
                // false does nothing; makeCall(true) hides the loading indicator either way.
                if (isDel) {
                    val inboxActivity = target as InboxActivity
                    // Every adapter item is cast to InboxBean and set to read status 1, and one
                    // full refresh follows.
                    for (inboxBean in inboxActivity.getAdapter().items) {
                        (inboxBean as InboxBean).readStatus = 1
                    }

                    inboxActivity.getAdapter().notifyDataSetChanged()
                    AppConfig.inBoxUnRead = 0
                    inboxActivity.updateTitle()
                    AppUtils.showToast(
                        ResourceUtils.getString(
                            R.string.toast_clear_cache_success
                        )
                    )
                    LoadingManager.instance.hideLoading()

                }
            }

            16 -> {
                // A null request only hides the loading indicator and stores no pay status.
                val request = any as ThirdPayPreOrderBean?
                if (request != null) {
                    val item = target as RechargeItemBean
                    // The pending status holds the pay order id, an empty second field and false,
                    // together with the item's pay type, membership type and pay method, which
                    // becomes 0 when absent.
                    val state = PayStatus(
                        request.payOrderId,
                        "",
                        false,
                        item.payType,
                        item.subscribeMembershipType,
                        item.payMethod ?: 0
                    )
                    // The status is stored before the browser opens and before
                    // confirmUnfinishedPay starts below.
                    RechargePayManager.lastPayStatus = (state)
                    // The URL is trimmed first, so leading or trailing spaces from the server
                    // never reach the parsed URI.
                    val uri = Uri.parse(request.payUrl.trim())
                    // 使用默认浏览器，不指定具体包名
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // 非 Activity 上下文启动需要添加标识
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // 检查是否有可用浏览器，再发起（避免 ActivityNotFound）
                    if (intent.resolveActivity(AppUtils.application.packageManager) != null) {
                        // The start uses the application context, which is why NEW_TASK is added
                        // above; when no app resolves the intent, nothing starts and no message is
                        // shown.
                        AppUtils.application.startActivity(intent)
                    }
                    LoadingManager.instance.hideLoading()
                    // Result checking starts once the browser is launched, or once no browser is
                    // found: the "did the payment go through?" reminder waits under the browser.
                    CoroutineScope(Dispatchers.Main).launch {
                        // The check runs in a new main-thread coroutine scope that nothing here
                        // cancels, so it is not tied to the item's lifetime.
                        RechargePayManager.confirmUnfinishedPay()
                    }
                } else {
                    LoadingManager.instance.hideLoading()
                }
            }

            // The search text is read from the activity's binding at call time, and the payload is
            // ignored.
            17 -> {
                (target as SearchActivity).viewModel
                    .searchCodeBind(((target).viewBinding).etSearch.text.toString())
            }

            else -> {
                (target as FullScreenImageActivity).finish()
            }
        }
    }
}
