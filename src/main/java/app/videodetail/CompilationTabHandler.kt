/*
 * Builds series tab rows and handles tab selection, with the behaviour chosen by kind. Kind 0
 * inflates a tab row and gives its holder a kind-1 handler for that row. Kind 1 marks the chosen
 * tab and scrolls the series list to the first episode of that page.
 */
package app.videodetail

import android.view.ViewGroup
import app.adapter.TabViewHolder
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.databinding.ItemCompilationTabBinding
import com.lorvoza.lang.movie.ui.CompilationDetailActivity

class CompilationTabHandler(
    private val activity: CompilationDetailActivity,
    private val adapter: MutableAdapter,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val item: Any? = p
        when (kind) {
            0 -> {
                val parent = item as ViewGroup
                val binding = ItemCompilationTabBinding.inflate(activity.layoutInflater, parent, false)
                val handler = CompilationTabHandler(activity, adapter, 1)
                return TabViewHolder(binding, handler)
            }

            else -> {
                val index = item as Int
                var indexed = 0
                for (tab in activity.seriesTabs) {
                    // Only the tab whose position equals index is marked selected; all others are
                    // cleared.
                    tab.selected = index == indexed++
                }
                adapter.notifyDataSetChanged()
                // This is the first episode of the page. For example, pageSize 30 and index 2 give
                // 60, and the scroll is skipped unless 60 is below totalCount.
                val rawTarget = activity.pageSize * index
                if (rawTarget < activity.totalCount) {
                    val seriesContent = activity.viewBinding.compilationDetailSeriesContent
                    // The jump lays the target out first, so the posted task can find its view and
                    // snap it on a later frame.
                    seriesContent.scrollToPosition(rawTarget)
                    val scrollTask = SeriesScrollTask(seriesContent, index, activity, 1)
                    seriesContent.post(scrollTask)
                }
                return Unit
            }
        }
    }
}
