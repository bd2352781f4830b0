/*
 * Shows a full-screen retention offer that cannot be cancelled by back or outside touches. Its
 * goods come from UserConfigs.retainConfig, and it has a pulsing pay button, a struck-through
 * original price and a countdown. onCreateView binds the layout and calls showTwoUI, which fills
 * the views and starts two RxJava timers. onCreateView then sets countDownTime from how long ago
 * the offer was first shown. The caller hears back only through the Callback given to showDialog:
 * "dialog_pay" on a pay tap, and "dialog_dismiss" on every dismiss. The timers are disposed on
 * dismiss, at countdown end and in onDestroy, which also stops the pulse loop.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SpanUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.databinding.DialogRechargeSecondTimesRechargeBinding
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.TimeStampUtils
import com.lorvoza.lang.utils.other.CommUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SecondTimeRechargeDialog : DialogFragment() {

    companion object {
        @JvmField
        val PAYMENT_SUCCESS = "PAYMENT_SUCCESS"
    }

    // 定时器任务
    private var disposable: Disposable? = null

    // 定时器任务
    private var secondsDisposable: Disposable? = null

    /**
     * Set by showDialog before show(); while it is null, pay taps and dismissals report nothing.
     */
    private var callback: Callback<String>? = null

    /**
     * Remaining seconds of the offer, lowered by one on each seconds tick; onCreateView replaces
     * it with a value derived from UserConfigs.packageLastShowTime.
     */
    private var countDownTime = SecondsTimesRechargeUtils.MINUTES30

    /**
     * Null until onCreateView binds the layout; the timer consumers return early while it is null.
     */
    private var binding: DialogRechargeSecondTimesRechargeBinding? = null

    /**
     * Fills the offer views and starts both timers; it does nothing without a binding.
     */
    private fun showTwoUI() {
        if (binding == null) {
            return
        }
        startAnimation()
        activity?.runOnUiThread(Runnable {
            CommUtil.applyGradientToTextView(
                binding!!.tvTip,
                intArrayOf(
                    CommUtils.getColor(R.color.color_FFE5D6),
                    CommUtils.getColor(R.color.color_FEED71)
                )
            )
            val retainConfig = UserConfigs.retainConfig?.getRetainGoods()
            if (retainConfig == null){
                // dismiss() also sends "dialog_dismiss" to the callback, and the early return
                // leaves both timers unstarted.
                dismiss()
                return@Runnable
            }
            binding!!.apply {
                tvCoin.text = retainConfig.moneyFen.toString()
                tvBonus.text = retainConfig.presentTotal.toString()
                val result = retainConfig.formatedPrice
                if (!result.isNullOrBlank()) {
                    tvMoney.text = result
                    tvActualMoney.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    // 无法解析出价格数字时隐藏原价
                    val parsed = TimeStampUtils.getPureNumber(result)?.toDoubleOrNull()
                    if (parsed == null){
                        tvActualMoney.visibility = View.GONE
                    }else{
                        tvActualMoney.visibility = View.VISIBLE
                    }
                    val dou = parsed ?: 0.0
                    // Scales the parsed price up to coins plus bonus to show an undiscounted
                    // value, e.g. price 5.00, moneyFen 500 and presentTotal 100 give 5.00 / 500 *
                    // 600 = "6.00" after the prefix from TimeStampUtils.getCurrency.
                    tvActualMoney.text = TimeStampUtils.getCurrency(result) + String.format("%.2f", dou / retainConfig.moneyFen * (retainConfig.moneyFen + retainConfig.presentTotal))
                }

                // The "+" is drawn at 12 dp and the rate after it in bold, e.g. "+20%" for
                // presentRate 20.
                SpanUtils.with(tvExtra)
                    .append("+")
                    .setFontSize(CommUtils.dip2px(12f).toInt())
                    .append("${retainConfig.presentRate}%")
                    .setBold()
                    .create()
            }


            // Each millisecond tick shows 99 minus the last two digits of the count, as the retain
            // dialog does, until disposed.
            disposable = Observable.interval(0L, 1L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer@{ count ->
                    binding?:return@consumer
                    binding?.tvMillSeconds?.text = (99 - (count % 100)).toString()
                })

            // The first emission goes through the main-thread scheduler, so it runs after
            // onCreateView has finished and reads the countDownTime set there.
            secondsDisposable =
                Observable
                    .interval(0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer@{ count ->
                        // 倒计时逻辑
                        binding?:return@consumer

                        // Reached on the first tick when the offer was first shown 1800 or more
                        // seconds ago, since countDownTime then starts at zero or below.
                        if (countDownTime <= 0) {
                            // 倒计时结束逻辑
                            dismiss()
                            disposable?.dispose()
                            secondsDisposable?.dispose()

                        } else {
                            binding?.apply {
                                // Splits the remaining seconds into minutes and two-digit seconds.
                                // For example, 1199 shows 19 and 59.
                                tvMinute.text = (countDownTime / 60).toString()
                                tvSeconds.text = String.format("%02d", countDownTime % 60)
                            }
                            // 更新显示剩余时间的逻辑
                            countDownTime--
                        }

                    })
        })

    }

    /**
     * Pulses the pay button by scaling it up by 0.1 over 300 ms and back down, then calls itself
     * again; the loop ends only when onDestroy cancels the animation.
     */
    private fun startAnimation() {
        binding?.llPlay?.animate()
            ?.scaleXBy(0.1f)
            ?.scaleYBy(0.1f)
            ?.setDuration(300)
            ?.withEndAction {
                binding?.llPlay?.animate()
                    ?.scaleXBy(-0.1f)
                    ?.scaleYBy(-0.1f)
                    ?.setDuration(300)
                    ?.withEndAction {
                        startAnimation()
                    }?.start()
            }?.start()
    }

    /**
     * Every dismissal path (close button, countdown end, missing goods) passes through here, so
     * "dialog_dismiss" is sent before the timers are disposed.
     */
    override fun dismiss() {
        super.dismiss()
        callback?.onResult("dialog_dismiss")
        secondsDisposable?.dispose()
        disposable?.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        // Back presses and outside touches cannot close the dialog; only the close button, the
        // countdown or the missing-goods check can.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_recharge_second_times_recharge, container, false)
        binding = DialogRechargeSecondTimesRechargeBinding.bind(view)
        showTwoUI()
        // Records the first time the offer appears, so later showings continue the same 30-minute
        // window instead of starting a new one.
        if (UserConfigs.packageLastShowTime == 0L){
            UserConfigs.packageLastShowTime = System.currentTimeMillis()
        }
        // Example: an offer first shown 600 s ago gives 1800 - 600 = 1200 seconds, displayed as 20
        // and 00.
        countDownTime = SecondsTimesRechargeUtils.MINUTES30 - ((System.currentTimeMillis() - UserConfigs.packageLastShowTime) / 1000).toInt()
        binding?.llPlay?.setOnClickListener{
            // Pay taps pass through CommUtil.isClickable and leave the dialog open; the caller
            // decides what happens after "dialog_pay".
            if (!CommUtil.isClickable()) return@setOnClickListener
            callback?.onResult("dialog_pay")
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        secondsDisposable?.dispose()
        disposable?.dispose()
        // Cancelling drops the pending end action, which breaks the startAnimation loop.
        binding?.llPlay?.animate()?.cancel()
    }

    /**
     * Stores the callback before showing, so every later tap or dismissal can report to it.
     */
    fun showDialog(fragmentManager: FragmentManager, callback: Callback<String>) {
        this@SecondTimeRechargeDialog.callback = callback
        this@SecondTimeRechargeDialog.show(fragmentManager, "SecondTimeRechargeDialog")
    }

}
