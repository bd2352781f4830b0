package com.facebook.appevents

import com.lorvoza.lang.router.RouteUrl
import com.lorvoza.lang.router.ext.navigationTo

/** Opens the "more" page of a home tab, with the tab's id and its name as the page title. */
object m_2 {
    @JvmStatic
    fun q(homeTabId: Int, title: String) {
        navigationTo(RouteUrl.HOMEMORE_ACTIVITY) {
            withInt("homeTabId", homeTabId)
            withString("title", title)
        }
    }
}
