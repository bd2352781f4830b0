/*
 * Turns one result callback into one of several follow-up actions: type picks the action, and
 * owner, payload and extra carry its inputs. Type 2 opens a dialog, type 3 shows the next banner
 * image, type 4 handles a detail dialog's result string, and every other type handles an ad
 * unlock. In type 4 the BooleanRef payload is shared by every call on the same instance, so a
 * payment result changes how a later dismissal is handled.
 */
package app.runnable

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.adapter.VideoItemViewHolder
import app.attribution.RetainBanner
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import app.ui2.ResourceUtils
import api.ResultCallback
import ad.manager.IntCallback
import com.bytedance.sdk.component.EO.IlO.a_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.UnlockConfigEntity
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import kotlin.jvm.internal.Ref

/**
 * Which fields mean what depends on type. A mismatched construction fails with
 * ClassCastException.
 */
class VideoActionHandler(val owner: Any?, val payload: Any?, val extra: Any?, val type: Int) :
    ResultCallback {

    /**
     * Only type 4 reads result. Types 2, 3 and the default branch ignore it, so their callers may
     * pass anything, null included.
     */
    override fun onResult(result: Any?) {
        when (type) {
            2 -> {
                val dialog = owner as Context
                val mainActivity = payload as MainActivity
                val dialog2 = extra as FragmentManager
                DialogDataUtil.showDialog(dialog, mainActivity, dialog2)
            }

            3 -> {
                // When the banner is not running, the call does nothing.
                if (RetainBanner.isRunning) {
                    val entity = owner as Ref.IntRef
                    // The image position passed is entity.element + 1, for example 2 when the ref
                    // holds 1. The ref is not advanced here, so the caller owns the counter.
                    RetainBanner.showImage(
                        payload as ArrayList<String>, extra as ImageView,
                        entity.element + 1
                    )
                }
            }

            4 -> {
                val s = result as String?
                val videoDetailActivity = owner as VideoDetailActivity
                // onDialogResult runs for every result, null included, before the string is
                // inspected. A null result stops after it.
                videoDetailActivity.onDialogResult()
                if (s != null) {
                    val ref = payload as Ref.BooleanRef
                    val collectDetailBean = extra as CollectDetailBean
                    when (s) {
                        "payment_success" -> {
                            val moviesBean =
                                (videoDetailActivity.viewModel as VideoDetailModel).videoTitleLiveData.value
                            // For a VIP compilation, a payment success only clears the flag and
                            // starts no purchase.
                            if (moviesBean != null && moviesBean.isVipCompilation) {
                                ref.element = false
                            } else {
                                videoDetailActivity.waForceHolder.reset()
                                val videoDetailModel = videoDetailActivity.viewModel as VideoDetailModel
                                // Missing values fall back to defaults: an empty fake id, 0 for
                                // the compilation id when no title is loaded, and 0 for the lock
                                // id when either lockInfoDTO level is null.
                                val str = collectDetailBean.videoFakeId ?: ""
                                val int = collectDetailBean.id
                                val moviesBean2 =
                                    (videoDetailActivity.viewModel as VideoDetailModel).videoTitleLiveData.value
                                videoDetailModel
                                    .getWalletAndBuy(
                                        collectDetailBean, str, int,
                                        moviesBean2?.compilationsId ?: 0,
                                        collectDetailBean.lockInfoDTO?.lockInfoDTO?.lockId ?: 0
                                    )
                                // Clearing the shared flag, here or in the VIP case above, makes a
                                // later dismiss_dialog on this handler skip the retain dialog and
                                // the rebinding.
                                ref.element = false
                            }
                        }

                        "payment_vip_success" -> {
                            videoDetailActivity.waForceHolder.reset()
                            videoDetailActivity.refreshUnlockState()
                            ref.element = false
                        }

                        "dismiss_dialog" -> {
                            // The item is rebound only while no payment has succeeded through this
                            // handler and showRetainDialog returns false. Any other string does
                            // nothing.
                            if (ref.element && !videoDetailActivity.showRetainDialog(collectDetailBean)) {
                                videoDetailActivity.bindItemView(collectDetailBean)
                            }
                        }
                    }
                }
            }

            else -> {
                val videoDetailActivity2 = owner as VideoDetailActivity
                val configs = UserConfigs
                val collectDetailBean2 = payload as CollectDetailBean
                val addTodayUnlockTime =
                    configs.addTodayUnlockTime(collectDetailBean2.compilationsId.toString())
                // A true result starts an ad unlock. A false one refreshes the button texts with
                // today's count instead. Both config calls use the compilation id as a string key.
                if (addTodayUnlockTime) {
                    (videoDetailActivity2.viewModel as VideoDetailModel).unlockByAd(
                        collectDetailBean2,
                        IntCallback(23)
                    )
                }
                if (!addTodayUnlockTime) {
                    val todayUnlockTime =
                        configs.getTodayUnlockTime(collectDetailBean2.compilationsId.toString())
                    val videoItemViewHolder = extra as VideoItemViewHolder
                    // Both placeholders come from the current unlock config, and they are null
                    // when it holds no value.
                    videoItemViewHolder.czAdBtnTitle.setText(
                        ResourceUtils.formatString(
                            R.string.unlock_ad,
                            (configs.unlockConfigEntity.value as UnlockConfigEntity?)?.watchAdNum,
                            (configs.unlockConfigEntity.value as UnlockConfigEntity?)?.unlockEpisodicDramaNum
                        )
                    )
                    // 已解锁次数/每日可看广告次数，形如 "(1/3)"
                    val builder = StringBuilder("(").append(todayUnlockTime).append('/')
                    // For todayUnlockTime 1, the builder holds "(1/" before a_2.p receives it
                    // together with watchAdNum and the closing parenthesis.
                    videoItemViewHolder.czAdBtnCount.setText(
                        a_2.p(
                            builder,
                            (configs.unlockConfigEntity.value as UnlockConfigEntity?)?.watchAdNum,
                            ')'
                        )
                    )
                }
            }
        }
    }
}
