/*
 * Shows a full-screen retention offer dialog for a subscription, with a 30-minute countdown
 * measured from the first time it was shown, stored in `UserConfigs.packageLastShowTime`. When the
 * view is built it fills the plan title, description and prices from `UserConfigs.retainConfig`,
 * then starts a once-per-second ticker that updates the minutes label and closes the dialog when
 * time runs out. The subscribe button reports "dialog_pay" to the callback given to `showDialog`,
 * and every `dismiss` reports "dialog_dismiss" and stops the timers. `showDialog` should be used
 * to open it, so the callback is set before any click or dismissal.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.databinding.DialogPackageDiscountsVipBinding
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.utils.other.CommUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RetainVipDialog : DialogFragment() {
    var binding: DialogPackageDiscountsVipBinding? = null
    private var callback: Callback<String>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        // Back presses and outside taps do not close the dialog, so only the close icon or the
        // countdown ending dismisses it.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_package_discounts_vip, container, false)
        binding = DialogPackageDiscountsVipBinding.bind(view)
        showTwoUI()
        // A stored value of 0 means the dialog has never been shown; the first show time is saved
        // once, so the deadline carries over to later openings.
        if(UserConfigs.packageLastShowTime == 0L){
            UserConfigs.packageLastShowTime = System.currentTimeMillis()
        }
        // Remaining seconds are 1800 minus elapsed seconds, e.g. first shown 600 s ago gives 1200.
        // The value is recomputed here because `showTwoUI` ran before the show time was set above.
        // The ticker's first tick is posted to the main thread and runs later, so it counts down
        // from this value.
        countDownTime = (1800 - ((System.currentTimeMillis() - UserConfigs.packageLastShowTime)/1000).toInt())

        // Replaces the listener set in `showTwoUI` with one that ignores clicks
        // `CommUtil.isClickable` rejects.
        binding?.tvSubBtn?.setOnClickListener {
            if (!CommUtil.isClickable()) return@setOnClickListener
            callback?.onResult("dialog_pay")
        }

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        return view
    }

    private fun showTwoUI() {
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.tvSubBtn?.setOnClickListener {
            callback?.onResult("dialog_pay")
        }

        updatePrice()
        startTimeCount()
    }

    /**
     * `super.dismiss()` runs before the callback hears "dialog_dismiss". Disposing both timers
     * stops the ticker from calling `dismiss` again.
     */
    override fun dismiss() {
        super.dismiss()
        callback?.onResult("dialog_dismiss")
        secondsDisposable?.dispose()
        disposable?.dispose()
    }

    fun updatePrice() {
        // `membershipTime` selects the title and description, and any value other than MONTH, WEEK
        // or YEAR leaves the layout's own text.
        val retainConfig: PayAmountSettingButtonExpandVO = UserConfigs.retainConfig?.getRetainGoods()!!
        val membershipTime: String = retainConfig.membershipTime
        when (membershipTime) {
            "MONTH" -> {
                binding?.tvTitle?.setText(CommUtils.getString(R.string.person_vip_month_title))
                binding?.tvDesc?.setText(CommUtils.getString(R.string.person_vip_month_desc))
            }
            "WEEK" -> {
                binding?.tvTitle?.setText(CommUtils.getString(R.string.person_vip_weekly_title))
                binding?.tvDesc?.setText(CommUtils.getString(R.string.person_vip_weekly_desc))

            }
            "YEAR" -> {
                binding?.tvTitle?.setText(CommUtils.getString(R.string.person_vip_annual_title))
                binding?.tvDesc?.setText(CommUtils.getString(R.string.person_vip_annual_desc))

            }
        }

        // With an offer, the discounted price and percent show and the regular price is struck
        // through. Without one, only the regular price shows and the discount views are hidden.
        if (retainConfig.isOffer) {
            binding?.tvPrice?.setText(retainConfig.subOfferFormatedPrice)
            binding?.tvOffPercent?.setText(retainConfig.subOfferPercent + "%")
            binding?.tvOriginPrice?.setText(retainConfig.subFormatedPrice)
            binding?.tvOriginPrice?.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            binding?.tvPrice?.setText(retainConfig.subFormatedPrice)
            binding?.tvOriginPrice?.setVisibility(View.GONE)
            binding?.clOffContainer?.setVisibility(View.GONE)
        }
    }

    /**
     * Also disposes here, covering destruction without a call to `dismiss`.
     */
    override fun onDestroy() {
        super.onDestroy()
        secondsDisposable?.dispose()
        disposable?.dispose()
    }

    fun showDialog(fragmentManager: FragmentManager, callback: Callback<String>) {
        // The callback is stored before `show`, so button clicks and dismissal are reported to it.
        this.callback = callback
        show(fragmentManager, "SecondTimeRechargeDialog")
    }

    var countDownTime: Int = 0

    var disposable: Disposable? = null
    var secondsDisposable:Disposable? = null
    fun startTimeCount() {
        countDownTime = (1800 - ((System.currentTimeMillis() - UserConfigs.packageLastShowTime)/1000).toInt())

        disposable =
            Observable.interval(0, 1,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                }

        secondsDisposable =
            Observable.interval(0, 1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    // The label shows whole minutes, e.g. 125 seconds left shows "2". `isAdded`
                    // keeps the view from being touched after the fragment is detached, and the
                    // dialog is dismissed once the count reaches 0.
                    countDownTime--
                    if (isAdded) {
                        binding?.tvMins?.text = (countDownTime/60).toString()
                    }
                    if (countDownTime <=0 && isAdded) {
                        dismiss()
                    }
                }
    }
}
