/*
 * Bottom-sheet dialog that inflates its binding and, when a recommended video is picked, reports a
 * click event, closes itself and opens that video's detail page. A caller may set dismissAction, a
 * pending disposable that is disposed both when the showing state resets and after a click, and
 * pageId, which goes out with the event.
 */
package app.bindemail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.attribution.AttributionManager
import app.attribution.ReportManager
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.databinding.DialogVideoFinishRecommendBinding
import disposable.DisposableHolder
import rx.RxUtils

class FinishRecommendDialog(
    context: Context,
    themeResId: Int,
    isOldUser: Boolean
) : BaseBottomSheetDialog(context, themeResId, isOldUser) {
    var dismissAction: DisposableHolder? = null
    var binding: DialogVideoFinishRecommendBinding? = null
    var position = 0
    var pageId: String? = null

    override fun inflateContentView(inflater: LayoutInflater): View {
        binding = DialogVideoFinishRecommendBinding.inflate(inflater)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun bindContent(view: View) {
    }

    override fun resetDialogShowing() {
        super.resetDialogShowing()
        dismissAction?.let { RxUtils.dispose(it) }
    }

    fun onFinishPlayClick(video: MoviesBean, index: Int) {
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                eventName = "Finish_Playing_Click",
                recommendCompletionId = video.compilationsId.toString(),
                pageID = pageId
            )
        )
        dismiss()
        dismissAction?.let { RxUtils.dispose(it) }
        // video.fakeId must be non-null or !! throws. The page opens at episode 0 and duration 0,
        // with index forwarded as source.
        AttributionManager.jumpVideoDetail(fakeId = video.fakeId!!, episode = 0, duration = 0, source = index)
    }
}
