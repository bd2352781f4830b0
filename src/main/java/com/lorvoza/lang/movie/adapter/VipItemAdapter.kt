/*
 * Renders subscription offers as cards in a RecyclerView, styling each card from the item's
 * membership type and billing period. MEMBER items fill the ssvip container; COUPON items fill the
 * qbvip container. Offer rows register their countdown label in a shared list. One adapter-wide
 * RxJava timer rewrites every label in that list once per second. Each holder's animateIV tag
 * stores a Runnable that stops its pending or running sweep animation, and the next bind of that
 * holder runs it first. The owner should call destroy() to stop the timer.
 */
package com.lorvoza.lang.movie.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.VipSubscribeBean
import com.lorvoza.lang.movie.databinding.VipItemBinding
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.FormatUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Tapping a card passes its bound item to callback.post.
 */
class VipItemAdapter(val callback: Callback<VipSubscribeBean>) :
    BaseQuickAdapter<VipSubscribeBean, VipItemAdapter.VH>() {
    private var width = 0
    /**
     * Picks the full-width layout and the "_l" or "large" backgrounds. Changing it does not notify
     * the adapter, so only rows bound afterwards use the new value.
     */
    var isOnlyVip: Boolean = false
    /**
     * Seconds left in the current one-hour window. It is decremented before each display.
     */
    private var countDownTime = 0
    /**
     * Labels the countdown writes to. It only grows and keeps references to recycled views, which
     * keep receiving the shared text.
     */
    private val listTextview = ArrayList<TextView>()
    /**
     * Non-null once the timer has been subscribed, even after it disposes itself, so startTime
     * creates at most one timer per adapter.
     */
    private var disposable: Disposable? = null
    private var currentAnimatingPosition = 0

    /**
     * Starts the shared countdown on the first call and does nothing on later calls. The window is
     * anchored at the time stored in UserConfigs, so it keeps restarting every hour across adapter
     * instances.
     */
    private fun startTime() {
        if (disposable != null) return
        // A stored value of 0 means no anchor yet. The code stores the current time and grants a
        // full 3600 seconds.
        countDownTime = (if (UserConfigs.getVipLimitTime() == 0L) {
            UserConfigs.setVipLimitTime(System.currentTimeMillis())
            60 * 60
        } else {
            // Example: an anchor 5400 s ago gives 5400 % 3600 = 1800, so 1800 s remain. An exact
            // multiple of 3600 gives a fresh 3600.
            60 * 60 - ((System.currentTimeMillis() - UserConfigs.getVipLimitTime()) / 1000 % (60 * 60))
        }).toInt()

        // The interval emits right away and then every second. Results are observed on the main
        // thread because the handler changes TextViews.
        disposable =
            Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe {
                    // Decrementing first means a fresh 3600 shows 00:59:59 on the first tick.
                    --countDownTime
                    val format = SimpleDateFormat("HH:mm:ss")
                    // Once the count drops below zero, the timer disposes itself. The labels keep
                    // their last text, 00:00:00.
                    if (countDownTime < 0) {
                        disposable?.dispose()
                        return@subscribe
                    }
                    // The remaining milliseconds are formatted in UTC so no local offset is added.
                    // For example, 1800 * 1000 becomes 00:30:00.
                    TimeZone.getTimeZone("UTC")?.run {
                        format.timeZone = this
                        listTextview?.forEach {
                            it.text = CommUtils.getString(R.string.limited_time_tip) + format.format(
                                countDownTime * 1000L
                            )
                        }
                    }

                }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // Each holder inflates its own VipItemBinding through VH's default argument.
        return VH(parent)
    }

    fun destroy() {
        // Stops the countdown. Without this call, the interval keeps emitting and touching the
        // registered labels.
        disposable?.dispose()
    }

    fun updateVipOnly(onlyVip: Boolean) {
        this.isOnlyVip = onlyVip
    }

    /**
     * A null item returns early and leaves the recycled holder showing its previous content. Types
     * other than MEMBER and COUPON get only the layout, click and animation setup.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: VipSubscribeBean?) {
        if (item == null) return
        holder.binding.apply {
            // MEMBER cards are styled by continuousTime. Any other period skips all three branches
            // and keeps the title, colors and background from the holder's last bind.
            if (item.subscribeMembershipType == "MEMBER") {
                this.ssvipContainer.visibility = View.VISIBLE
                this.qbvipContainer.visibility = View.GONE
                when (item.continuousTime) {
                    "MONTH" -> {
                        this.tvTitle.text = CommUtils.getString(R.string.person_vip_month_title)
                        // The title gets a two-color gradient, which is re-applied with each
                        // period's own pair.
                        CommUtil.applyGradientToTextView(
                            this.tvTitle, intArrayOf(
                                CommUtils.getColor(R.color.color_CD9D60),
                                CommUtils.getColor(R.color.color_654220)
                            )
                        )
                        this.tvRealmoney.setTextColor(CommUtils.getColor(R.color.color_8B4E10))
                        this.tvRealMoneyPerDay.setTextColor(CommUtils.getColor(R.color.color_B0763B))
                        this.tvDesc.text = CommUtils.getString(R.string.person_vip_month_desc)
                        this.tvDesc.setTextColor(CommUtils.getColor(R.color.color_FFEBC9))
                        this.tvDesc.setStartAndEndColor(
                            CommUtils.getColor(R.color.color_DAA86B),
                            CommUtils.getColor(R.color.color_664321)
                        )
                        // The "_l" background variant goes with the full-width layout that
                        // isOnlyVip selects below.
                        this.ivVipBg.setImageResource(if (isOnlyVip) R.drawable.bg_vip_monthly_l else R.drawable.bg_vip_monthly)
                        this.tvType.setTextColor(CommUtils.getColor(R.color.color_D29F5F))
                    }

                    "YEAR" -> {
                        this.tvTitle.text = CommUtils.getString(R.string.person_vip_annual_title)
                        CommUtil.applyGradientToTextView(
                            this.tvTitle, intArrayOf(
                                CommUtils.getColor(R.color.color_C96F73),
                                CommUtils.getColor(R.color.color_521281)
                            )
                        )
                        this.tvRealmoney.setTextColor(CommUtils.getColor(R.color.color_660E4F))
                        this.tvRealMoneyPerDay.setTextColor(CommUtils.getColor(R.color.color_672956))
                        this.tvDesc.text = CommUtils.getString(R.string.person_vip_annual_desc)
                        this.tvDesc.setTextColor(CommUtils.getColor(R.color.color_FBC5DD))
                        this.tvDesc.setStartAndEndColor(
                            CommUtils.getColor(R.color.color_542022),
                            CommUtils.getColor(R.color.color_220F30)
                        )
                        this.ivVipBg.setImageResource(if (isOnlyVip) R.drawable.bg_vip_year_l else R.drawable.bg_vip_year)
                        this.tvType.setTextColor(CommUtils.getColor(R.color.color_75245F))
                    }

                    "WEEK" -> {
                        this.tvTitle.text = CommUtils.getString(R.string.person_vip_weekly_title)
                        CommUtil.applyGradientToTextView(
                            this.tvTitle, intArrayOf(
                                CommUtils.getColor(R.color.color_7F4C39),
                                CommUtils.getColor(R.color.color_432621)
                            )
                        )
                        this.tvRealmoney.setTextColor(CommUtils.getColor(R.color.color_612900))
                        this.tvRealMoneyPerDay.setTextColor(CommUtils.getColor(R.color.color_873C00))
                        this.tvDesc.text = CommUtils.getString(R.string.person_vip_weekly_desc)
                        this.tvDesc.setTextColor(CommUtils.getColor(R.color.color_F2AF8D))
                        this.tvDesc.setStartAndEndColor(
                            CommUtils.getColor(R.color.color_7F4C39),
                            CommUtils.getColor(R.color.color_452722)
                        )
                        this.ivVipBg.setImageResource(if (isOnlyVip) R.drawable.bg_vip_week_l else R.drawable.bg_vip_week)
                        this.tvType.setTextColor(CommUtils.getColor(R.color.color_CB7B4E))
                    }
                }

                // Strike-through is cleared on every bind because a recycled holder may carry it
                // from an offer row. The single-pay and intro-price branches add it back.
                this.tvRealMoneyPerDay.paintFlags =
                    this.tvRealMoneyPerDay.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // Offer rows show the countdown label and use the offer price as the main price.
                if (item.isOffer) {
                    this.tvTime.visibility = View.VISIBLE
                    this.tvRealmoney.text = item.offerFormatedPrice
                    // A blank label gets the tip text with a 00:00:00 placeholder, so the label
                    // has content before the first tick.
                    if (this.tvTime.text.isNullOrBlank()) {
                        this.tvTime.text =
                            "${CommUtils.getString(R.string.limited_time_tip)}00:00:00"
                    }
                    // The label is registered only while it still shows the placeholder. A label
                    // the timer has already written to is not added again.
                    if (this.tvTime.text.toString() == "${CommUtils.getString(R.string.limited_time_tip)}00:00:00") {
                        listTextview.add(this.tvTime)
                    }
                    startTime()
                    if (item.isFreePay) {
                        // Free trial: the per-day line shows the trial length, built from
                        // firstDateNumber and the offer unit name. The main price is replaced at
                        // 184 by the currency symbol plus 0.00.
                        this.tvRealMoneyPerDay.text = CommUtils.getString(R.string.free_date).format(
                            item.firstDateNumber.toString() + item.getOfferDataName
                        )
                        this.tvDesc.text = CommUtils.getString(R.string.subscribes_desc).format(
                            item.firstDateNumber.toString() + item.getOfferDataName
                        )
                        // pay_style receives the regular price per regular period, which is what
                        // is charged after the offer.
                        this.tvType.text = CommUtils.getString(R.string.pay_style).format(
                            (item.formatedPrice + "/" + item.getDataName)
                        )
                        this.tvRealmoney.text = "${FormatUtils.getCurrency(item.formatedPrice)} 0.00"
                    } else if (item.isSinglePay) {
                        this.tvDesc.text = CommUtils.getString(R.string.subscribes_desc).format(
                            item.firstDateNumber.toString() + item.getOfferDataName
                        )
                        this.tvType.text = CommUtils.getString(R.string.pay_style).format(
                            (item.formatedPrice + "/" + item.getDataName)
                        )
                        // Single pay: the regular price is shown struck through beside the offer
                        // price set at 165.
                        this.tvRealMoneyPerDay.text = item.formatedPrice
                        this.tvRealMoneyPerDay.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                    } else {
                        // Intro pricing: pay_before_style gets two arguments. The first is the
                        // billing cycle count and offer unit, then the offer price per offer unit.
                        // The second is the regular price per regular unit.
                        this.tvType.text = CommUtils.getString(R.string.pay_before_style).format(
                            item.getBillingCycleCount.toString() + "${item.getOfferDataName} : " +
                                "${item.offerFormatedPrice}/${item.getOfferDataName}",
                            (item.formatedPrice + "/" + item.getDataName)
                        )
                        this.tvRealMoneyPerDay.text = item.formatedPrice
                        this.tvRealMoneyPerDay.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                    }
                } else {
                    this.tvTime.visibility = View.GONE
                    // Per-day price is the numeric price divided by membershipDays, shown with two
                    // decimals. Example: 29.99 / 30 = 0.9997, which prints as 1.00. A non-numeric
                    // price or null days leaves the per-day text unchanged from the last bind.
                    FormatUtils.getPureNumber(item.formatedPrice ?: "").toDoubleOrNull()?.let {
                        item.membershipDays?.run {
                            this@apply.tvRealMoneyPerDay.text =
                                FormatUtils.getCurrency(item.formatedPrice.toString()) + FormatUtils.formatByUs(
                                    "%.2f",
                                    it / this
                                ) + CommUtils.getString(
                                    R.string.top_on_perday_price
                                )
                        }
                    }
                    this.tvRealmoney.text = item.formatedPrice
                }
            } else if (item.subscribeMembershipType == "COUPON") {
                this.ssvipContainer.visibility = View.GONE
                this.qbvipContainer.visibility = View.VISIBLE

                // This stays empty for periods other than WEEK and MONTH. The unit then reads "/",
                // and the colors and background from the last bind remain.
                var subscribeType = ""
                if (item.continuousTime == "WEEK") {
                    this.ivVipBg.setImageResource(if (isOnlyVip) R.mipmap.qb_vip_back_week_large else R.mipmap.qb_vip_back_week)
                    this.qbVipTotalNum.setTextColor(Color.parseColor("#36171F"))
                    this.qbVipTotalTitle.setTextColor(Color.parseColor("#703C38"))
                    this.qbVipInstantlyTip.setTextColor(Color.parseColor("#703C38"))
                    this.qbVipCoinNum.setTextColor(Color.parseColor("#703C38"))
                    this.qbVipPlus.setTextColor(Color.parseColor("#703C38"))
                    this.qbVipBonusNum.setTextColor(Color.parseColor("#703C38"))
                    this.qbVipCheckBonus.setTextColor(Color.parseColor("#703C38"))
                    this.qbVipPriceContainer.setStartAndEndColor(
                        Color.parseColor("#2F1E15"), Color.parseColor("#4B3021")
                    )
                    subscribeType = CommUtils.getString(R.string.subscribes_week_title)
                } else if (item.continuousTime == "MONTH") {
                    this.ivVipBg.setImageResource(if (isOnlyVip) R.mipmap.qb_vip_back_month_large else R.mipmap.qb_vip_back_month)
                    this.qbVipTotalNum.setTextColor(Color.parseColor("#161D32"))
                    this.qbVipTotalTitle.setTextColor(Color.parseColor("#23607F"))
                    this.qbVipInstantlyTip.setTextColor(Color.parseColor("#23607F"))
                    this.qbVipCoinNum.setTextColor(Color.parseColor("#23607F"))
                    this.qbVipPlus.setTextColor(Color.parseColor("#23607F"))
                    this.qbVipBonusNum.setTextColor(Color.parseColor("#23607F"))
                    this.qbVipCheckBonus.setTextColor(Color.parseColor("#23607F"))
                    this.qbVipPriceContainer.setStartAndEndColor(
                        Color.parseColor("#151C31"), Color.parseColor("#29355B")
                    )
                    subscribeType = CommUtils.getString(R.string.subscribes_month_title)
                }
                this.qbVipCoinNum.text = item.moneyFen.toString()
                // Example: presentRate 20 shows "+20%".
                this.qbVipPercent.text = "+" + item.presentRate.toString() + "%"
                this.qbVipBonusNum.text = item.bonusNum.toString()
                // Built as total check-ins, "/", the period title, then the qb_vip_get_check
                // string filled with signNum.
                this.qbVipCheckBonus.text =
                    item.totalSignNum.toString() + "/" + subscribeType + " " + CommUtils.getString(
                        R.string.qb_vip_get_check, item.signNum
                    )
                this.qbVipPrice.text = item.formatedPrice
                this.qbVipPriceUnit.text = "/$subscribeType"
                this.qbVipTotalNum.text = item.couponTotalNum.toString()
            }

            if (isOnlyVip) {
                (this.ivVipBg.layoutParams as ConstraintLayout.LayoutParams).let {
                    // Removing the ratio lets the full-width background size from its own
                    // constraints. The card fills the width with a 12dp top margin.
                    it.dimensionRatio = null
                    this.ivVipBg.layoutParams = it
                }
                (this.root.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.marginEnd = 0
                    it.topMargin = CommUtils.dip2px(12)
                    this.root.layoutParams = it
                }
            } else {
                (this.ivVipBg.layoutParams as ConstraintLayout.LayoutParams).let {
                    // "h,293:120" makes height follow width at 293:120. For example, a width of
                    // 586 px gives a height of 240 px.
                    it.dimensionRatio = "h,293:120"
                    this.ivVipBg.layoutParams = it
                }
                (this.root.layoutParams as ViewGroup.MarginLayoutParams).let {
                    // Compact cards wrap their content and are spaced by an 8dp end margin.
                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.marginEnd = CommUtils.dip2px(8)
                    it.topMargin = 0
                    this.root.layoutParams = it
                }
            }


            // The listener is set again on every bind so the click posts the item currently bound,
            // not a recycled one.
            this.root.setOnSingleClickListener {
                callback.post(item)
            }
            (this.animateIV.tag as? Runnable)?.run()
            this.animateIV.tag = null
            if (item.showAnimate) {
                // The start is posted to root so it runs after layout, when root.width gives a
                // real end position for the sweep.
                val start = Runnable { this@VipItemAdapter.animateImage(this.animateIV, this.root) }
                // This canceller stays in the tag until animateImage replaces it with its own
                // stopper.
                this.animateIV.tag = Runnable { root.removeCallbacks(start) }
                root.post(start)
            } else {
                this.animateIV.visibility = View.GONE
            }
        }
    }

    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches item views
     * itself.
     */
    class VH(parent: ViewGroup, val binding: VipItemBinding = VipItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Sweeps view horizontally across boundsView twice, 1 s apart, with a 1 s delay before the
     * first sweep. The view is hidden after the second sweep. A stopper Runnable is stored in
     * view.tag for the next bind to run.
     */
    fun animateImage(view: View, boundsView: View) {
        /**
         * The sweep starts 280 px left of the view's layout position.
         */
        val mostLeftMargin = -280f
        /**
         * The end is the bounds width in pixels, read when this method runs.
         */
        val mostRightMargin = boundsView.width.toFloat()
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            mostLeftMargin,
            mostRightMargin,
        )
        animator.duration = 700
        animator.interpolator = AccelerateInterpolator()
        /**
         * The animator itself plays a single pass. Repetition is driven by the handler and
         * loopCount.
         */
        animator.repeatCount = 0

        // Variables to control repetition
        val handler = Handler(Looper.getMainLooper())
        /**
         * Counts sweeps started. It is raised right after start(), before that sweep ends.
         */
        var loopCount = 0

        // Runnable that starts one sweep and counts it
        val runnable = object : Runnable {
            override fun run() {
                animator.start()
                loopCount++
            }
        }

        // Handle animation start and end for visibility and repetition
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The view is shown at each start because it stays hidden before the first sweep
                // and after the last.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Continue looping if needed
                if (loopCount < 2) {
                    // Trace: the first sweep ends with loopCount 1, so another is posted 1 s
                    // later. The second ends with loopCount 2, so the else branch hides the view.
                    handler.postDelayed(runnable, 1000)
                } else {
                    view.visibility = View.GONE
                }
            }

            // Stopping is handled by the tag Runnable below, so this callback does nothing.
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        /**
         * This stopper replaces the bind-time canceller and is run when the holder is next bound.
         */
        view.tag = Runnable {
            handler.removeCallbacks(runnable)
            // Listeners are removed before cancel() because cancelling a running ValueAnimator
            // also calls onAnimationEnd, which would otherwise post another sweep.
            animator.removeAllListeners()
            animator.cancel()
            view.visibility = View.GONE
        }

        /**
         * The first sweep begins 1 s after the call.
         */
        handler.postDelayed(runnable, 1000)
    }
}
