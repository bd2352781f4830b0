/*
 * Builds and shows a subscription offer dialog from a PayAmountSettingButtonExpandVO, filling
 * either a membership layout or a coin-package layout depending on subscribeMembershipType. Views
 * come from the binding inflated in getBindingView, so texts are set only once that inflation has
 * happened. After the base show, a countdown of up to one hour, measured from
 * UserConfigs.inviteRewardDialogLastShowTime, ticks on the main thread and hides its row at zero.
 * onDismiss disposes that ticker, and each show uploads a Popup_show analytics event.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import app.attribution.ReportManager
import app.context.TimeUtils
import observer.DisposableHolder
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.ui2.ResourceUtils
import api.ResultCallback
import com.blankj.utilcode.util.c_2
import io.reactivex.Observable
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.databinding.DialogFreeSubsBinding
import java.text.NumberFormat
import java.util.concurrent.TimeUnit

class FreeSubsDialog(
    mActivity: AbsActivity,
    val subsBean: PayAmountSettingButtonExpandVO,
    callback: ResultCallback
): BaseDialog(mActivity) {

    val callback: ResultCallback = callback

    var binding: DialogFreeSubsBinding? = null
    var countdownDisposable: DisposableHolder? = null

    /**
     * Seconds left in the countdown. It is recomputed on each show and decremented by the ticker,
     * and a value of zero or less hides the countdown row.
     */
    var remainingSeconds = 0

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogFreeSubsBinding.inflate(inflater)
        // binding was assigned on the previous line, so the non-null assertion cannot throw here.
        return binding!!.root
    }

    override fun initView(view: View?) {
        binding?.apply {
            // Each view gets its own SubsClickListener with a distinct code: 0 for the main
            // button, 1 for close and 2 for later.
            dFreeSubsBtn.setOnClickListener(SubsClickListener(this@FreeSubsDialog,0))
            dFreeSubsClose.setOnClickListener(SubsClickListener(this@FreeSubsDialog,1))
            dFreeSubsLater.setOnClickListener(SubsClickListener(this@FreeSubsDialog,2))
        }
    }

    override fun isCancelableOutside() = false
    override fun isCancelable() = false

    override fun onDismiss() {
        super.onDismiss()
        // Stops the ticker so it no longer writes to the views after dismissal; nothing is
        // disposed if the hour had already passed when show ran.
        countdownDisposable?.dispose()
    }

    override fun show() {
        // Any type other than MEMBER or COUPON leaves the inflated layout untouched and goes
        // straight to super.show.
        when (subsBean.subscribeMembershipType) {
            "MEMBER" -> {
                binding?.apply {
                    dInviteMemberContainer.visibility = View.VISIBLE
                    dInviteCouponContainer.visibility = View.GONE
                    // A membershipTime other than WEEK, MONTH or YEAR leaves the title and
                    // description unchanged.
                    when (subsBean.membershipTime) {
                        "WEEK" -> {
                            dFreeSubsTitle.text = ResourceUtils.getString(R.string.person_vip_weekly_title)
                            dFreeSubsDesc.text = ResourceUtils.getString(R.string.person_vip_weekly_desc)
                        }
                        "MONTH" -> {
                            dFreeSubsTitle.text = ResourceUtils.getString(R.string.person_vip_month_title)
                            dFreeSubsDesc.text = ResourceUtils.getString(R.string.person_vip_month_desc)
                        }
                        "YEAR" -> {
                            dFreeSubsTitle.text = ResourceUtils.getString(R.string.person_vip_annual_title)
                            dFreeSubsDesc.text = ResourceUtils.getString(R.string.person_vip_annual_desc)
                        }
                    }
                    // For an offer, the button first shows the offer price. A free trial then
                    // replaces it with firstDateNumber followed by getOfferDataName, and rewrites
                    // the description with the same string.
                    if (subsBean.isOffer){
                        dFreeSubsBtnText.text = subsBean.offerFormatedPrice
                        if (subsBean.isFreePay == true) {
                            dFreeSubsBtnText.text = String.format(
                                ResourceUtils.getString(R.string.free_date),
                                "${subsBean.firstDateNumber}${subsBean.getOfferDataName}"
                            )
                            dFreeSubsDesc.text = String.format(
                                ResourceUtils.getString(R.string.subscribes_desc),
                                "${subsBean.firstDateNumber}${subsBean.getOfferDataName}"
                            )
                        } else {
                            // A single-pay offer keeps the offer price on the button but still
                            // gets the trial-style description.
                            if (subsBean.isSinglePay == true) {
                                dFreeSubsDesc.text = String.format(
                                    ResourceUtils.getString(R.string.subscribes_desc),
                                    "${subsBean.firstDateNumber}${subsBean.getOfferDataName}"
                                )
                            }
                        }
                    }else{
                        dFreeSubsBtnText.text = subsBean.getFixedPrice()
                    }
                }
            }

            "COUPON" -> {
                binding?.apply {
                    dInviteMemberContainer.visibility = View.GONE
                    dInviteCouponContainer.visibility = View.VISIBLE
                    dFreeSubsTitle.text = ResourceUtils.getString(R.string.coins_subscription)
                    // days feeds only the coupon description and stays 0 for any period other than
                    // WEEK or MONTH.
                    var days = 0
                    when (subsBean.membershipTime) {
                        "WEEK" -> {
                            days = 7
                            ResourceUtils.getString(R.string.vip_weekly_unit)
                        }
                        "MONTH" -> {
                            days= 30
                            ResourceUtils.getString(R.string.vip_month_unit)
                        }
                    }
                    val totalPoints = NumberFormat.getInstance(c_2.i()).format(subsBean.totalSignNum ?: 0)
                    val daysFormatted = NumberFormat.getInstance(c_2.i()).format(days)

                    dInviteCouponDesc.text = ResourceUtils.getFormattedString(R.string.qb_vip_get_check, daysFormatted, totalPoints)
                    val baseCoins = subsBean.coinsNum
                    // Null parts count as 0, so bonusNum 50 with totalSignNum 20 gives 70.
                    val totalBonus = (subsBean.bonusNum ?: 0) + (subsBean.totalSignNum ?: 0)

                    // Branch order matters. With base 0, only the bonus shows, even when it is
                    // also 0. With base 100 and bonus 70, the row reads 100, then +70, then a
                    // +presentRate% tag.
                    when {
                        baseCoins == 0 -> {
                            dInviteCouponFirstNumber.text = totalBonus.toString()
                            dInviteCouponSecondNumber.visibility = View.GONE
                            dInviteCouponTag.visibility = View.GONE
                        }
                        totalBonus == 0 -> {
                            dInviteCouponFirstNumber.text = baseCoins.toString()
                            dInviteCouponSecondNumber.visibility = View.GONE
                            dInviteCouponTag.visibility = View.GONE
                        }
                        else -> {
                            dInviteCouponFirstNumber.text = baseCoins.toString()
                            dInviteCouponSecondNumber.text = "+$totalBonus"
                            dInviteCouponSecondNumber.visibility = View.VISIBLE
                            dInviteCouponTag.visibility = View.VISIBLE
                            dInviteCouponTagText.text = "+${subsBean.presentRate}%"
                        }
                    }

                    if (subsBean.isOffer){
                        dFreeSubsBtnText.text = subsBean.offerFormatedPrice
                    } else {
                        dFreeSubsBtnText.text = subsBean.getFixedPrice()
                    }

                }
            }
        }

        // The views are filled before super.show, and the countdown and analytics come after it.
        super.show()

        //开始倒计时
        val elapsedSeconds = ((System.currentTimeMillis() - UserConfigs.inviteRewardDialogLastShowTime) / 1000).toInt()
        remainingSeconds = 3600 - elapsedSeconds
        // Once the hour has passed, the row is hidden and no ticker is started.
        if (remainingSeconds <= 0) {
            binding?.apply {
                dFreeSubsLimitContainer.visibility = View.GONE
            }
        } else {
            // ticks once per second on the main thread
            val observer = DisposableHolder {
                // The first tick arrives at once because the initial delay is 0, so a start of
                // 3000 first displays 2999.
                if (remainingSeconds > 0) remainingSeconds--
                // The three boxes show hours, minutes and seconds; at zero the row hides and the
                // ticker stops.
                val (_, hours, minutes, seconds) = TimeUtils.formatDuration(remainingSeconds * 1000L)
                binding?.apply {
                    dFreeSubsLimit1.text = hours
                    dFreeSubsLimit2.text = minutes
                    dFreeSubsLimit3.text = seconds
                    if (remainingSeconds <= 0) dFreeSubsLimitContainer.visibility = View.GONE
                }
                // This relies on countdownDisposable, which is assigned right after subscribe.
                // When show runs on the main thread, that assignment happens before the first
                // posted tick executes.
                if (remainingSeconds <= 0) countdownDisposable?.dispose()
            }
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.mainThread())
                .subscribe(observer)
            countdownDisposable = observer
        }
        // The event is sent on every show, whether or not a countdown started.
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                eventNameSub = "Popup_show",
                popupType = 8
            )
        )
    }
}
