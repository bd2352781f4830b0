/*
 * Builds one of the drama page's adapters each time it is invoked: kind 0 gives the guess-you-like
 * CompilationDetailAdapter, and any other kind gives a MutableAdapter over activity.seriesTabs
 * whose VideoListTab rows get their holders from a CompilationTabHandler.
 */
package videodetail

import app.adapter.CompilationDetailAdapter
import app.videodetail.CompilationTabHandler
import com.lorvoza.lang.frame.adapter.BaseVH
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.bean.VideoListTab
import com.lorvoza.lang.movie.ui.CompilationDetailActivity

/**
 * Makes the drama page's lists: [kind] 0 the guess-you-like adapter, 1 the adapter of the episode
 * range tabs.
 */
class CompilationLazyInitializer(private val activity: CompilationDetailActivity, private val kind: Int) : () -> Any {

    /**
     * The suppression covers the cast of the handler's result to a VideoListTab holder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0 -> CompilationDetailAdapter(ResultDispatcher(activity, 8))
        else -> MutableAdapter(activity.seriesTabs).also { adapter ->
            val tabHolders = CompilationTabHandler(activity, adapter, 0)
            adapter.addVhDelegate(VideoListTab::class.java) { parent -> tabHolders(parent) as BaseVH<VideoListTab> }
        }
    }
}
