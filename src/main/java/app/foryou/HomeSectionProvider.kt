/*
 * Builds an adapter for a home section fragment. Action 0 gives a tab adapter built from the
 * section name and the activity. Any other action gives a grid or list adapter, chosen by
 * layoutType, wired to a click-reporting callback.
 */
package app.foryou

import api.ResultCallback
import app.adapter.ContentListAdapter
import app.adapter.GridSixDelegate
import app.adapter.HomeTabAdapter
import app.attribution.ReportManager
import com.lorvoza.lang.movie.bean.AnalyticsBean

class HomeSectionProvider(private val fragment: HomeSectionFragment, private val action: Int) : () -> Any {
    override fun invoke(): Any {
        return if (action == 0) {
            HomeTabAdapter(fragment.section?.sectionName ?: "", fragment.requireActivity())
        } else {
            // The callback gets the clicked position as an Int. Nothing is sent while homeLoopBean
            // is null, and the reported index is one-based, so position 0 reports 1.
            val reportType = ResultCallback {
                val tabBean = fragment.viewModel.homeLoopBean
                tabBean?.let { loop ->
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            spmTag = fragment.section?.sectionName ?: "",
                            spmUrl = "${loop.id}_${loop.tabName}",
                            seriesId = fragment.viewModel.homeLoopList.getOrNull(it as Int)?.compilationsId.toString(),
                            positionIndex = (it + 1),
                            placementId = "Series_Clicks",
                        )
                    )
                }
            }
            if (fragment.layoutType == 9) GridSixDelegate(reportType) else ContentListAdapter(reportType)
        }
    }
}
