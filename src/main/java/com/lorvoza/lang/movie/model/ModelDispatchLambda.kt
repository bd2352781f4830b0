/*
 * Opens a video detail screen from one of three list sources, chosen by caseIndex. Case 6 first
 * passes the position to a content list adapter's callback. Case 7 opens a search result with
 * source 33 and reports a click with the adapter's keyword and a one-based position. Any other
 * index opens a search title with source 35. Each case sets which types firstArg and secondArg
 * must have.
 */
package com.lorvoza.lang.movie.model

import app.adapter.ContentListAdapter2
import app.adapter.SearchResultAdapter
import app.attribution.AttributionManager
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.SearchResultBean
import com.lorvoza.lang.movie.bean.SearchTitleBean

class ModelDispatchLambda(
    val intArg: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Sets caseIndex to 7, so the bean goes to firstArg and the adapter to secondArg, matching the
     * casts in case 7.
     */
    constructor(bean: SearchResultBean, adapter: SearchResultAdapter, intArg: Int) : this(intArg, bean, adapter, 7)

    constructor(firstArg: Any?, intArg: Int, secondArg: Any?, caseIndex: Int) : this(intArg, firstArg, secondArg, caseIndex)

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            6 -> {
                (firstArg as ContentListAdapter2).callback.onResult(intArg)
                val contentList = secondArg as ContentList
                // A null fakeId is passed as an empty string.
                AttributionManager.jumpVideoDetail(contentList.fakeId ?: "", 0)
                Unit
            }

            7 -> {
                val bean = firstArg as SearchResultBean
                AttributionManager.jumpVideoDetail(bean.fakeId ?: "", 0, source = 33)
                // intArg is reported plus one, so a first row at intArg 0 is reported as position
                // 1.
                UserConfigs.loginServer.reportAnalytics(
                    AnalyticsBean(
                        actionNo = ActionType.SHOUYE_DUANJU_CLICK_109.number,
                        pageTitle = PageName.SEARCH_PAGE.value,
                        searchKeyword = (secondArg as SearchResultAdapter).keyword,
                        compilationsId = bean.compilationsId.toString(),
                        position = intArg + 1
                    )
                )
                Unit
            }

            else -> {
                // Here the bean is read from secondArg, not firstArg.
                AttributionManager.jumpVideoDetail((secondArg as SearchTitleBean).fakeId ?: "", 0, source = 35)
                Unit
            }
        }
    }
}
