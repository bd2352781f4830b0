/*
 * Restyles tabs on selection changes through updateTabStyle, passing an empty title so the
 * existing text stays; reselecting a tab does nothing.
 */
package app.foryou

import com.google.android.material.tabs.TabLayout

class RankTabSelectListener(private val owner: RankPagesFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(tab: TabLayout.Tab) {
        owner.updateTabStyle(tab, true, "")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        owner.updateTabStyle(tab, false, "")
    }
}
