/*
 * Builds a new object for a VideoListDialog on each call, chosen by type. A type of 0 gives the
 * dialog-scoped VideoDetailModel, 1 gives an adapter over tabList with a VideoListTab delegate,
 * and any other value gives an adapter over episodeList with a CollectDetailBean delegate.
 */
package app.bindemail

import androidx.lifecycle.ViewModelProvider
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.VideoListTab
import com.lorvoza.lang.movie.model.VideoDetailModel

class DetailLazyFactory(
    private val owner: VideoListDialog,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            // ViewModelProvider keyed by owner hands back the same model while the owner lives,
            // unlike the adapter branches, which build a fresh adapter every time.
            0 -> ViewModelProvider(owner)[VideoDetailModel::class.java]
            1 -> {
                val adapter = MutableAdapter(owner.tabList)
                adapter.addVhDelegate(VideoListTab::class.java, TabVhDelegate(owner, adapter, 0))
                adapter
            }
            else -> {
                val adapter = MutableAdapter(owner.episodeList)
                adapter.addVhDelegate(CollectDetailBean::class.java, DetailVhDelegate(owner, 1))
                adapter
            }
        }
    }
}
