/*
 * Turns a payment-flow status string into the matching unlock step on a VideoDetailActivity.
 * onResult takes the same branch for every mode, reads the result as a String and acts on three
 * statuses: ad watched, VIP bought and payment succeeded. For each of these it casts the stored
 * activity, flag, bean and dialog, runs that status's unlock step through the activity or its
 * VideoDetailModel, sets the BooleanRef to false and closes the bottom sheet. Any other status, or
 * a null result, does nothing.
 */
package com.lorvoza.lang.movie.model

import ad.manager.IntCallback
import api.ResultCallback
import app.bindemail.BaseBottomSheetDialog
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import kotlin.jvm.internal.Ref

/**
 * The arguments are untyped and their meaning depends on mode. onResult casts each one for that
 * mode, so passing the wrong mode throws ClassCastException. Every mode reads a payment status
 * (the retain and coupon steps of the recharge list run in RechargeViewModel's own lambdas).
 */
class PaymentResultCallback(
    private val mode: Int,
    private val activity: Any?,
    private val flag: Any?,
    private val bean: Any?,
    private val dialog: Any?
) : ResultCallback {

    override fun onResult(result: Any?) {
        when (mode) {
            else -> {
                // A result that is not a String throws ClassCastException here. A null result
                // skips every branch.
                val status = result as String?
                if (status != null) {
                    // The hash picks a branch cheaply. The equals check inside each branch
                    // confirms the exact text, because two different strings can share a hash.
                    when (status.hashCode()) {
                        -2003005808 -> {
                            // An ad view unlocks the item through the view model's unlockByAd
                            // call, using the cast CollectDetailBean.
                            if (status == "payment_ad_watch_success") {
                                (activity as VideoDetailActivity).let {
                                    val refFlag = flag as Ref.BooleanRef
                                    val d = dialog as BaseBottomSheetDialog
                                    (it.viewModel as VideoDetailModel).unlockByAd(bean as CollectDetailBean, IntCallback(24))
                                    refFlag.element = false
                                    d.dismiss()
                                }
                            }
                        }
                        -551618264 -> {
                            if (status == "payment_vip_success") {
                                (activity as VideoDetailActivity).let {
                                    val refFlag = flag as Ref.BooleanRef
                                    val d = dialog as BaseBottomSheetDialog
                                    // A VIP purchase buys no single item, so this branch only
                                    // resets the holder and refreshes the activity's unlock state.
                                    it.waForceHolder.reset()
                                    it.refreshUnlockState()
                                    refFlag.element = false
                                    d.dismiss()
                                }
                            }
                        }
                        -374754614 -> {
                            if (status == "payment_success") {
                                (activity as VideoDetailActivity).let {
                                    val refFlag = flag as Ref.BooleanRef
                                    val collectBean = bean as CollectDetailBean
                                    val d = dialog as BaseBottomSheetDialog
                                    // For a VIP-only compilation, only the flag is cleared before
                                    // returning early. The holder is not reset, nothing is bought
                                    // and the dialog stays open.
                                    if ((it.viewModel as VideoDetailModel).videoTitleLiveData.value?.isVipCompilation == true) {
                                        refFlag.element = false
                                        return
                                    }
                                    // Otherwise the item is paid for from the wallet. Missing ids
                                    // go in as an empty string or 0; for example, a bean without
                                    // lockInfoDTO sends lockId 0.
                                    it.waForceHolder.reset()
                                    (it.viewModel as VideoDetailModel).getWalletAndBuy(
                                        collectBean,
                                        collectBean.videoFakeId ?: "",
                                        collectBean.id,
                                        (it.viewModel as VideoDetailModel).videoTitleLiveData.value?.compilationsId ?: 0,
                                        collectBean.lockInfoDTO?.lockInfoDTO?.lockId ?: 0
                                    )
                                    refFlag.element = false
                                    d.dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
