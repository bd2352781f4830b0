/*
 * Reports a tap on a home tab's more control by passing the tab's id and tabName to m_2.q. The
 * index picks a branch, but every branch makes that same call.
 */
package app.adapter

import android.view.View
import com.facebook.appevents.m_2
import com.lorvoza.lang.movie.bean.HomeTabListBean

class TabMoreClickListener(private val index: Int, private val tabBean: HomeTabListBean?) :
    (@JvmSuppressWildcards Any?) -> Unit {

    override fun invoke(view: Any?) {
        val tabBean = tabBean
        val index = index
        // A non-View argument, including null, throws here before any branch runs.
        val view = view as View
        when (index) {
            0 -> {
                // Every index except 5 needs a non-null tabBean; the !! throws
                // NullPointerException when it is null.
                val tabName = tabBean!!.tabName
                m_2.q(tabBean.id, tabName)
            }

            1 -> {
                val tabName = tabBean!!.tabName
                m_2.q(tabBean.id, tabName)
            }

            2 -> {
                val tabName = tabBean!!.tabName
                m_2.q(tabBean.id, tabName)
            }

            3 -> {
                val tabName = tabBean!!.tabName
                m_2.q(tabBean.id, tabName)
            }

            4 -> {
                val tabName = tabBean!!.tabName
                m_2.q(tabBean.id, tabName)
            }

            5 -> {
                // Index 5 alone checks for null, and it does nothing when tabBean is missing.
                if (tabBean != null) {
                    m_2.q(tabBean.id, tabBean.tabName)
                }
            }

            else -> {
                val tabName = tabBean!!.tabName
                m_2.q(tabBean.id, tabName)
            }
        }
    }
}
