/*
 * Shows one app-wide floating entrance that counts down the 30 minutes after
 * UserConfigs.packageLastShowTime and opens the retain dialog when tapped. checkEntranceOnResume
 * inflates the view lazily through verifyEntrance, attaches it to the activity's root view and
 * starts the countdown through updateView. checkEntranceOnStop detaches it from that root but
 * leaves the timers running. The object holds all the state: the single view, the reported page,
 * the added flag and two RxJava subscriptions that updateView starts and removeEntrance disposes.
 * Show and click events are uploaded as AnalyticsBean records tagged with curPage.
 */
package com.lorvoza.lang.movie.common

import app.attribution.retainFloatTimeout
import app.attribution.ReportManager
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.widget.RetainFloatView
import com.lorvoza.lang.utils.function.toJson
import com.lorvoza.lang.movie.api.Callback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The object keeps a View in a static field, which is why this lint check is suppressed; the view
 * is inflated from the application context.
 */
@SuppressLint("StaticFieldLeak")
object RetainFloatEntrance {
    var entranceContainer: RetainFloatView? = null
    /**
     * Page number sent with every analytics event; onPageChanged updates it.
     */
    var curPage = 1
    /**
     * Set only after the view is attached in checkEntranceOnResume and cleared by removeEntrance;
     * onPageChanged and the timeout call both depend on it.
     */
    var isEntranceAdded = false

    var callBack: Callback<String>? = null

    /**
     * Seconds left when the current countdown began; each tick subtracts its elapsed-seconds count
     * from this value.
     */
    private var countDownTime = 0
    private var secondsDisposable: Disposable? = null
    private var millsDisposable: Disposable? = null

    fun onFLoatShow() {
        val userConfigs = UserConfigs

        val retainConfig = userConfigs.retainConfig
        // Type 2 only for a subtype retain config; a null config also gives 1.
        val playletType = if (retainConfig != null && retainConfig.isSubType()) 2 else 1
        val bean = AnalyticsBean(
            900,
            playletType = playletType,
            playletId = userConfigs.retainConfig?.getId(),
            page = curPage,
            name = "Retention_floating_show"
        )
        CommUtil.logTest("ttttttshow${bean.toJson()}")
        ReportManager.uploadAnalytics(bean)
    }

    fun onFloatClick() {
        val userConfigs = UserConfigs

        val retainConfig = userConfigs.retainConfig
        val playletType = if (retainConfig != null && retainConfig.isSubType()) 2 else 1
        val bean = AnalyticsBean(
            901,
            playletType = playletType,
            playletId = userConfigs.retainConfig?.getId(),
            page = curPage,
            name = "Retention_floating_click"
        )
        CommUtil.logTest("ttttttclick${bean.toJson()}")
        ReportManager.uploadAnalytics(bean)
    }


    /**
     * Does nothing until the entrance has been added. It then records the page, confines dragging
     * to rect, re-snaps the view to an edge and reports a show event.
     */
    fun onPageChanged(page: Int, rect: Rect) {
        if (!isEntranceAdded) {
            return
        }
        entranceContainer?.let {
            curPage = page
            it.setLimitRect(rect)
            // post defers the snap to a later pass of the view's message queue, after the new
            // limit rect is set.
            it.post { entranceContainer!!.snapToEdge(true) }
            onFLoatShow()
        }
    }

    /**
     * Inflates the view only once. If inflation or the cast to RetainFloatView fails, the
     * exception is printed and entranceContainer stays null.
     */
    private fun verifyEntrance() {
        if (entranceContainer == null) {
            try {
                entranceContainer =
                    LayoutInflater.from(CommUtil.application).inflate(
                        R.layout.view_retain_float_entrance,
                        null,
                        false
                    ) as RetainFloatView
                entranceContainer!!.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun checkEntranceOnResume(
        activity: BaseActivity<*, *>,
        rootView: ViewGroup,
        callback: Callback<String>? = null,

        ): Boolean {


        val userConfigs = UserConfigs
        // No entrance when the package was never shown (time 0), has already been bought, or the
        // user is a VIP.
        if (userConfigs.packageLastShowTime == 0L || userConfigs.packageWhetherBuy || userConfigs.vipMemberBean.isVip) {
            removeEntrance()
            return false
        }

        // Example: shown 1,900,000 ms ago gives 1900 s, which is over 1800, so the entrance is
        // removed.
        if ((System.currentTimeMillis() - userConfigs.packageLastShowTime) / 1000 > 1800) {
            // 超过30分钟
            removeEntrance()
            return false
        }

        verifyEntrance()


        // If the view is already in this root, nothing changes and the result is false. If it sits
        // in another root, it is detached first, because a view can have only one parent.
        if (entranceContainer!!.parent != null) {
            if (entranceContainer!!.parent == rootView) {
                return false
            } else {
                entranceContainer!!.removeFromParent()
            }
        }
        val btn = entranceContainer!!.findViewById<View>(R.id.entrance_btn)
        // The button also serves as the drag handle.
        entranceContainer!!.dragView = btn
        entranceContainer!!.isVisible = true
        btn.setOnClickListener {

            onFloatClick()

            // The view is hidden while the dialog is open. Only "payment_success" removes it; any
            // other result shows it again.
            entranceContainer!!.isVisible = false
            RetainManager.tryShowRetainDialog(3, false, activity, callback = { result ->
                callback?.onResult(result)
                if (result == "payment_success") {

                    removeEntrance()
                } else {
                    entranceContainer!!.isVisible = true
                    updateView()
                }
            })
        }
        rootView.addView(entranceContainer)

        isEntranceAdded = true
        updateView()
        return true
    }

    /**
     * Detaches the view only from the given root; the timers and isEntranceAdded are left as they
     * are.
     */
    fun checkEntranceOnStop(rootView: ViewGroup) {

        entranceContainer?.let {
            if (it.parent != null) {
                if (it.parent == rootView) {
                    it.removeFromParent()
                }
            }
        }
    }

    fun updateView() {
        if (entranceContainer == null) {
            return
        }
        val userConfigs = UserConfigs
        if (userConfigs.packageLastShowTime == 0L || userConfigs.retainConfig == null) {
            removeEntrance()
            return
        }

        val time = System.currentTimeMillis()

        val m = (time - userConfigs.packageLastShowTime) / 1000
        if (m > 1800) {
            // 超过30分钟
            removeEntrance()
            return
        }
        // A running countdown is never restarted, so repeated calls keep the original
        // countDownTime.
        if (secondsDisposable != null) {

            return
        }
        // 小于30分钟
        countDownTime = 1800 - m.toInt()

        val millsText = entranceContainer!!.findViewById<TextView>(R.id.tv_mins)
        val secondText = entranceContainer!!.findViewById<TextView>(R.id.tv_seconds)
        val milliText = entranceContainer!!.findViewById<TextView>(R.id.tv_mill_seconds)
        // The millisecond digits are only cosmetic. The tick count modulo 1000 is divided by 10
        // when it is above 100, so tick 2457 gives 457 and then 45.
        val milleInter = Observable.interval(0, 1, TimeUnit.MILLISECONDS)

        millsDisposable = milleInter.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                var lastTime = (it % 1000)
                if (lastTime > 100) {
                    lastTime /= 10
                }
                milliText?.text = lastTime.getFixString(2)
            }

        val inter = Observable.interval(0, 1, TimeUnit.SECONDS)

        secondsDisposable =
            inter.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // At 0 the entrance is removed and both subscriptions are disposed, but this tick
                // still writes its digits.
                val last = (countDownTime - it)
                if (last == 0L) {

                    removeEntrance()
                    millsDisposable?.dispose()
                    millsDisposable = null
                    secondsDisposable?.dispose()
                    secondsDisposable = null
                }
                val mins = last / 60
                val seconds = (last % 60).toInt()

                // A countdown already past zero stops as well, without removing the view.
                if (last < 0) {

                    secondsDisposable?.dispose()
                    secondsDisposable = null
                    millsDisposable?.dispose()
                    millsDisposable = null
                }

                millsText?.text = mins.getFixString(2)
                secondText?.text = seconds.getFixString(2)
            }
    }

    fun toggleEntranceView(show: Boolean) {
        entranceContainer?.isVisible = show
    }


    /**
     * Detaches the view and disposes both timers. Later calls find nothing left to clear.
     */
    fun removeEntrance() {

        if (entranceContainer?.parent != null) {

            entranceContainer!!.removeFromParent()
        }
        millsDisposable?.dispose()
        millsDisposable = null
        secondsDisposable?.dispose()
        secondsDisposable = null
        // Only an entrance that stood posts its timeout: MainActivity checks again on it, which removes nothing.
        if (!isEntranceAdded) return
        isEntranceAdded = false
        // A new main-thread scope is created for each timeout call.
        CoroutineScope(Dispatchers.Main).launch {
            // 重置追剧包状态
            retainFloatTimeout()
        }
    }
}
