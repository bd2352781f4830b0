/*
 * Bottom dialog shown when a video finishes; it recommends one title and opens it automatically
 * after a short countdown. show() opens the dialog, records the collection id and sends an
 * exposure event. It then wires the close, cover and play buttons and starts a timer that ticks
 * once a second. Cover, play and the countdown all end in onRecommendClick, which sends a click
 * event and opens the recommended video's detail page. Close and every dismissal dispose the
 * timer.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.view.LayoutInflater
import android.view.View
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.MoviesBean
import app.attribution.ReportManager
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.DialogVideoFinishRecommendBinding
import com.lorvoza.lang.movie.utils.SchedulerTransformer
import com.lorvoza.lang.utils.function.load
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class VideoFinishRecommendDialog(val activity: AbsActivity) :
    BaseBottomDialog(activity, 2, false) {
    lateinit var binding: DialogVideoFinishRecommendBinding

    // 3 秒倒计时回调
    private var threeSecondsDisposable: Disposable? = null
    /**
     * Countdown value, decremented once per timer tick.
     */
    var three = 3
    private var curCollectionId = ""

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = DialogVideoFinishRecommendBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View?) {
    }

    /**
     * Disposing on dismissal means no later tick can trigger onRecommendClick once the dialog is
     * gone.
     */
    override fun onDismiss() {
        super.onDismiss()
        threeSecondsDisposable?.dispose()
    }

    fun show(video: MoviesBean, curCollectionId: String, callback: Callback<Void>) {
        super.show()
        // Stored before reportShow, which copies it into the exposure event.
        this.curCollectionId = curCollectionId
        reportShow(video.compilationsId.toString())
        binding.ivClose.setOnClickListener { onCloseClick(callback) }
        binding.tvName.text = video.title
        binding.ivCover.load(video.coverImgUrl)
        binding.ivCover.setOnClickListener { onCoverClick(video) }
        binding.tvPlay.setOnClickListener { onPlayClick(video) }
        // The first tick comes after 1 s: three goes from 3 to 2 and "2s" is shown. On the second
        // tick it goes from 2 to 1, "1s" is shown and onRecommendClick runs with source 12.
        threeSecondsDisposable =
            Observable.interval(1, 1, TimeUnit.SECONDS).compose(SchedulerTransformer())
                .subscribe {
                    three--
                    if (three <= 3) {
                        binding.tvTime.text = "${three}s"
                    }
                    if (three <= 1) {
                        // 到时自动点击
                        onRecommendClick(video, 12)
                    }
                }
    }

    private fun onCloseClick(callback: Callback<Void>) {
        threeSecondsDisposable?.dispose()
        // Only the close path reports to the caller, with a null result; the recommend path never
        // calls the callback.
        callback.onResult(null)
        dismiss()
    }

    private fun onCoverClick(video: MoviesBean) {
        onRecommendClick(video, 12)
    }

    private fun onPlayClick(video: MoviesBean) {
        onRecommendClick(video, 12)
    }

    fun onRecommendClick(video: MoviesBean, jumpSource: Int) {
        reportClick(video.compilationsId.toString())
        dismiss()
        // Stops further ticks, so the countdown cannot trigger the jump a second time.
        threeSecondsDisposable?.dispose()
        // fakeId must be non-null here; the two zeros and jumpSource go to JumpUtils unchanged.
        JumpUtils.jumpVideoDetail(video.fakeId!!, 0, 0, jumpSource)
    }

    fun reportClick(compilationsId: String) {
        val anaBean = AnalyticsBean(
            collectionId = curCollectionId,
            compilationsId = compilationsId,
            eventCode = "Finish_Playing_Click"
        )
        ReportManager.uploadAnalytics(anaBean)
    }

    fun reportShow(compilationsId: String) {
        val anaBean = AnalyticsBean(
            collectionId = curCollectionId,
            compilationsId = compilationsId,
            eventCode = "Finish_Playing_Exposure"
        )
        ReportManager.uploadAnalytics(anaBean)
    }
}
