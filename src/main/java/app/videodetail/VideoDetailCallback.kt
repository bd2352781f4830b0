/*
 * Handles many VideoDetailActivity callbacks in one class. The caseId given at construction picks
 * the branch, and each branch casts the argument p to the type it expects. The branches read and
 * write state on the activity, including its adapter, pager, flags and the companion fields, and
 * they call VideoDetailModel through a cast of activity.viewModel. Several branches send an
 * AnalyticsBean to ReportManager before they act. Case 0 can set currentIndex, and cases 1, 2, 10
 * and 15 later read currentIndex or the adapter items.
 */
package app.videodetail

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AdStatus
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.bean.ShareLinkBean
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.thinkup.banner.api.TUBannerView
import com.unity3d.ads.core.extensions.removeViewFromParent
import app.ads.AdViewCache
import app.attribution.BillingManager
import app.attribution.ReportManager
import app.context.ShareHelper
import app.recharge.RechargePayManager
import app.ui2.ResourceUtils
import ad.manager.AdManager
import java.util.Locale

/**
 * VideoDetailActivity 的回调函数。同时通过 caseId 区分不同的回调
 */
class VideoDetailCallback(
    val videoDetailActivity: VideoDetailActivity,
    val caseId: Int
) : Function1<Any?, Unit> {
    /**
     * Every cast of p is an unchecked `as`, so a p of the wrong type for the chosen case throws.
     */
    override fun invoke(p: Any?) {
        val activity = videoDetailActivity
        when (caseId) {
            0 -> {
                val movie = p as MoviesBean
                activity.adapter.title = movie.title
                activity.adapter.introduce = movie.introduce
                // A null title becomes an empty string here, but the adapter still gets the raw
                // nullable title.
                VideoDetailActivity.collectTitle = movie.title ?: ""
                VideoDetailActivity.hasCollect = movie.hasCollected
                // autoPlay is the opposite of hasCollected, so a movie that is already collected
                // does not start on its own.
                activity.autoPlay = !movie.hasCollected
                VideoDetailActivity.collectTimes = movie.collectionsTimes
                VideoDetailActivity.shareTimes = movie.shareTimes
                activity.listSelectedIndex = movie.uploadOfEpisodes
                // An initialIndex of 0 or more always wins. Otherwise the saved sequence is used
                // only when it is nonzero and differs from the current index. For example,
                // initialIndex -1, currentIndex 0 and alreadyWatchSequence 5 give currentIndex 5,
                // while alreadyWatchSequence 0 leaves the index unchanged.
                if (activity.initialIndex >= 0) {
                    activity.currentIndex = activity.initialIndex
                } else if (activity.currentIndex != movie.alreadyWatchSequence && movie.alreadyWatchSequence != 0) {
                    activity.currentIndex = movie.alreadyWatchSequence
                }
                // Runs after all the fields above are set, so the title display reads the new
                // values.
                activity.updateTitleInfo()
            }

            1 -> {
                val list = p as List<CollectDetailBean>
                // An empty list leaves the adapter and the pager as they were.
                if (list.isNotEmpty()) {
                    activity.adapter.setItems(list)
                    activity.viewBinding.viewPager2.offscreenPageLimit = 3
                    // Passing false jumps straight to the page with no smooth scroll.
                    activity.viewBinding.viewPager2.setCurrentItem(activity.currentIndex, false)
                }
            }

            2 -> {
                // Ignores p and refills the adapter from the model's videoCollects.
                activity.adapter.setItems((activity.viewModel as VideoDetailModel).videoCollects)
                activity.isLoading = true
                // 上报数据
                val analytics = AnalyticsBean(
                    actionType = ActionType.VIDEO_EXPOSE_202.number,
                    movieSetId = (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.compilationsId.toString(),
                    pageId = PageName.VIDEO_PLAY.value,
                    movieId = activity.getCurrentCollect()?.id.toString(),
                    sequence = activity.currentIndex + 1,
                    isKeyPlot = activity.currentIndex == (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.stickingPointSequence
                )
                // The jump source is attached only when it is positive.
                if (activity.jumpSource > 0) {
                    analytics.jumpSource = activity.jumpSource
                }

                ReportManager.uploadAnalytics(analytics)

                // Resetting it after the upload keeps the same source from being attached to a
                // later exposure event.
                activity.jumpSource = 0

                // The flag is cleared before the dialog opens, so each time it is set the episode
                // list opens only once.
                if (activity.showCollectDialog) {
                    activity.showCollectDialog = false
                    activity.showEpisodeListDialog()
                }
            }

            3 -> {
                val detailBean = p as CollectDetailBean
                var position = 0
                (activity.viewModel as VideoDetailModel)
                    .videoCollects.forEachIndexed { index, item ->
                        if (item.id == detailBean.id) {
                            // The view holder can be null when that row is not bound, and then no
                            // text is set.
                            val likeView = activity.getViewHolderAt(index)?.likeCount
                            // Counts above 1000 show one decimal and a "k" suffix, formatted with
                            // Locale.US so the separator is a dot. For example, 1234 becomes
                            // "1.2k", while 1000 stays "1000".
                            likeView?.text =
                                if (detailBean.episodicDramaLikeTimes > 1000) "${String.format(Locale.US, "%.1f", detailBean.episodicDramaLikeTimes / 1000.0)}k"
                                else detailBean.episodicDramaLikeTimes.toString()
                            // If no item matches, position stays 0 and row 0 is refreshed. If
                            // several items match, the last one wins.
                            position = index
                        }
                    }
                activity.adapter.notifyItemChanged(position)
                // Reloads the current video after the like count changes.
                activity.loadCurrentVideo()
            }

            4 -> {
                val detailBean = p as CollectDetailBean
                var position = 0
                (activity.viewModel as VideoDetailModel)
                    .videoCollects.forEachIndexed { index, item ->
                        if (item.id == detailBean.id) {
                            // Uses the same id search as case 3, with the same fallback to row 0.
                            position = index
                        }
                    }
                // Refreshes the wallet before the matching row is redrawn.
                activity.userViewModel.value.getWallet()
                activity.adapter.notifyItemChanged(position)
            }

            5 -> {
                activity.updateWatchTimeFloat()
            }

            6 -> {
                // A null bean does nothing.
                val bean = p as ShareLinkBean?
                if (bean != null) {
                    // A null or empty link returns before the dialog is dismissed, so the dialog
                    // stays open.
                    if (bean.link.isNullOrEmpty()) {
                        return
                    }
                    activity.auxDialog?.takeIf { it.isShowing }?.dismiss()
                    val title = ResourceUtils.getString(R.string.share_third_text)
                    // A null platform defaults to 4.
                    ShareHelper.shareToPlatform(
                        activity,
                        title,
                        bean.link,
                        bean.platform ?: 4
                    )
                    // Only platforms 1 and 2 mark today's share as done.
                    when (bean.platform) {
                        1 -> UserConfigs.finishShareToday()
                        2 -> UserConfigs.finishShareToday()
                    }
                }
            }

            7 -> {
                val eventKey = p as String
                // Any key other than "watch_time" is ignored.
                if ("watch_time" == eventKey) {
                    (activity.viewModel as VideoDetailModel).getWatchTimeFloat()
                }
            }

            8 -> {
                // Passes the activity's isPlaying flag to the player. If videoView is null,
                // nothing happens.
                activity.videoView?.togglePlayback(activity.isPlaying)
            }

            9 -> {
                activity.videoDetailPresent.dialog?.dismiss()
            }

            10 -> {
                // The analytics event goes out before the model call. userActionChannel is 1 here
                // and 2 in case 11.
                val liked = p as Boolean
                // 上报数据
                val analytics1 = AnalyticsBean(
                    pageSource = 2,
                    event = "content_behavior_interaction_click",
                    userActionChannel = 1
                )
                ReportManager.uploadAnalytics(analytics1)
                // The set id falls back to 0 when there is no title data. The episode id comes
                // from the adapter item at currentIndex.
                if (liked) {
                    (activity.viewModel as VideoDetailModel).clickLike(
                        (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.compilationsId ?: 0,
                        activity.adapter.getItem(activity.currentIndex).id
                    )
                } else {
                    (activity.viewModel as VideoDetailModel).cancelLike(
                        (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.compilationsId ?: 0,
                        activity.adapter.getItem(activity.currentIndex).id
                    )
                }
            }

            11 -> {
                val collected = p as Boolean
                // 上报数据
                val analytics2 = AnalyticsBean(
                    pageSource = 2,
                    event = "content_behavior_interaction_click",
                    userActionChannel = 2
                )
                ReportManager.uploadAnalytics(analytics2)
                // true calls clickCollect and false calls cancelCollect, both with the set id or
                // 0.
                if (collected) {
                    (activity.viewModel as VideoDetailModel).clickCollect(
                        (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.compilationsId ?: 0
                    )
                } else {
                    (activity.viewModel as VideoDetailModel).cancelCollect(
                        (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.compilationsId ?: 0
                    )
                }
            }

            12 -> {
                // true cancels the handler job and false starts the watch timer.
                val action = p as Boolean
                if (action) {
                    activity.cancelHandlerJob()
                } else {
                    activity.startWatchTimer()
                }
            }

            13 -> {
                // The analytics uses the item id as gearId (converted with toInt) and the template
                // id as cmab.
                val category = p as RechargeItemBean
                // 上报数据
                val analytics3 = AnalyticsBean(
                    event = "floating_gear_click",
                    movieSetId = ((activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.compilationsId ?: 0).toString(),
                    gearId = category.id.toInt(),
                    cmab = category.templateId.toString()
                )
                ReportManager.uploadAnalytics(analytics3)
                // isRecharge picks a one-time recharge over a subscription. If the bean for the
                // chosen kind is null, nothing is paid.
                if (category.isRecharge) {
                    category.rechargeBean?.let { bean ->
                        BillingManager.productType = bean.id.toString()
                        val packageId = UserConfigs.vipMemberBean.vipInfo.packageId
                        val packageName = ResourceUtils.application.applicationContext.packageName
                        // The argument order differs from paySubscribe below. Here packageId comes
                        // before packageName.
                        RechargePayManager.payRecharge(
                            packageId,
                            packageName,
                            bean.templateId,
                            bean.buildProductOrderBean()
                        )
                    }
                } else {
                    // Like the recharge path, BillingManager.productType is set from the bean id
                    // before the pay call.
                    category.vipBean?.let { bean ->
                        BillingManager.productType = bean.id.toString()
                        val packageId = UserConfigs.vipMemberBean.vipInfo.packageId
                        val packageName = ResourceUtils.application.applicationContext.packageName
                        val templateId = bean.templateId
                        RechargePayManager.paySubscribe(
                            bean.buildProductOrderBean(),
                            packageName,
                            packageId,
                            bean.promotionalOffersConfigId,
                            templateId
                        )
                    }
                }
            }

            14 -> {
                // Only the "Load_Success" status is handled, and every other status is ignored.
                val adsStatus = p as AdStatus
                when (adsStatus.status) {
                    "Load_Success" -> {
                        var wrapView: TUBannerView? = null
                        // If no entity is found, wrapView stays null and no banner is added.
                        val entity = AdManager.getAdEntity("StarShort_Android_Banner")
                        if (entity != null) {
                            // 用新加载的 Banner 替换正在展示的 Banner
                            val loadedView = AdViewCache.loadedBanners[entity.adUnitIdentifier]
                            // The banner that is showing is detached, its listener is cleared, and
                            // it is destroyed before it is replaced.
                            val oldView = AdViewCache.showingBanners[entity.adUnitIdentifier]
                            if (oldView != null) {
                                oldView.removeViewFromParent()
                                oldView.setBannerAdListener(null)
                                oldView.destroy()
                            }
                            // The loaded banner moves into the showing map and its loaded slot is
                            // cleared, so a later load cannot attach the same view twice.
                            AdViewCache.showingBanners[entity.adUnitIdentifier] = loadedView
                            AdViewCache.loadedBanners[entity.adUnitIdentifier] = null
                            wrapView = loadedView
                        }
                        // When no banner was loaded, the showing entry is set to null, nothing is
                        // added, and the daily count does not grow.
                        if (wrapView != null) {
                            activity.viewBinding.videoBannerContainer.addView(wrapView)
                            // 累加今日视频 Banner 广告数量
                            UserConfigs.addTodayVideoBannerCount()
                        }
                    }
                }
            }

            else /* 15 */ -> {
                // Every caseId not handled above, 15 included, lands here, and p is an episode
                // index.
                var targetItem: Int = p as Int
                val lockInfoDTO = activity.adapter.getItem(targetItem).lockInfoDTO
                // 目标集未解锁时，跳到第一个需要解锁的集
                if (lockInfoDTO != null && lockInfoDTO.needUnLock) {
                    // This redirects to the first episode that needs unlocking. For example, if
                    // episodes 0–4 are free and 5 onward are locked, a target of 8 becomes 5. It
                    // returns -1 if no episode in videoCollects needs unlocking.
                    targetItem = (activity.viewModel as VideoDetailModel).videoCollects.indexOfFirst {
                        val lockInfo = it.lockInfoDTO
                        lockInfo != null && lockInfo.needUnLock
                    }
                }

                // Jumps with no animation to the target that was resolved.
                activity.viewBinding.viewPager2.setCurrentItem(targetItem, false)
            }
        }
    }
}
