/*
 * Packs five click or callback behaviours into one function object. The kind given at construction
 * picks the behaviour, and invoke runs it. What item, owner and extra hold depends on kind, and
 * each branch casts them to the types it expects, so a mismatched construction fails with
 * ClassCastException only when invoked. The branches cover a VIP offer countdown label, a like
 * toggle, unlocking a locked video, and starting a coupon-package checkout from either a lock
 * dialog or the recharge screen.
 */
package app.adapter

import android.view.View
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.bean.VipSubscribeBean
import com.lorvoza.lang.movie.databinding.VipItemBinding
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.lorvoza.lang.movie.ui.recharge.RechargeActivity
import app.attribution.ReportManager
import app.bindemail.RechargeLockDialog
import app.ui.EventTracker
import app.ui2.ResourceUtils
import app.videodetail.delayThenLoadCurrentVideo
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.videodetail.VideoDetailResultCallback
import api.ResultCallback
import java.util.Locale

/**
 * For kind 0, item, owner and extra are a VipSubscribeBean, RechargeListAdapter and
 * VipItemBinding; for 1 a CollectDetailBean, VideoItemViewHolder and VideoListAdapter; for 2 a
 * VideoDetailActivity, VideoItemViewHolder and CollectDetailBean; for 3 a VipSubscribeBean,
 * RechargeLockDialog and RechargeItemBean; for any other kind a VipSubscribeBean, RechargeActivity
 * and RechargeItemBean.
 */
class ActionHandler(
    val item: Any?,
    val owner: Any?,
    val extra: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Reorders the arguments so the VIP bean becomes item and the recharge item becomes extra, the
     * layout that kind 3 and the other kinds above it read.
     */
    constructor(
        owner: Any?,
        vipBean: VipSubscribeBean?,
        rechargeItem: RechargeItemBean?,
        kind: Int
    ) : this(vipBean, owner, rechargeItem, kind)

    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val vipBean = item as VipSubscribeBean
                val isOffer = vipBean.isOffer
                val binding = extra as VipItemBinding
                // The adapter's countdown is read only for offers; for any other bean listAdapter
                // stays null and the time row is hidden.
                val listAdapter = if (isOffer) owner as RechargeListAdapter else null
                if (listAdapter != null && listAdapter.vipRemainSeconds > 0) {
                    // Minutes are fixed at 00, so only the remaining seconds vary in the label;
                    // once the count is no longer positive the else branch hides the whole
                    // container instead.
                    binding.tvTime.text = ResourceUtils.getString(R.string.limited_time_tip) + "  00:" +
                        ResourceUtils.twoDigits(listAdapter.vipRemainSeconds)
                } else {
                    binding.tvTimeContainer.visibility = View.GONE
                }
                return
            }

            1 -> {
                val bean = item as CollectDetailBean
                // The like state and count are changed on the bean itself before the row is
                // redrawn, so a later rebind shows the same values.
                bean.hasLiked = !bean.hasLiked
                val holder = owner as VideoItemViewHolder
                holder.likeIcon.setImageResource(if (bean.hasLiked) R.drawable.ic_like_on else R.drawable.ic_like_off)
                val likeText = if (bean.hasLiked) {
                    bean.episodicDramaLikeTimes++
                    val likeCount = bean.episodicDramaLikeTimes
                    // Counts above 1000 are shown in thousands with one decimal, so 1500 becomes
                    // 1.5k while exactly 1000 stays 1000; Locale.US keeps the decimal separator a
                    // dot on every device.
                    if (likeCount > 1000) {
                        val thousands = likeCount / 1000.0
                        val locale = Locale.US
                        String.format(locale, "%.1f", *arrayOf(thousands)) + "k"
                    } else likeCount.toString()
                } else {
                    bean.episodicDramaLikeTimes--
                    val likeCount = bean.episodicDramaLikeTimes
                    if (likeCount > 1000) {
                        val thousands = likeCount / 1000.0
                        val locale = Locale.US
                        String.format(locale, "%.1f", *arrayOf(thousands)) + "k"
                    } else likeCount.toString()
                }
                holder.likeCount.text = likeText
                val adapter = extra as VideoListAdapter
                // The adapter learns the new state only after this row has already been redrawn.
                adapter.onLikeClick(bean.hasLiked)
                return
            }

            2 -> {
                val activity = item as VideoDetailActivity
                // Episode is reported 1-based from the activity's zero-based currentIndex, so
                // index 0 is sent as episode 1.
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.VIDEO_LOCK_CLICK_106.number,
                        episode = activity.currentIndex + 1,
                        compilationsId = activity.viewModel.videoTitleLiveData.value?.compilationsId.toString(),
                        videoId = activity.getCurrentCollect()?.id.toString(),
                        pageName = PageName.VIDEO_PLAY.value
                    )
                )
                // The reload runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed; it is launched before the purchase request is made.
                activity.lifecycleScope.launch { delayThenLoadCurrentVideo(activity) }
                // The holder's checkbox state is saved as the auto-unlock setting on every unlock
                // tap.
                UserConfigs.saveAutoUnLock((owner as VideoItemViewHolder).checkBox.isChecked)
                val vm = activity.viewModel
                val data = extra as CollectDetailBean
                // A missing fake id, compilations id or lock id falls back to an empty string or 0
                // rather than stopping the purchase.
                val fakeId = data.videoFakeId ?: ""
                val videoId = data.id
                val compilationsId = activity.viewModel.videoTitleLiveData.value?.compilationsId ?: 0
                val lockId = data.lockInfoDTO?.lockInfoDTO?.lockId ?: 0
                vm.buyVideo(
                    data,
                    fakeId,
                    videoId,
                    compilationsId,
                    lockId,
                    // The purchase is reported (8); one that fails, as with too few coins, opens the recharge dialog (4).
                    ResultCallback { VideoDetailResultCallback(activity, 8).onResult(it); VideoDetailResultCallback(activity, 4).onResult(it) }
                )
                return
            }

            3 -> {
                // v is the coupon guide's choice: true (the coupon package) is type 1 and builds the
                // order from the VipSubscribeBean; false (type 0) uses the RechargeItemBean.
                val type = if (v == true) 1 else 0
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        eventName = "coupon_package_guide_click",
                        clickType = type,
                        clickSource = 1
                    )
                )
                val tracker = EventTracker
                val contextRef = owner as RechargeLockDialog
                // The tracker is marked active and shown on the dialog's host activity before any
                // order is built, so it appears even when no order follows.
                tracker.isActive = true
                tracker.show(contextRef.activity, false)
                val tag = item as VipSubscribeBean
                val tag2 = extra as RechargeItemBean
                val dataBean = if (type == 1) tag.buildProductOrderBean() else tag2.buildProductOrderBean()
                val configId = if (type == 1) tag.promotionalOffersConfigId else tag2.getPromotionalOffersConfigId()
                // When the chosen bean builds no order, onRechargeClick is skipped even though the
                // click was already reported.
                if (dataBean != null) contextRef.onRechargeClick(
                    dataBean,
                    UserConfigs.vipMemberBean.vipInfo.packageId,
                    configId,
                    -1
                )
                return
            }

            else -> {
                // Here v must be an Int. Only 1 picks the VipSubscribeBean; any other value falls
                // back to the RechargeItemBean. clickSource 2 tells these clicks apart from the
                // lock dialog's 1.
                val type = v as Int
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        eventName = "coupon_package_guide_click",
                        clickType = type,
                        clickSource = 2
                    )
                )
                val tracker = EventTracker
                tracker.isActive = true
                val contextRef = owner as RechargeActivity
                tracker.show(contextRef, false)
                val tag = item as VipSubscribeBean
                val tag2 = extra as RechargeItemBean
                val dataBean = if (type == 1) tag.buildProductOrderBean() else tag2.buildProductOrderBean()
                val configId = if (type == 1) tag.promotionalOffersConfigId else tag2.getPromotionalOffersConfigId()
                if (dataBean != null) contextRef.startCheckout(
                    dataBean,
                    UserConfigs.vipMemberBean.vipInfo.packageId,
                    configId,
                    -1
                )
                return
            }
        }
    }
}
