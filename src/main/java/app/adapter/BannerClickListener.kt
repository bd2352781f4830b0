/*
 * Reports analytics for clicks on a home tab's rows. The caller passes the clicked index to
 * onResult, and the `type` given at construction decides what happens next. Type 0 uploads a
 * Banner_Click event built from the banner at that index. Every other type hands the index to
 * HomeTabAdapter.trackSeriesClick, together with the captured bean and adapter.
 */
package app.adapter

import api.ResultCallback
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.HomeTabListBean
import app.attribution.ReportManager

// Banner 及列表点击的埋点回调，type 区分点击来源
class BannerClickListener(
    private val bean: HomeTabListBean,
    private val adapter: HomeTabAdapter,
    private val type: Int
) : ResultCallback {

    /**
     * Takes the same three values with adapter and bean swapped, and forwards them to the primary
     * constructor.
     */
    constructor(adapter: HomeTabAdapter, bean: HomeTabListBean, type: Int) : this(bean, adapter, type)

    /**
     * `result` must be the clicked position as an Int. Any other type makes the cast throw
     * ClassCastException.
     */
    override fun onResult(result: Any?) {
        when (type) {
            0 -> {
                // The nullable cast accepts null, but each later `index!!` throws on it. An index
                // past the list end makes getOrNull return null, so every banner field is null and
                // colSeriesId becomes the string "null".
                val index = result as Int?
                val bean = bean
                // Banner 点击埋点
                if (bean.bannerList?.getOrNull(index!!)?.bannerType == 1) {
                    // The event uses the column name of the adapter the listener was built with,
                    // plus the banner's id, type and name.
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            colTabName = adapter.columnName,
                            colSeriesId = bean.bannerList?.getOrNull(index!!)?.compilationsId.toString(),
                            topBtnType = bean.bannerList?.getOrNull(index!!)?.bannerType,
                            topBtnName = bean.bannerList?.getOrNull(index!!)?.bannerName,

                            btnType = "banner",
                            event = "Banner_Click"
                        )
                    )

                    return
                }
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        colTabName = adapter.columnName,
                        colSeriesId = bean.bannerList?.getOrNull(index!!)?.compilationsId.toString(),
                        topBtnType = bean.bannerList?.getOrNull(index!!)?.bannerType,
                        topBtnName = bean.bannerList?.getOrNull(index!!)?.bannerName,

                        btnType = "banner",
                        event = "Banner_Click"
                    )
                )
            }

            // Types 1 to 4 and any other value all report the same way: they delegate to
            // HomeTabAdapter.trackSeriesClick with the captured bean and adapter.
            1 -> {
                val index = result as Int
                HomeTabAdapter.trackSeriesClick(bean, adapter, index)
            }

            2 -> {
                val index = result as Int
                HomeTabAdapter.trackSeriesClick(bean, adapter, index)
            }

            3 -> {
                val index = result as Int
                HomeTabAdapter.trackSeriesClick(bean, adapter, index)
            }

            4 -> {
                val index = result as Int
                HomeTabAdapter.trackSeriesClick(bean, adapter, index)
            }

            else -> {
                val index = result as Int
                HomeTabAdapter.trackSeriesClick(bean, adapter, index)
            }

        }
    }
}
