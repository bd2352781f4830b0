/*
 * Suspends briefly, uploads a lock-exposure event for the current episode, then takes the view
 * holder at currentIndex and switches it to the unlock panel. Title and price come from the bean's
 * lock info, with a missing coin count shown as 0. When activityEndTime lies ahead, the panel also
 * shows the discount and the struck-through original price, and starts a once-per-second countdown
 * on the main thread whose disposable is kept in waForceHolder. The unlock button finally gets an
 * ActionHandler bound to this activity, holder and bean.
 */
package app.videodetail

import android.graphics.Paint
import android.view.View
import app.adapter.ActionHandler
import app.attribution.ReportManager
import app.ui2.ResourceUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import coroutine.CoroutineLauncher
import observer.DisposableHolder
import scheduler.MainScheduler
import java.util.concurrent.TimeUnit

/**
 * Reports the lock exposure of the current episode and shows its unlock panel,
 * with a countdown while a discount is still running.
 *
 * @param bean the [CollectDetailBean] being viewed
 */
internal suspend fun VideoDetailActivity.unlockCoroutine(
    bean: CollectDetailBean,
) {
    CoroutineLauncher.delay(10L)
    // stars is 1-based, e.g. currentIndex 4 reports 5; ids missing from the title data or current
    // collect are sent as the string "null".
    ReportManager.failedCacheLazy.let { lazy ->
        val uploadBean = AnalyticsBean(
            actionType = ActionType.VIDEO_LOCK_BAOGUANG_105.number,
            stars = currentIndex + 1,
            compilationsId = (viewModel as VideoDetailModel)
                .videoTitleLiveData.value?.compilationsId.toString(),
            pageName = PageName.VIDEO_PLAY.value,
            currentId = getCurrentCollect()?.id.toString(),
        )
        ReportManager.uploadAnalytics(uploadBean)
    }


    // Without a holder at the current index, the panel and timer are skipped, though the event
    // above was already uploaded.
    val holder = getViewHolderAt(currentIndex) ?: return
    // The holder is stored so the timer callback and reset work on the same views.
    waForceHolder.viewHolder = holder
    // Only the unlock block is shown; the two other containers are hidden so the panels don't
    // overlap.
    waForceHolder.viewHolder?.llCz?.visibility = View.VISIBLE
    waForceHolder.viewHolder?.czContainer?.visibility = View.GONE
    waForceHolder.viewHolder?.waForceContainer?.visibility = View.GONE
    waForceHolder.viewHolder?.llUnlock?.visibility = View.VISIBLE
    updateIcons(visible = true)

    // Episode number for the title, e.g. currentIndex 0 shows episode 1.
    val totalEpisodes = currentIndex + 1
    val coinCost = bean.lockInfoDTO?.lockInfoDTO?.fruitNum ?: 0
    val originalCoins = bean.lockInfoDTO?.originalPrice
    val discountPct = bean.lockInfoDTO?.discountPercent
    val endTime = bean.lockInfoDTO?.activityEndTime

    waForceHolder.viewHolder?.titleText?.text = VideoDetailActivity.collectTitle + " " +
        ResourceUtils.getString(R.string.gather, totalEpisodes)
    waForceHolder.viewHolder?.coinText?.text =
        ResourceUtils.getString(R.string.recharge_coin_number, coinCost)

    // A null end time or one not ahead of the device clock hides the countdown and discount views
    // instead.
    if (endTime != null && endTime > System.currentTimeMillis()) {
        waForceHolder.viewHolder?.timeLeftView?.setVisibility(View.VISIBLE)
        waForceHolder.viewHolder?.discountsLayout?.setVisibility(View.VISIBLE)
        waForceHolder.viewHolder?.discountText?.text = "-${discountPct}%"
        waForceHolder.viewHolder?.actualText?.text =
            ResourceUtils.getString(R.string.recharge_coin_number, originalCoins)
        // OR keeps the view's existing paint flags while adding strike-through.
        waForceHolder.viewHolder?.actualText?.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

        // seconds left until the discount ends
        var remaining = (endTime - System.currentTimeMillis()) / 1000L
        val timerState = waForceHolder
        val timerCallback: (Any?) -> Unit = { _ ->
            if (remaining > 0) {
                // The first tick fires at once and already decrements, e.g. 3661 seconds left
                // shows 01:01:00.
                remaining--
                val hours = (remaining / 3600).toInt()
                val minutes = (remaining % 3600 / 60).toInt()
                val seconds = (remaining % 3600 % 60).toInt()
                // Values under 10 get a leading zero; hours are not capped, so 100 or more show
                // three digits.
                timerState.tvHour?.text = ((if (hours < 10) "0" else "") + hours).toString()
                timerState.tvMinute?.text = ((if (minutes < 10) "0" else "") + minutes).toString()
                timerState.tvSecond?.text = ((if (seconds < 10) "0" else "") + seconds).toString()
            } else {
                // Once remaining reaches 0, every later tick hides the discount view and resets
                // the holder.
                timerState.tvDiscount?.visibility = View.GONE
                timerState.reset()
            }
        }
        // Ticks are produced on the io scheduler but observed on the main thread, since the
        // callback writes to views.
        val timer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.mainThread())
        val observer = DisposableHolder { timerCallback(it) }
        timer.subscribe(observer)
        // The observer is kept on the holder so the countdown can be disposed from there.
        waForceHolder.timerDisposable = observer
    } else {
        waForceHolder.viewHolder?.timeLeftView?.setVisibility(View.GONE)
        waForceHolder.viewHolder?.discountsLayout?.setVisibility(View.GONE)
    }

    // The click handler is built on each call and bound to the bean shown now.
    val action = ActionHandler(this, holder, bean, 2)
    holder.unlockBtn.setOnClickListener { action(it) }
}
