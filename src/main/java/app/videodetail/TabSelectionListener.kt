/*
 * Restyles MyListActivity tabs through styleTab, passing true on selection and false on
 * deselection; reselecting a tab changes nothing.
 */
package app.videodetail

import com.google.android.material.tabs.TabLayout
import com.lorvoza.lang.movie.ui.MyListActivity

internal class TabSelectionListener(private val activity: MyListActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        MyListActivity.styleTab(tab, true, "")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        MyListActivity.styleTab(tab, false, "")
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
