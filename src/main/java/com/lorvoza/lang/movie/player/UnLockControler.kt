/*
 * Drives the unlock overlay of one attached ShortVideoAdapter view holder. The show and hide
 * methods toggle a shared container and its inner panels. showCzBtn fills the ad-unlock row from
 * UserConfigs. showUnLockViewText fills the title and coin price and, while a discount activity
 * has not ended, runs a per-second countdown on the main thread. The countdown subscription is
 * kept in disposable and replaced on each showUnLockViewText call, so at most one countdown writes
 * to the views at a time.
 */
package com.lorvoza.lang.movie.player

import android.graphics.Paint
import android.view.View
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.adapter.ShortVideoAdapter
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.lorvoza.lang.utils.other.CommUtils.getString
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UnLockControler {
    private var disposable : Disposable? = null
    private var viewHolder: ShortVideoAdapter.ShortVideoViewHolder? = null

    fun attachViewHolder(viewHolder: ShortVideoAdapter.ShortVideoViewHolder) {
        this.viewHolder = viewHolder
    }

    fun hideAllView(){
        viewHolder?.czAllView?.visibility = View.GONE
    }

    fun hideCzBtn(){
        // The container is hidden first and then the inner panel, so this panel stays gone when
        // the container is later shown for the other panel.
        hideAllView()
        viewHolder?.llCz?.visibility = View.GONE
    }

    fun hideUnLockView(){
        hideAllView()
        viewHolder?.llUnLock?.visibility =View.GONE
    }

    fun showAllView(){
        viewHolder?.czAllView?.visibility = View.VISIBLE
    }

    fun showCzBtn( compilationsID : String){
        showAllView()
        viewHolder?.llCz?.visibility = View.VISIBLE

        // A null config counts as off, so the ad group stays hidden until the config has a value.
        val isOpenCheckAd = UserConfigs.unlockConfigEntity.value?.isOpen() == true

        if (isOpenCheckAd) {//看广告解锁开关
            viewHolder?.llCzAdGroup?.visibility = View.VISIBLE
            val adWatchLimit = UserConfigs.getTodayUnlockTime( compilationsID)
            //观看广告解锁文案：广告数、解锁集数
            viewHolder?.llCzAdBtnTitle?.text = getString(R.string.unlock_ad,
                UserConfigs.unlockConfigEntity.value?.watchAdNum,
                UserConfigs.unlockConfigEntity.value?.unlockEpisodicDramaNum
            )
            // Shows the count from getTodayUnlockTime over watchAdNum, for example "(1/3)"; if the
            // config is missing, the denominator prints as "null".
            viewHolder?.llCzAdBtnCount?.text = "(${adWatchLimit}/${UserConfigs.unlockConfigEntity.value?.watchAdNum})"
        } else {
            viewHolder?.llCzAdGroup?.visibility = View.GONE
        }
    }

    fun showUnLockView(){
        showAllView()
        viewHolder?.llUnLock?.visibility =View.VISIBLE
    }

    fun showUnLockViewText( position : Int, fruitNum : Int, originalPrice: Int?,discountPercent: Int?, activityEndTime :  Long?){
        // The episode number uses position+1, so position 0 is shown as episode 1.
        viewHolder?.title?.text = VideoDetailActivity.collectTitle + getString(R.string.history_playing_total_episode,position+1)
        viewHolder?.coin?.text = getString(R.string.recharge_coin_number,fruitNum)

        // Any countdown from an earlier call is stopped before deciding whether to start a new
        // one, so rebinding never leaves two timers running.
        disposable?.dispose()
        if (activityEndTime != null && activityEndTime > System.currentTimeMillis()){
            viewHolder?.llTimeLeft?.visibility = View.VISIBLE
            viewHolder?.llDiscounts?.visibility = View.VISIBLE
            viewHolder?.tvDiscount?.text = "-"+discountPercent +"%"
            viewHolder?.tvActual?.text = getString(R.string.recharge_coin_number,originalPrice)
            // OR keeps the existing paint flags and adds strikethrough; this line requires an
            // attached view holder, because the !! throws otherwise.
            viewHolder?.tvActual?.paintFlags = viewHolder?.tvActual?.paintFlags!!.or(Paint.STRIKE_THRU_TEXT_FLAG)
            // Counts whole seconds left, truncated, so 90500 ms left gives 90.
            var countdownSec = (activityEndTime - System.currentTimeMillis())/1000
            // The interval emits at once and then every second; results are observed on the main
            // thread because the handler updates views.
            disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { time ->
                    val hour = countdownSec / 3600
                    // For 3725 s: hour is 1, remainder 125, min 2 and second 5, shown as 01:02:05;
                    // hours above 99 print with more digits.
                    var mz = countdownSec % 3600
                    val min = mz / 60
                    val second = countdownSec % 60
                    viewHolder?.tvTimeLeftHour?.text = if(hour<10) "0$hour" else hour.toString()
                    viewHolder?.tvTimeLeftMin?.text = if(min<10) "0$min" else min.toString()
                    viewHolder?.tvTimeLeftSec?.text = if(second<10) "0$second" else second.toString()
                    // Each tick shows the current value and then decrements it; at zero it shows
                    // 00:00:00 once and stops the subscription.
                    if (countdownSec > 0) countdownSec-- else disposable?.dispose()
                }
        }else{
            // With no end time, or one already past, the timer and discount rows are hidden and no
            // countdown is started.
            viewHolder?.llTimeLeft?.visibility = View.GONE
            viewHolder?.llDiscounts?.visibility = View.GONE
        }

    }

}
