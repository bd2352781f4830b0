package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.attribution.AttributionManager
import app.attribution.ReportManager
import app.foryou.MineFragment
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.BannerListBean
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.ui.WebViewActivity

class ItemClickListener private constructor(
    private val source: Any,
    private val pos: Int,
    private val fakeId: Any?,
    private val type: Int
) : View.OnClickListener {

    /**
     * source is held as Any and cast per type in onClick. A type that does not match the source's
     * class throws ClassCastException on click.
     */
    constructor(adapter: RecyclerView.Adapter<*>, pos: Int, fakeId: Any?, type: Int) : this(
        adapter as Any, pos, fakeId, type
    )

    override fun onClick(v: View) {
        when (type) {
            1 -> {
                (source as BannerListAdapter).callback.onResult(pos)
                // When the bean is null, contentPool.toString() passes the string "null".
                val bean = fakeId as BannerListBean?
                bean?.let {
                    val vipPlay = it.bannerType?.let { it == 1 } ?: false
                    if (vipPlay) {
                        AttributionManager.jumpVideoDetail(it.contentPool ?: "", episode = 0, source = 21)
                    } else {
                        // !! throws NullPointerException if h() returns null.
                        WebViewActivity.start(
                            androidx.datastore.preferences.protobuf.q0_2.h()!!,
                            it.contentPool.toString(),
                            false
                        )

                    }
                } ?: kotlin.run {
                    WebViewActivity.start(
                        androidx.datastore.preferences.protobuf.q0_2.h()!!,
                        bean?.contentPool.toString(),
                        false
                    )
                }
            }

            else -> {
                // Only pos 11 takes this path; every other position expects a
                // CompilationRecordBean.
                if (pos == 11) {
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            assetName = "history_entry_click",
                            entryType = 2
                        )
                    )
                    com.lorvoza.lang.movie.ui.MyListActivity.start((source as MineFragment).mActivity, true)
                } else {
                    val bean = fakeId as CompilationRecordBean
                    // watchNum is reduced by one for a 0-based position; for example, watchNum 3
                    // opens position 2.
                    AttributionManager.jumpVideoDetail(bean.fakeId, episode = bean.getWatchNum() - 1, source = 32)
                }
            }
        }
    }

    /**
     * This constructor always uses type 8, which falls through to the else branch of onClick.
     */
    constructor(position: Int, fragment: MineFragment, record: CompilationRecordBean) : this(
        fragment, position, record, 8
    )
}
